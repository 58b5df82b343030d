/*
 * Looks up the notification channel with id offline_notification_channel, which
 * OfflineChannelHelper creates. It also builds a Typeface builder from a file descriptor and seeks
 * a media player with seek mode 1, whose position MediaPlayer reads as milliseconds.
 */
package platform.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;

import java.io.FileDescriptor;

public final class MediaPlayerSeekHelper {
    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static Typeface.Builder newTypefaceBuilder(FileDescriptor descriptor) {
        return new Typeface.Builder(descriptor);
    }

    public static void seekToNextSync(MediaPlayer mediaPlayer, long timeUs) {
        mediaPlayer.seekTo(timeUs, 1);
    }
}
