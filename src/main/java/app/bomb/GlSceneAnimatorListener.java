package app.bomb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melritor.ui.gl.NewColorGlSceneView;

/** The zoom-to-fit animation is over (or cancelled): the scene stops redrawing continuously. */
public final class GlSceneAnimatorListener extends AnimatorListenerAdapter {
    public final NewColorGlSceneView view;

    public GlSceneAnimatorListener(NewColorGlSceneView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (view.zoomAnimator == animation) {
            view.zoomAnimator = null;
        }
        NewColorGlSceneView.resetRenderMode(view);
        view.requestRender();
    }
}
