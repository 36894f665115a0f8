package com.quaralio.soundactivatedclock.util;

import android.media.MediaRecorder;
import android.util.Log;

/**
 * One shared instance, created lazily by getInstance.
 */
public class SoundMeter {
    private MediaRecorder mediaRecorder;

    private static SoundMeter soundMeter;
    boolean started = false;

    private SoundMeter() {

    }

    public static SoundMeter getInstance() {
        if (soundMeter == null) {
            soundMeter = new SoundMeter();

        }
        return soundMeter;
    }

    public void start() {

        // Does nothing once a recorder exists. If prepare or start fails, the recorder stays set
        // with started false, so later calls do not retry until stop().
        if (!started && mediaRecorder == null) {

            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // Audio is discarded; the recorder is only used for amplitude readings.
            mediaRecorder.setOutputFile("/dev/null");
            try {
                mediaRecorder.prepare();
                mediaRecorder.start();
                started = true;
            } catch (Exception e) {
                Log.d("clock", "error:" + e.getMessage());
            }
        }
    }

    public void stop() {
        if (mediaRecorder != null) {
            mediaRecorder.stop();
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            started = false;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public double getAmplitude() {

        // Integer division happens before widening, so a peak of 7050 gives 70.0. Needs start() to
        // have created the recorder first.
        return Math.max(0, mediaRecorder.getMaxAmplitude() / 100);

    }
}
