package app.compat;

import android.graphics.RenderNode;
import android.view.View;

public final class ViewClipCompat {
    public static void disableClipToBounds(RenderNode renderNode) {
        // Content may draw outside the node's bounds.
        renderNode.setClipToBounds(false);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void offsetNodeLeftAndRight(RenderNode renderNode, int offset) {
        // Shifts both edges by offset; a negative offset moves the node left.
        renderNode.offsetLeftAndRight(offset);
    }
}
