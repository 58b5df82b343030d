/*
 * Returns the lowest volume index AudioManager allows for stream type 3.
 */
package platform.compat;

import android.media.AudioManager;

public final class AudioVolumeHelper {
    public static int getMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }
}
