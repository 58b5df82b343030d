/*
 * Maps the logoDescription inspector property and places a RenderNode at the origin.
 */
package platform.compat;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class RenderNodePositionHelper {
    public static int mapLogoDescription(PropertyMapper mapper, int objectId) {
        return mapper.mapObject("logoDescription", objectId);
    }

    public static void setNodePosition(RenderNode node, int right, int bottom) {
        // Left and top are fixed at 0, so right and bottom become width and height; (100, 50)
        // gives a 100 by 50 node.
        node.setPosition(0, 0, right, bottom);
    }
}
