/*
 * Blinks all marquee tiles together: even animator values hide every tile of the
 * WheelMarqueeControlView and odd values show them all, then the view is invalidated. An animator
 * counting 0 to 5 therefore gives off, on, off, on, off, on.
 */
package app.town2;

import android.animation.ValueAnimator;

import com.melritor.ui.view.WheelMarqueeControlView;

import java.util.Iterator;

import tiger.wheel.TigerTile;

public final class WheelBlinkListener
implements ValueAnimator.AnimatorUpdateListener {
    public final WheelMarqueeControlView wheel;

    public WheelBlinkListener(WheelMarqueeControlView wheelMarqueeControlView) {
        this.wheel = wheelMarqueeControlView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int flag = WheelMarqueeControlView.FLAG;
        WheelMarqueeControlView wheelMarqueeControlView = this.wheel;
        wheelMarqueeControlView.getClass();
        int value = ((Integer)valueAnimator.getAnimatedValue()).intValue();
        // A negative odd value gives -1 here, so it also shows the tiles.
        if (value % 2 == 0) {
            Iterator iterator = wheelMarqueeControlView.tiles.iterator();
            while (iterator.hasNext()) {
                ((TigerTile)iterator.next()).visible = false;
            }
        } else {
            Iterator iterator = wheelMarqueeControlView.tiles.iterator();
            while (iterator.hasNext()) {
                ((TigerTile)iterator.next()).visible = true;
            }
        }
        wheelMarqueeControlView.invalidate();
    }
}
