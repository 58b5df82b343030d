/*
 * Drives an animated zoom and pan of the pixel canvas. On each frame it interpolates scale and
 * translation between the stored start and end values and rebuilds the controller's matrix from
 * them.
 */
package app.artwork.transform;

import android.animation.ValueAnimator;

import utils.MathUtils;

public final class MatrixAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final float endScale;
    public final float startScale;
    public final float endTransX;
    public final float startTransX;
    public final float endTransY;
    public final float startTransY;
    public final PixelCanvasController view;

    public MatrixAnimationListener(PixelCanvasController canvasController, float endScale, float startScale, float endTransX, float startTransX, float endTransY, float startTransY) {
        this.view = canvasController;
        this.endScale = endScale;
        this.startScale = startScale;
        this.endTransX = endTransX;
        this.startTransX = startTransX;
        this.endTransY = endTransY;
        this.startTransY = startTransY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PixelCanvasController mapView = this.view;

        // The animator must produce Float values; fraction 0 yields the start values and 1 the end
        // values, e.g. scale 1 to 3 at 0.5 gives 2.
        float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float scale = MathUtils.lerp(this.startScale, this.endScale, fraction);
        float translateX = MathUtils.lerp(this.startTransX, this.endTransX, fraction);
        float translateY = MathUtils.lerp(this.startTransY, this.endTransY, fraction);

        // Resetting first discards the previous frame's transform, and scaling before translating
        // keeps the translation in unscaled screen pixels.
        mapView.matrix.reset();
        mapView.matrix.postScale(scale, scale);
        mapView.matrix.postTranslate(translateX, translateY);
        // Clamping runs before the redraw and scale notifications, so listeners see the corrected
        // position.
        mapView.clampTranslation();
        mapView.notifyInvalidate();
        mapView.notifyScaleChanged();
    }
}
