/*
 * Maps several inspector properties, builds touch delegate info for accessibility and sets a
 * RenderNode's outline clipping.
 */
package platform.compat;

import android.graphics.RenderNode;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.PropertyMapper;

import java.util.Map;

public final class TouchDelegateHelper {
    public static int mapMaxWidth(PropertyMapper mapper) {
        // Takes the maxWidth property id from android.R.attr.maxWidth rather than from a
        // parameter.
        return mapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapTint(PropertyMapper mapper, int objectId) {
        return mapper.mapObject("tint", objectId);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map delegateMap) {
        // The map pairs touch regions with the views that receive events in those regions.
        return new AccessibilityNodeInfo.TouchDelegateInfo(delegateMap);
    }

    public static void setClipToOutline(RenderNode node, boolean clip) {
        node.setClipToOutline(clip);
    }

    public static int mapMenu(PropertyMapper mapper, int objectId) {
        return mapper.mapObject("menu", objectId);
    }
}
