/*
 * Animator update listener with two modes chosen by kind. Kind 0 runs a marquee chase on a tile
 * view, hiding three consecutive tiles and moving that hidden trio by one tile per animated
 * integer; reaching tiles * 3 + 9 shows the trio again. Any other kind moves a jump view by the
 * change in an animated float. The three hidden indices live on the view between updates, so each
 * step can restore the previous trio before hiding the next. The animator must emit Integers for
 * kind 0 and Floats otherwise.
 */
package tiger.wheel;

import android.animation.ValueAnimator;
import android.view.View;

import com.melritor.ui.view.tiger.MarqueeControlView;

import app.town2.BaseJumpView;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View target;

    public ViewAnimationListener(View target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue;
        int first;
        int second;
        int third;
        switch (this.kind) {
            case 0:
                MarqueeControlView marqueeControlView = (MarqueeControlView) this.target;
                // With no tiles nothing is changed or redrawn, which also keeps the modulo below
                // from dividing by zero.
                if (marqueeControlView.tiles != null && marqueeControlView.tiles.size() > 0) {
                    intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    // Values 9, 10 and 11 build the trio one tile at a time without restoring
                    // anything; with 8 tiles they hide tiles 1, 2 and 3.
                    if (intValue == 9) {
                        first = intValue % marqueeControlView.tiles.size();
                        ((TigerTile) marqueeControlView.tiles.get(first)).visible = false;
                        marqueeControlView.firstHiddenIndex = first;
                    } else if (intValue == 10) {
                        first = intValue % marqueeControlView.tiles.size();
                        ((TigerTile) marqueeControlView.tiles.get(first)).visible = false;
                        marqueeControlView.secondHiddenIndex = first;
                    } else if (intValue == 11) {
                        first = intValue % marqueeControlView.tiles.size();
                        ((TigerTile) marqueeControlView.tiles.get(first)).visible = false;
                        marqueeControlView.thirdHiddenIndex = first;
                    } else if (intValue == (marqueeControlView.tiles.size() * 3) + 9) {
                        // Last step: show every tile again
                        ((TigerTile) marqueeControlView.tiles.get(marqueeControlView.firstHiddenIndex)).visible = true;
                        ((TigerTile) marqueeControlView.tiles.get(marqueeControlView.secondHiddenIndex)).visible = true;
                        ((TigerTile) marqueeControlView.tiles.get(marqueeControlView.thirdHiddenIndex)).visible = true;
                    } else {
                        // Move the three hidden tiles one step further
                        first = intValue % marqueeControlView.tiles.size();
                        // Indices wrap through the modulo, so with 8 tiles the value 15 hides
                        // tiles 7, 0 and 1.
                        second = (intValue + 1) % marqueeControlView.tiles.size();
                        third = (intValue + 2) % marqueeControlView.tiles.size();
                        ((TigerTile) marqueeControlView.tiles.get(marqueeControlView.firstHiddenIndex)).visible = true;
                        ((TigerTile) marqueeControlView.tiles.get(marqueeControlView.secondHiddenIndex)).visible = true;
                        ((TigerTile) marqueeControlView.tiles.get(marqueeControlView.thirdHiddenIndex)).visible = true;
                        ((TigerTile) marqueeControlView.tiles.get(first)).visible = false;
                        ((TigerTile) marqueeControlView.tiles.get(second)).visible = false;
                        ((TigerTile) marqueeControlView.tiles.get(third)).visible = false;
                        // Stored so that the next update can show these three again.
                        marqueeControlView.firstHiddenIndex = first;
                        marqueeControlView.secondHiddenIndex = second;
                        marqueeControlView.thirdHiddenIndex = third;
                    }
                    marqueeControlView.invalidate();
                    return;
                }
                return;
            default:
                break;
        }
        // Any kind other than 0 treats the target as a jump view driven by a float animator.
        BaseJumpView baseJumpView = (BaseJumpView) this.target;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Only the change since the last update is applied, so values 0.3 then 0.5 move the view
        // by 0.2 on the second update.
        baseJumpView.moveBy(floatValue - baseJumpView.lastAnimatedValue);
        baseJumpView.lastAnimatedValue = floatValue;
    }
}
