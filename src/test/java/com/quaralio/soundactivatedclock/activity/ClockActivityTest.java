/*
 * Drives ClockActivity the way MainActivity launches it. Before each test, a loud reading on the
 * main screen starts the clock for a result, and the clock is built from that same intent. The
 * first test follows the clock's blinking and its timeout on the main looper's clock. The second
 * follows a tap. Both hand the clock's result back to the main screen and check whether its
 * picture and text reappear.
 */
package com.quaralio.soundactivatedclock.activity;

import static com.quaralio.soundactivatedclock.activity.MainActivityTest.assertShown;
import static com.quaralio.soundactivatedclock.activity.MainActivityTest.idle;
import static com.quaralio.soundactivatedclock.activity.MainActivityTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextClock;

import com.quaralio.soundactivatedclock.R;
import com.quaralio.soundactivatedclock.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSystem;

import stubs.ShadowMicrophone;

@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest {

    private MainActivity main;
    private Intent clockIntent;

    /**
     * A peak of 0 while the main screen is set up keeps its first reading quiet. Only after the
     * peak rises to 7500 and 900 ms pass does it start the clock, and that intent is kept for
     * building ClockActivity and for returning its result.
     */
    @Before
    public void loudSoundOnMainScreen() {
        Util.powerRelease();
        ShadowMicrophone.setPeak(0);
        main = Robolectric.setupActivity(MainActivity.class);
        ShadowMicrophone.setPeak(7500);
        idle(900);
        clockIntent = shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /**
     * Delivers the finished clock's result to the main screen through its shadow, so the main
     * screen's result handling runs as it would on return.
     */
    private void returnResult(ClockActivity clock) {
        assertTrue(clock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(clock).getResultCode());
        shadowOf(main).receiveResult(clockIntent, Activity.RESULT_OK, shadowOf(clock).getResultIntent());
    }

    @Test
    public void clockBlinksOverLockScreenThenTimesOutUntapped() {
        ClockActivity clock = Robolectric.buildActivity(ClockActivity.class, clockIntent).setup().get();
        int flags = clock.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        // Marks the window visible, and the timeline below starts from here: shown at 500 ms,
        // hidden at 1500, shown again at 1900, and finished with a result by 5000.
        clock.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle(500);
        TextClock textClock = clock.findViewById(R.id.textClock);
        assertEquals(DateFormat.format(textClock.getFormat(), ShadowSystem.currentTimeMillis()).toString(),
                textClock.getText().toString());
        assertEquals(View.VISIBLE, textClock.getVisibility());
        idle(1000);
        assertEquals(View.INVISIBLE, textClock.getVisibility());
        idle(400);
        assertEquals(View.VISIBLE, textClock.getVisibility());

        idle(3100);
        // The default of true makes this fail when the extra is missing, not only when it is true.
        assertFalse(shadowOf(clock).getResultIntent().getBooleanExtra("tapped", true));
        returnResult(clock);
        assertShown(main, View.INVISIBLE);
    }

    @Test
    public void tapOnClockReturnsAtOnceAndShowsMainScreen() {
        ClockActivity clock = Robolectric.buildActivity(ClockActivity.class, clockIntent).setup().get();
        screen(clock).performClick();
        assertTrue(shadowOf(clock).getResultIntent().getBooleanExtra("tapped", false));
        returnResult(clock);
        assertShown(main, View.VISIBLE);
    }
}
