package app.compat;

import android.app.NotificationChannel;

import java.time.format.DateTimeFormatter;

/**
 * Creates a notification channel at any importance and builds a US-style date formatter.
 */
public final class NotificationChannelFactory {
    /**
     * The argument order puts importance first, while the platform constructor takes it last.
     */
    public static NotificationChannel createChannelWithImportance(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static DateTimeFormatter createSlashYearFormatter() {
        // Month first, slash-separated, with a 24-hour time.
        return DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    }
}
