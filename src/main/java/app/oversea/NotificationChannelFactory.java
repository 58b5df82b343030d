package app.oversea;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {
    /**
     * Every channel gets the same visible name, whatever its id.
     */
    public static NotificationChannel createChannel(String id) {
        // Importance 3 is the default importance level
        return new NotificationChannel(id, "color_pix", 3);
    }
}
