/*
 * Tests MainActivity's listening loop against the shadowed microphone, whose peak and busy flag
 * the tests set. It also provides the helpers the clock and settings tests reuse. Time moves only
 * when a test idles the main looper, so each reading and delay is driven explicitly. The tests
 * cover starting, retrying a busy microphone, pausing the loop while the screen is left or
 * settings are open, the loud-sound path to ClockActivity, and what a tap does when the views are
 * shown or hidden.
 */
package com.quaralio.soundactivatedclock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.quaralio.soundactivatedclock.R;
import com.quaralio.soundactivatedclock.util.SoundMeter;
import com.quaralio.soundactivatedclock.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.concurrent.TimeUnit;

import stubs.ShadowMicrophone;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The microphone's peak and busy flag are static, and the sound meter is fetched through
     * getInstance. State left by an earlier test is therefore reset here before each test.
     */
    @Before
    public void quietAndUnlocked() {
        SoundMeter.getInstance().stop();
        Util.powerRelease();
        ShadowMicrophone.setPeak(0);
        ShadowMicrophone.setBusy(false);
    }

    /**
     * Advances the main looper's clock by the given time and runs every task that comes due within
     * it.
     */
    static void idle(long milliseconds) {
        ShadowLooper.idleMainLooper(milliseconds, TimeUnit.MILLISECONDS);
    }

    /**
     * The first child of the content frame, which is the root of the layout the activity set.
     */
    static View screen(android.app.Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void assertShown(MainActivity activity, int visibility) {
        assertEquals(visibility, activity.findViewById(R.id.imageView).getVisibility());
        assertEquals(visibility, activity.findViewById(R.id.textView).getVisibility());
    }

    @Test
    public void startShowsPictureAndTextAndListens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertShown(activity, View.VISIBLE);
        assertTrue(SoundMeter.getInstance().isStarted());
    }

    @Test
    public void busyMicrophoneIsTriedAgainAndNeverCrashes() {
        ShadowMicrophone.setBusy(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(900);
        assertFalse(SoundMeter.getInstance().isStarted());
        assertShown(controller.get(), View.VISIBLE);
        controller.pause().stop().destroy();

        // The microphone is freed only after setup, so the first start attempt fails. A started
        // meter after 900 ms shows that the start was tried again.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowMicrophone.setBusy(false);
        idle(900);
        assertTrue(SoundMeter.getInstance().isStarted());
    }

    @Test
    public void leavingTheScreenStopsPollingUntilReturn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop();
        ShadowMicrophone.setPeak(9000);
        idle(1800);
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
        assertShown(controller.get(), View.VISIBLE);

        controller.restart().start().resume();
        // There is no idle here: the views hide as soon as the screen resumes with the loud peak.
        assertShown(controller.get(), View.INVISIBLE);
    }

    @Test
    public void soundAboveThresholdHidesViewsAndShowsClock() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A peak of 7000 leaves the views shown and 7500 hides them, so the default threshold lies
        // between these two peaks.
        ShadowMicrophone.setPeak(7000);
        idle(900);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertShown(activity, View.VISIBLE);

        ShadowMicrophone.setPeak(7500);
        idle(900);
        assertEquals(ClockActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertShown(activity, View.INVISIBLE);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void tapOpensSettingsEveryTimeAndShowsHiddenViews() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        for (int tap = 0; tap < 2; tap++) {
            screen(activity).performClick();
            assertEquals(ConfigActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // polling stops while the settings are open
            ShadowMicrophone.setPeak(9000);
            idle(900);
            assertShown(activity, View.VISIBLE);
            // The peak goes quiet again before resuming, so the views stay shown into the next
            // tap.
            ShadowMicrophone.setPeak(0);
            controller.pause().stop().restart().start().resume();
        }

        ShadowMicrophone.setPeak(9000);
        idle(900);
        assertShown(activity, View.INVISIBLE);
        shadowOf(activity).clearNextStartedActivities();
        // With the views hidden, a tap only reveals them and starts no activity.
        screen(activity).performClick();
        assertShown(activity, View.VISIBLE);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
