/*
 * Maps the object-typed thumbTintMode inspector property and puts a RenderNode on a compositing
 * layer.
 */
package platform.compat;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public final class CompositingRenderNodeHelper {
    public static int mapThumbTintMode(PropertyMapper mapper, int objectId) {
        return mapper.mapObject("thumbTintMode", objectId);
    }

    public static void enableCompositingLayer(RenderNode node, Paint paint) {
        // The paint may be null; when one is given, its alpha, blend mode and color filter apply
        // as the layer is composited.
        node.setUseCompositingLayer(true, paint);
    }
}
