/*
 * Moves a dark band around the marquee. For each step value, it lights every tile and then turns
 * off five consecutive tiles starting at twice the step, wrapping past the end. The value equal to
 * lightCount turns every tile off. The view is invalidated after each update.
 */
package app.town2;

import android.animation.ValueAnimator;

import com.melritor.ui.view.WheelMarqueeControlView;

import java.util.Iterator;

import tiger.wheel.TigerTile;

public final class WheelLightUpdater
implements ValueAnimator.AnimatorUpdateListener {
    public final WheelMarqueeControlView wheel;
    public final int lightCount;

    public WheelLightUpdater(WheelMarqueeControlView wheelMarqueeControlView, int count) {
        this.wheel = wheelMarqueeControlView;
        this.lightCount = count;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int flag = WheelMarqueeControlView.FLAG;
        WheelMarqueeControlView wheelMarqueeControlView = this.wheel;
        wheelMarqueeControlView.getClass();
        int value = ((Integer)valueAnimator.getAnimatedValue()).intValue();
        int count = this.lightCount;
        // An animator that ends at lightCount therefore finishes with every tile dark.
        if (value == count) {
            Iterator iterator = wheelMarqueeControlView.tiles.iterator();
            while (iterator.hasNext()) {
                ((TigerTile)iterator.next()).visible = false;
            }
        } else {
            // Five consecutive tiles starting at twice the step are switched off
            int doubled = value * 2;
            // With 16 tiles at step 7 the band starts at 14, so tiles 14, 15, 0, 1 and 2 go dark.
            // tiles needs at least lightCount entries, because these indices reach lightCount - 1.
            int first = doubled % count;
            int second = (doubled + 1) % count;
            int third = (doubled + 2) % count;
            int fourth = (doubled + 3) % count;
            int fifth = (doubled + 4) % count;
            Iterator iterator = wheelMarqueeControlView.tiles.iterator();
            while (iterator.hasNext()) {
                ((TigerTile)iterator.next()).visible = true;
            }
            ((TigerTile)wheelMarqueeControlView.tiles.get(first)).visible = false;
            ((TigerTile)wheelMarqueeControlView.tiles.get(second)).visible = false;
            ((TigerTile)wheelMarqueeControlView.tiles.get(third)).visible = false;
            ((TigerTile)wheelMarqueeControlView.tiles.get(fourth)).visible = false;
            ((TigerTile)wheelMarqueeControlView.tiles.get(fifth)).visible = false;
        }
        wheelMarqueeControlView.invalidate();
    }
}
