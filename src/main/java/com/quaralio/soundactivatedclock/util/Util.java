/*
 * Holds app-wide constants, plays the default notification sound, and manages one partial wake
 * lock shared across the process. powerLock and powerRelease pair up through the static wakeLock
 * field.
 */
package com.quaralio.soundactivatedclock.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.PowerManager;

public class Util {

    public final static String THRESHOLD_KEY = "saclock_threshold";
    public final static String PARAM_TAPPED = "tapped";
    public final static int DEFAULT_THRESHOLD = 70;
    static PowerManager.WakeLock wakeLock;

    public static void playTone(Context context) {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Ringtone toneSound = RingtoneManager.getRingtone(context, notification);
        toneSound.play();

    }

    public static void powerLock(Context c) {
        // Repeated calls keep the lock already held, so one powerRelease undoes any number of
        // powerLock calls.
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) c.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "My Tag");
            wakeLock.acquire();

        }
    }

    public static void powerRelease() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }


    }
}
