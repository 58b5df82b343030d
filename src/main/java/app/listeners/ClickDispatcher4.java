package app.listeners;

import android.view.View;

import com.melritor.ui.fragment.DiyShareOneFragment;
import com.melritor.ui.gl.ShareGlSceneView;

/**
 * Click listener of the DIY share pages; the kind picks the action. Kind 5, the skip card of page
 * One, ends the replay at once and goes on as if it had played to its end.
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher4(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
            default: {
                DiyShareOneFragment fragment = (DiyShareOneFragment) target;
                fragment.onShareFinished();
                fragment.videoListener.onFinished();
                ShareGlSceneView sceneView = fragment.getGlSceneView();
                if (sceneView != null) {
                    // the finished picture, now that the replay state is marked ended
                    sceneView.requestRender();
                }
                break;
            }
        }
    }
}
