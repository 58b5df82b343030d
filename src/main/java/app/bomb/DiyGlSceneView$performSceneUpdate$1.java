/*
 * A queued task that puts a new scene snapshot on the heart renderer, marks the renderer's mask
 * dirty and, when a render thread exists, asks it to draw.
 */
package app.bomb;

import com.melritor.ui.gl.DiyGlSceneView;
import com.melritor.ui.gl.EglRenderThread;
import com.melritor.ui.gl.GlitterRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DiyGlSceneView$performSceneUpdate$1 extends Lambda<Object> implements Function0<Object> {
    public final DiyGlSceneView view;
    public final DiyGlSceneSnapshot snapshot;

    public DiyGlSceneView$performSceneUpdate$1(DiyGlSceneView diyGlSceneView, DiyGlSceneSnapshot diyGlSceneSnapshot) {
        super(0);
        view = diyGlSceneView;
        snapshot = diyGlSceneSnapshot;
    }

    @Override
    public final Object invoke() {
        GlitterRenderer renderer = view.heartRenderer;
        // Set before requestRender so the requested frame sees this snapshot; with no render
        // thread it simply stays in pendingFrame.
        renderer.pendingFrame = snapshot;
        renderer.maskDirty = true;
        EglRenderThread renderThread = view.renderThread;
        if (renderThread != null) {
            renderThread.requestRender();
        }
        return Unit.INSTANCE;
    }
}
