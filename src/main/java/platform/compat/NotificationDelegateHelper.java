/*
 * Maps two inspector properties, names a notification delegate and sets a RenderNode's bounds
 * clipping.
 */
package platform.compat;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class NotificationDelegateHelper {
    public static int mapImeOptions(PropertyMapper mapper) {
        return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapCollapseContentDescription(PropertyMapper mapper, int objectId) {
        return mapper.mapObject("collapseContentDescription", objectId);
    }

    public static void clearNotificationDelegate(NotificationManager manager) {
        // Names com.google.android.gms as the package allowed to post notifications on this app's
        // behalf; TintModeHelper.resetNotificationDelegate sets it back to null.
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }
}
