/*
 * Checks the settings screen end to end. A tap on the quiet main screen opens it, its seek bar
 * starts at 70, its level bar follows the microphone peak, and saving 120 finishes it and stores
 * the value. The main screen is then cycled through pause and resume. After that it hides its
 * views at a peak of 12500 but not at 9000, which shows the stored threshold is read back.
 */
package com.quaralio.soundactivatedclock.activity;

import static com.quaralio.soundactivatedclock.activity.MainActivityTest.assertShown;
import static com.quaralio.soundactivatedclock.activity.MainActivityTest.idle;
import static com.quaralio.soundactivatedclock.activity.MainActivityTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdView;
import com.quaralio.soundactivatedclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import stubs.ShadowMicrophone;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {

    @Test
    public void settingsShowLevelAndSaveThresholdForMainScreen() {
        ShadowMicrophone.setPeak(0);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screen(main.get()).performClick();
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();

        SeekBar seekBar = config.findViewById(R.id.seekBar);
        assertEquals(70, seekBar.getProgress());
        Button soundLevel = config.findViewById(R.id.soundLevel);
        ShadowMicrophone.setPeak(20000);
        idle(300);
        // The width follows the peak divided by 100 and scaled by 320 over 400: 20000 gives 200 *
        // 320 / 400 = 160, and 10000 gives 80.
        assertEquals(200 * 320 / 400, soundLevel.getMaxWidth());
        ShadowMicrophone.setPeak(10000);
        idle(300);
        assertEquals(100 * 320 / 400, soundLevel.getMaxWidth());
        Menu menu = new RoboMenu(config);
        assertTrue(config.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.action_settings));
        assertTrue(config.findViewById(R.id.adView) instanceof AdView);

        seekBar.setProgress(120);
        config.saveConfig(seekBar);
        assertTrue(config.isFinishing());
        assertEquals(120, PreferenceManager.getDefaultSharedPreferences(config).getInt("saclock_threshold", 0));

        ShadowMicrophone.setPeak(9000);
        // Takes the main screen through the lifecycle steps of returning from settings, so the
        // threshold saved above is in effect for the peaks tested below.
        main.pause().stop().restart().start().resume();
        idle(900);
        assertShown(main.get(), View.VISIBLE);
        ShadowMicrophone.setPeak(12500);
        idle(900);
        assertShown(main.get(), View.INVISIBLE);
    }
}
