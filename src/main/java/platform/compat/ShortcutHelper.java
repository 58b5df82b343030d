/*
 * Maps the baselineAligned boolean inspector property, marks a shortcut as long-lived and sets a
 * RenderNode's elevation.
 */
package platform.compat;

import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class ShortcutHelper {
    public static int mapBaselineAligned(PropertyMapper mapper) {
        // Uses the platform attribute id android.R.attr.baselineAligned instead of one supplied by
        // the caller.
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void setElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }
}
