/*
 * Tells accessibility services to visit the node after the given view, which is the first
 * argument.
 */
package platform.compat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TraversalAfterHelper {
    public static void linkTraversalAfter(View view, AccessibilityNodeInfo info) {
        info.setTraversalAfter(view);
    }
}
