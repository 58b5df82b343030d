/*
 * Groups unrelated one-line calls: reading a color component, a no-op, hiding a notification
 * channel's badge and registering a broadcast receiver.
 */
package platform.compat;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;

public final class ChannelBadgeHelper {
    public static float getColorComponentAlpha(Color color) {
        // Index 3 selects the fourth component in the color's model order.
        return color.getComponent(3);
    }

    public static void noOp() {
        // Intentionally empty.
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * The permission string limits delivery to senders that hold it, and the null scheduler runs
     * onReceive on the main thread.
     */
    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
}
