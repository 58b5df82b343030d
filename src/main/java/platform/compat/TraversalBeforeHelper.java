/*
 * Asks accessibility traversal to visit the node before the given view.
 */
package platform.compat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TraversalBeforeHelper {
    public static void linkTraversalBefore(View view, AccessibilityNodeInfo info) {
        info.setTraversalBefore(view);
    }
}
