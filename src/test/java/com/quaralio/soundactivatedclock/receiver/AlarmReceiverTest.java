/*
 * Sends two broadcasts to the app. Only the "user_alarm" action starts ClockActivity, as a new
 * task, and leaves a wake lock held; "other_alarm" starts nothing.
 */
package com.quaralio.soundactivatedclock.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quaralio.soundactivatedclock.activity.ClockActivity;
import com.quaralio.soundactivatedclock.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void userAlarmShowsClockInNewTaskAndOtherActionsAreIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        // Releases any wake lock from earlier, so the held lock checked at the end comes from this
        // alarm.
        Util.powerRelease();
        app.sendBroadcast(new Intent("other_alarm"));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(new Intent("user_alarm"));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ClockActivity.class.getName(), started.getComponent().getClassName());
        // Android requires this flag to start an activity from a context that is not an activity,
        // such as a receiver's.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
