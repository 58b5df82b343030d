/*
 * When the jump set starts, sets state2 to 1 so skipBean draws jump frames. It raises topRect by 6
 * × getJumpScale() and fills bottomRect with the full view size for the finish overlay.
 */
package app.town2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class JumpStartListener
extends AnimatorListenerAdapter {
    public final BaseJumpView view;

    public JumpStartListener(BaseJumpView baseJumpView) {
        this.view = baseJumpView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseJumpView jumpView = this.view;
        jumpView.state2 = 1;
        jumpView.topRect.top -= jumpView.getJumpScale() * 6.0f;
        jumpView.bottomRect.set(0.0f, 0.0f, (float)jumpView.totalWidth, (float)jumpView.totalHeight);
    }
}
