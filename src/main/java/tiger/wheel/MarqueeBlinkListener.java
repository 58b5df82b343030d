/*
 * Animator update listener that blinks all tiles of a marquee view at once, showing or hiding
 * every tile by the parity of the animated integer and then redrawing.
 */
package tiger.wheel;

import android.animation.ValueAnimator;

import com.melritor.ui.view.tiger.MarqueeControlView;

public final class MarqueeBlinkListener implements ValueAnimator.AnimatorUpdateListener {
    public final MarqueeControlView marquee;

    public MarqueeBlinkListener(MarqueeControlView marqueeControlView) {
        this.marquee = marqueeControlView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MarqueeControlView marqueeControlView = this.marquee;
        // Even values hide all tiles and odd values show them, so a counting animator toggles them
        // on each step; the animated value must be an Integer or the cast fails.
        if (((Integer) valueAnimator.getAnimatedValue()).intValue() % 2 == 0) {
            for (Object tigerTile : marqueeControlView.tiles) {
                ((TigerTile) tigerTile).visible = false;
            }
        } else {
            for (Object tigerTile : marqueeControlView.tiles) {
                ((TigerTile) tigerTile).visible = true;
            }
        }
        marqueeControlView.invalidate();
    }
}
