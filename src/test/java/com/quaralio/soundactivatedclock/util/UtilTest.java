/*
 * Checks that Util.playTone creates exactly one MediaPlayer and starts it, running under
 * Robolectric's media player shadow.
 */
package com.quaralio.soundactivatedclock.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void playToneStartsDefaultNotificationSound() {
        Application app = RuntimeEnvironment.getApplication();
        // ShadowMediaPlayer needs media info registered for a data source before a player can use
        // it. Here the source is the default notification sound's URI.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), new ShadowMediaPlayer.MediaInfo());
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Gives the ring stream a nonzero volume before the tone is played.
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        List<MediaPlayer> players = new ArrayList<>();
        // Records every player that is created, so the count below shows that playTone made
        // exactly one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Util.playTone(app);
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
    }
}
