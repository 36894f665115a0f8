/*
 * Stand-in for the device's microphone, compiled with the tests only: a Robolectric shadow of
 * MediaRecorder whose getMaxAmplitude answers the peak last set with setPeak, as if that sound
 * had reached the microphone since the previous reading. As on a device, start fails while the
 * microphone is busy (setBusy), and stop and getMaxAmplitude fail on a recorder that isn't recording.
 */
package stubs;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {

    private static int peak;
    private static boolean busy;

    public static void setPeak(int value) {
        peak = value;
    }

    public static void setBusy(boolean value) {
        busy = value;
    }

    @Implementation
    protected void start() {
        if (busy) {
            throw new IllegalStateException("microphone busy");
        }
        super.start();
    }

    @Implementation
    protected void stop() {
        if (getState() != STATE_RECORDING) {
            throw new IllegalStateException("not recording");
        }
        super.stop();
    }

    @Implementation
    protected int getMaxAmplitude() {
        if (getState() != STATE_RECORDING) {
            throw new IllegalStateException("not recording");
        }
        return peak;
    }
}
