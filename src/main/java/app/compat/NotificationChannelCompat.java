package app.compat;

import android.app.NotificationChannel;
import android.os.StrictMode;

import java.time.format.DateTimeFormatter;

/**
 * Creates notification channels at a fixed importance, builds a Chinese-style date formatter and
 * enables one strict-mode check.
 */
public final class NotificationChannelCompat {
    public static NotificationChannel createFallbackChannel(String name) {
        // Uses the same fixed channel ID that AudioFocusCompat.getFallbackChannel looks up;
        // importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, 3);
    }

    public static DateTimeFormatter createChineseDateFormatter() {
        // Month and day are not zero-padded; the time is 24-hour.
        return DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm:ss");
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Flags reads and writes made without buffering on threads using this policy.
        builder.detectUnbufferedIo();
    }
}
