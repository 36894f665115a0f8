/*
 * Reacts to broadcasts whose action is "user_alarm" by taking the shared wake lock in Util and
 * starting ClockActivity; any other action is ignored.
 */
package com.quaralio.soundactivatedclock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quaralio.soundactivatedclock.activity.ClockActivity;
import com.quaralio.soundactivatedclock.util.SoundMeter;
import com.quaralio.soundactivatedclock.util.Util;

import java.util.Date;

public class AlarmReceiver extends BroadcastReceiver {

    private static SoundMeter soundMeter = SoundMeter.getInstance();
    @Override
    public void onReceive(Context context, Intent intent) {

        if ("user_alarm".equals(intent.getAction())) {

            Util.powerLock(context);
            Log.d("clock", "alarm received at " + new Date());

            Intent clockIntent = new Intent(context, ClockActivity.class);
            // NEW_TASK is required because a receiver's context is not an activity, and
            // startActivity throws without it.
            clockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);

            context.startActivity(clockIntent);


        }
    }



    /**
     * Starts the shared meter if needed and compares its scaled peak with 70; if the start fails,
     * the reading stays 0 and this returns false.
     */
    private boolean display() {
        double amplitude = 0;
        try {
            soundMeter.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            amplitude = soundMeter.getAmplitude();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("clock", amplitude + "");

        return amplitude > Util.DEFAULT_THRESHOLD;
    }
}
