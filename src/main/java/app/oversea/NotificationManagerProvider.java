package app.oversea;

import android.app.NotificationManager;

import com.telbelix.vick.base.BaseApplication;

public final class NotificationManagerProvider {
    /**
     * This returns Object, so callers must cast. It can be null if the service is unavailable.
     */
    public static Object getNotificationManager(BaseApplication application) {
        return application.getSystemService(NotificationManager.class);
    }
}
