package app.bomb;

import android.animation.ValueAnimator;

import com.melritor.ui.gl.NewColorGlSceneView;

/**
 * Moves the colouring scene's camera from the board's transform to the fitted one as the animation
 * runs (0 to 1); the scene draws from the snapshot instead of the live helper meanwhile.
 */
public final class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NewColorGlSceneView view;
    public final float fromX;
    public final float toX;
    public final float fromY;
    public final float toY;
    public final float fromScale;
    public final float toScale;
    public final float fromScaleY;
    public final float toScaleY;

    public ZoomUpdateListener(NewColorGlSceneView view, float fromX, float toX, float fromY, float toY,
                              float fromScale, float toScale, float fromScaleY, float toScaleY) {
        this.view = view;
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        this.fromScale = fromScale;
        this.toScale = toScale;
        this.fromScaleY = fromScaleY;
        this.toScaleY = toScaleY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float t = (Float) animation.getAnimatedValue();
        view.viewportSnapshot = new GlTransform(fromX + (toX - fromX) * t, fromY + (toY - fromY) * t,
                fromScale + (toScale - fromScale) * t, fromScaleY + (toScaleY - fromScaleY) * t);
        view.updateSceneState();
    }
}
