/*
 * Shows a clock over the lock screen for a fixed time and then tells the caller whether the user
 * tapped it. Two delayed tasks share one Handler. At 500 ms the clock view starts blinking, and at
 * DISPLAY_DURATION the activity finishes with tapped=false. A tap cancels both tasks and finishes
 * with tapped=true instead.
 */
package com.quaralio.soundactivatedclock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextClock;

import com.quaralio.soundactivatedclock.R;
import com.quaralio.soundactivatedclock.util.Util;
import com.quaralio.soundactivatedclock.util.ViewBlinker;

public class ClockActivity extends Activity {

	private static final int DISPLAY_DURATION = 5000; // in milliseconds

	ViewBlinker blinker;
	
	Handler handler = new Handler();
	/**
	 * Timeout path: it reports no tap, so MainActivity leaves its views hidden.
	 */
	Runnable finishTask = new Runnable() {
		@Override
		public void run() {
			Intent intent = new Intent();
			intent.putExtra(Util.PARAM_TAPPED, false);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	};
	Runnable createBlinkerTask = new Runnable() {
		@Override
		public void run() {
			TextClock clock = findViewById(R.id.textClock);
			blinker = new ViewBlinker(clock, DISPLAY_DURATION, true);
			blinker.start();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window win= getWindow();
		// These flags let the clock appear over the keyguard and wake the screen without any user
		// action.
		win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        win.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON|WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_show_time);
		getActionBar().hide();
		Util.powerRelease();
		// Blinking starts 500 ms in, so it runs for about 4.5 s before the 5000 ms finish.
		handler.postDelayed(createBlinkerTask, 500);
		handler.postDelayed(finishTask, DISPLAY_DURATION);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Log.d("clock", "ClockActivity.onResume");
	}
	
	@Override
	public void onPause() {
		Log.d("clock", "ClockActivity.onPause");
		super.onPause();
	}
	
	public void handleClick(View view) {
		Log.d("clock", "ClockActivity.handleClick 2");
		// Both pending tasks are removed so that neither fires on an activity that has already
		// finished.
		handler.removeCallbacks(finishTask);
		handler.removeCallbacks(createBlinkerTask);
		Intent intent = new Intent();
		intent.putExtra(Util.PARAM_TAPPED, true);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

}
