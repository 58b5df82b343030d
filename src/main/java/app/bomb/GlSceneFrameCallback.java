package app.bomb;

import android.view.Choreographer;

import com.melritor.ui.gl.NewColorGlSceneView;

/** Draws the colouring scene once with the camera updateSceneState set, then allows the next post. */
public final class GlSceneFrameCallback implements Choreographer.FrameCallback {
    public final NewColorGlSceneView view;

    public GlSceneFrameCallback(NewColorGlSceneView view) {
        this.view = view;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        view.frameCallbackPosted = false;
        view.requestRender();
    }
}
