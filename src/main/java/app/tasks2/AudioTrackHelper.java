/*
 * Routes an audio track's output to the given device by forwarding the preference.
 */
package app.tasks2;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public final class AudioTrackHelper {
   public static void applyPreferredDevice(AudioTrack track, AudioDeviceInfo deviceInfo) {
      track.setPreferredDevice(deviceInfo);
   }
}
