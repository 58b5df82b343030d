/*
 * Creates the offline_notification_channel channel that MediaPlayerSeekHelper reads, and adds a
 * month-first date formatter, a no-op and a seek with seek mode 2.
 */
package platform.compat;

import android.app.NotificationChannel;
import android.media.MediaPlayer;

import java.time.format.DateTimeFormatter;

public final class OfflineChannelHelper {
    public static NotificationChannel newOfflineChannel(int importance) {
        // The channel only exists for the system once it is passed to
        // NotificationManager.createNotificationChannel.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static DateTimeFormatter newDateFormatter() {
        return DateTimeFormatter.ofPattern("MM/dd/yyyy");
    }

    public static void noOp() {
        // Intentionally empty.
    }

    public static void seekToClosestSync(MediaPlayer mediaPlayer, long timeUs) {
        mediaPlayer.seekTo(timeUs, 2);
    }
}
