/*
 * Lets the user set the sound threshold with a seek bar while a button's width shows the live
 * sound level. The seek bar starts at the saved threshold. pollSound reads the shared SoundMeter
 * every 300 ms from onResume until onPause removes the pending poll. saveConfig writes the seek
 * bar value back to the default shared preferences and closes the screen.
 */
package com.quaralio.soundactivatedclock.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.quaralio.soundactivatedclock.R;
import com.quaralio.soundactivatedclock.util.SoundMeter;
import com.quaralio.soundactivatedclock.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ConfigActivity extends Activity {

	private int screenWidth;
	private SoundMeter soundMeter;
	private Handler handler;
	
	Runnable soundPoller = new Runnable() {
		@Override
		public void run() {
			pollSound();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_config);
		
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		// MainActivity.onStart reads the same preference.
		int threshold = sharedPref.getInt(Util.THRESHOLD_KEY, Util.DEFAULT_THRESHOLD);
		SeekBar seekBar = findViewById(R.id.seekBar);
		seekBar.setProgress(threshold);
		
		screenWidth = getResources().getDisplayMetrics().widthPixels;

		soundMeter = SoundMeter.getInstance();
		handler = new Handler();
		
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
	}
	
	/**
	 * The width scales the amplitude so that 400 fills the screen. For example, amplitude 200 on a
	 * 1080-pixel screen gives 200*1080/400 = 540 pixels. The cast truncates the amplitude before
	 * the multiplication. Each call posts the next one, which forms the loop.
	 */
	private void pollSound() {
		double amplitude = soundMeter.getAmplitude();
		Button button = findViewById(R.id.soundLevel);
		button.setWidth((int) amplitude * screenWidth / 400);
		handler.postDelayed(soundPoller, 300);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		pollSound();
	}
	
	@Override
	public void onPause() {
		// Without this the loop would keep posting itself while the activity is paused.
		handler.removeCallbacks(soundPoller);
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_config, menu);
		return true;
	}

	public void saveConfig(View view) {
		SeekBar seekBar = findViewById(R.id.seekBar);
		int threshold = seekBar.getProgress();
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt(Util.THRESHOLD_KEY, threshold);
		// commit writes synchronously, so the value is already stored when finish returns control
		// to MainActivity, whose onStart reads it.
		editor.commit();
		finish();
	}

}
