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

        // Does nothing once a recorder exists. If the microphone can't be set up or started, the
        // recorder is released, so a later call tries again.
        if (!started && mediaRecorder == null) {

            mediaRecorder = new MediaRecorder();
            try {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                // Audio is discarded; the recorder is only used for amplitude readings.
                mediaRecorder.setOutputFile("/dev/null");
                mediaRecorder.prepare();
                mediaRecorder.start();
                started = true;
            } catch (Exception e) {
                Log.d("clock", "error:" + e.getMessage());
                mediaRecorder.release();
                mediaRecorder = null;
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

        // Integer division happens before widening, so a peak of 7050 gives 70.0. Reads 0 until
        // start() has succeeded.
        if (!started) {
            return 0;
        }
        return Math.max(0, mediaRecorder.getMaxAmplitude() / 100);

    }
}
