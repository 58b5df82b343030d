/*
 * When a TownRoleAnimView's jump begins, sets animState to 1, raises runRect's top by six times
 * getJumpScale(), and sizes jumpRect to the full totalWidth by totalHeight.
 */
package app.town2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class JumpStartAdapter
extends AnimatorListenerAdapter {
    public final TownRoleAnimView view;

    public JumpStartAdapter(TownRoleAnimView townRoleAnimView) {
        this.view = townRoleAnimView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TownRoleAnimView townRoleAnimView = this.view;
        townRoleAnimView.animState = 1;
        townRoleAnimView.runRect.top -= townRoleAnimView.getJumpScale() * 6.0f;
        townRoleAnimView.jumpRect.set(0.0f, 0.0f, (float)townRoleAnimView.totalWidth, (float)townRoleAnimView.totalHeight);
    }
}
