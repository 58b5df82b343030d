/*
 * Choreographer frame callback tied to one edit view: on each frame it clears the view's posted
 * flag, then asks the view's scene view, if one is found, to run updateScene(false).
 */
package app.bomb;

import android.view.Choreographer;

import com.melritor.ui.gl.NewColorGlEditView;
import com.melritor.ui.gl.NewColorGlSceneView;

import kotlin.jvm.internal.Intrinsics;

public final class EditViewFrameCallback implements Choreographer.FrameCallback {
    public final NewColorGlEditView view;

    public EditViewFrameCallback(NewColorGlEditView newColorGlEditView) {
        this.view = newColorGlEditView;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int defaultMode2 = NewColorGlEditView.DEFAULT_MODE;
        NewColorGlEditView newColorGlEditView = this.view;
        Intrinsics.checkNotNullParameter(newColorGlEditView, "");
        // Cleared before the scene update, so the view sees no callback pending while the update
        // runs.
        newColorGlEditView.frameCallbackPosted = false;
        NewColorGlSceneView findSceneView = newColorGlEditView.findSceneView();
        if (findSceneView != null) {
            int defaultMode = NewColorGlSceneView.DEFAULT_MODE;
            findSceneView.updateScene(false);
        }
    }
}
