package app.oversea;

import android.app.NotificationManager;

import com.telbelix.vick.base.BaseApplication;

public final class NotificationManagerProvider {
    /**
     * It can be null if the service is unavailable.
     */
    public static NotificationManager getNotificationManager(BaseApplication application) {
        return application.getSystemService(NotificationManager.class);
    }
}
