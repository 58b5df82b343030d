package app.compat;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;

/**
 * Sets a locus ID on a shortcut builder and creates a render node labeled for a graphics layer.
 */
public final class ShortcutLocusCompat {
    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static RenderNode createGraphicsLayerNode() {
        // The name is only a debug label.
        return new RenderNode("graphicsLayer");
    }
}
