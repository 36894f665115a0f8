/*
 * Listens for sound, and when a reading rises above the saved threshold it hides its own views,
 * takes a power lock and opens ClockActivity. pollSound reads the shared SoundMeter and reposts
 * itself every POLL_INTERVAL ms until it triggers. onStart reloads the threshold and starts the
 * loop, while onStop and onDestroy remove the pending poll. The visible flag tracks whether the
 * text and image are shown, and it decides what a tap does.
 */
package com.quaralio.soundactivatedclock.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import com.quaralio.soundactivatedclock.R;
import com.quaralio.soundactivatedclock.util.SoundMeter;
import com.quaralio.soundactivatedclock.util.Util;

public class MainActivity extends Activity {

	private static int POLL_INTERVAL = 900; // in milliseconds
	private static int DISPLAY_DURATION = 5000; // in milliseconds
	private static final int CLOCK_ACTIVITY_REQUEST_CODE = 100;
	SoundMeter soundMeter;
	Handler handler = new Handler();
	private boolean visible = true;
	/**
	 * This default is used only until onStart loads the saved value.
	 */
	int threshold = Util.DEFAULT_THRESHOLD;

	Runnable soundPoller = new Runnable() {
		@Override
		public void run() {
			pollSound();
		}
	};
	
	Runnable hideRunnable = new Runnable() {
		@Override
		public void run() {
			hide();
			visible = false;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().hide();
		setContentView(R.layout.activity_main);
		soundMeter = SoundMeter.getInstance();
	}

	@Override
	public void onStart() {
		super.onStart();
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		threshold = sharedPref.getInt(Util.THRESHOLD_KEY, Util.DEFAULT_THRESHOLD);
		pollSound();
	}

	@Override
	public void onStop() {
		// Stops polling while the screen is hidden. onStart restarts it on return.
		handler.removeCallbacks(soundPoller);
		super.onStop();
	}

	private void pollSound() {
		// The meter is started on first use and stopped in onDestroy.
		if (!soundMeter.isStarted()) {
			soundMeter.start();
		}
		double amplitude = soundMeter.getAmplitude();
		
		// The comparison is strict, so a reading equal to the threshold does not trigger. Once
		// triggered, no further poll is posted, so polling stays stopped until onStart runs again.
		if (amplitude > threshold) {
            hide();
            Util.powerLock(this);
            Intent newIntent = new Intent(this, ClockActivity.class);
            startActivityForResult(newIntent, CLOCK_ACTIVITY_REQUEST_CODE);
		} else {
			handler.postDelayed(soundPoller, POLL_INTERVAL);
		}
	}
		
	@Override
	public void onDestroy() {
		handler.removeCallbacks(soundPoller);
		soundMeter.stop();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == CLOCK_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
			boolean tapped = data.getBooleanExtra(Util.PARAM_TAPPED, false);
			// On timeout the views stay hidden; only a tap in ClockActivity shows them again.
			if (tapped) {
		      show();
			}
		}
	}
	
	public void handleClick(View view) {
		// A tap while the views are visible opens the settings and halts polling; a tap while they
		// are hidden just reveals them.
		if (visible) {
			handler.removeCallbacks(soundPoller);
			Intent intent = new Intent(this, ConfigActivity.class);
            startActivity(intent, null);
		} else {
			show();
		}
	}

	public void show() {
		visible = true;
		findViewById(R.id.textView).setVisibility(View.VISIBLE);
		findViewById(R.id.imageView).setVisibility(View.VISIBLE);
	}
	
	public void hide() {
		visible = false;
		findViewById(R.id.textView).setVisibility(View.INVISIBLE);
		findViewById(R.id.imageView).setVisibility(View.INVISIBLE);
	}
}
