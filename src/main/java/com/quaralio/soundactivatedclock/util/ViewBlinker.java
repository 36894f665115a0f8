/*
 * Blinks a view for a set time using a Handler on the thread that built it. start() shows the view
 * and records the time. blink() then switches the view between visible for 1000 ms and invisible
 * for 400 ms, reposting the same runnable each time. Once the duration has run out, stop() leaves
 * the view visible or invisible according to lastStatus.
 */
package com.quaralio.soundactivatedclock.util;

import android.os.Handler;
import android.view.View;

public class ViewBlinker {
    private final static int ON_DURATION = 1000;
    private final static int OFF_DURATION = 400;
    private long duration;
    private long startTime;
    private Handler handler = new Handler();
    private View view;
    private boolean on = false;
    private boolean lastStatus;

    public ViewBlinker(View view, long durationInMilliSeconds, boolean lastStatus) {
        this.view = view;
        this.duration = durationInMilliSeconds;
        this.lastStatus = lastStatus;
    }

    public void start() {
        // Clearing pending posts first keeps a restart from running two blink chains at once.
        handler.removeCallbacks(runnable);
        view.setVisibility(View.VISIBLE);
        startTime = System.currentTimeMillis();
        blink();
    }

    public void stop() {
        handler.removeCallbacks(runnable);
        if (lastStatus) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isRunning() {
        // Before any start(), startTime is 0, so this is false for any realistic duration.
        return startTime + duration > System.currentTimeMillis();
    }

    private void blink() {

        if (startTime + duration > System.currentTimeMillis()) {
            if (on) {
                view.setVisibility(View.INVISIBLE);
                handler.postDelayed(runnable, OFF_DURATION);
            } else {
                view.setVisibility(View.VISIBLE);
                handler.postDelayed(runnable, ON_DURATION);
            }
            on = !on;
        } else {
            stop();
        }

    }

    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            blink();
        }
    };
}
