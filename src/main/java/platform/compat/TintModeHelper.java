/*
 * Maps several tint and description inspector properties, resets the notification delegate and
 * turns on TLS session tickets for a socket.
 */
package platform.compat;

import android.app.NotificationManager;
import android.net.ssl.SSLSockets;
import android.view.inspector.PropertyMapper;

import javax.net.ssl.SSLSocket;

public final class TintModeHelper {
    public static int mapTintMode(PropertyMapper mapper, int objectId) {
        return mapper.mapObject("tintMode", objectId);
    }

    public static void resetNotificationDelegate(NotificationManager manager) {
        // Null removes any delegate, which undoes
        // NotificationDelegateHelper.clearNotificationDelegate.
        manager.setNotificationDelegate(null);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // SSLSockets throws IllegalArgumentException when the socket is not one the platform
        // supports.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static int mapIconifiedByDefault(PropertyMapper mapper, int objectId) {
        return mapper.mapBoolean("iconifiedByDefault", objectId);
    }

    public static int mapNavigationContentDescription(PropertyMapper mapper, int objectId) {
        return mapper.mapObject("navigationContentDescription", objectId);
    }
}
