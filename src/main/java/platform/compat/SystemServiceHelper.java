/*
 * Fetches the UserManager and NotificationManager system services and returns them as Object, so
 * callers must cast them.
 */
package platform.compat;

import android.app.NotificationManager;
import android.content.Context;
import android.os.UserManager;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class SystemServiceHelper {
    public static Object getUserManager(Context context) {
        // getSystemService(Class) returns null when the class is not a supported system service.
        return context.getSystemService(UserManager.class);
    }

    public static Object getNotificationManager(FirebaseMessagingService service) {
        return service.getSystemService(NotificationManager.class);
    }
}
