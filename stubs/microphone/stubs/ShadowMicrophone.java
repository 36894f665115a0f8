/*
 * Stand-in for the device's microphone, compiled with the tests only: a Robolectric shadow of
 * MediaRecorder whose getMaxAmplitude answers the peak last set with setPeak, as if that sound
 * had reached the microphone since the previous reading.
 */
package stubs;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {

    private static int peak;

    public static void setPeak(int value) {
        peak = value;
    }

    @Implementation
    protected int getMaxAmplitude() {
        return peak;
    }
}
