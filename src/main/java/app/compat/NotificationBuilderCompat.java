package app.compat;

import android.app.Notification;

import java.time.format.DateTimeFormatter;

/**
 * Builds a year-first slash date formatter and sets a notification's channel ID.
 */
public final class NotificationBuilderCompat {
    public static DateTimeFormatter createSlashDateFormatter() {
        // Year first, slash-separated, with a 24-hour time.
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }

    public static void setNotificationChannelId(Notification.Builder builder, String channelId) {
        // The channel must already exist for the notification to be shown on platforms that
        // require channels.
        builder.setChannelId(channelId);
    }
}
