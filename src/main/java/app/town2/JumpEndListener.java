/*
 * Restores the scene after startJump's animation. On both end and cancel it shows the holder's
 * target view again, puts the jump view back to idle (state2 -1) and drops the stored AnimatorSet
 * from data.tag. AnimatorSet.cancel reports cancel and then end, so the second call only repeats
 * the same assignments.
 */
package app.town2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.listeners.FunctionAdapter;

import com.melritor.ui.activity.TownActivity;

import java.util.List;

public final class JumpEndListener
extends AnimatorListenerAdapter {
    public final BaseJumpView view;
    public final FunctionAdapter holder;

    public JumpEndListener(BaseJumpView baseJumpView, FunctionAdapter recycleItemHolder) {
        this.view = baseJumpView;
        this.holder = recycleItemHolder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        FunctionAdapter recycleItemHolder = this.holder;
        BaseJumpView jumpView = this.view;
        jumpView.getClass();
        List<String> list = TownActivity.sceneIds;
        ((View)recycleItemHolder.target).setVisibility(View.VISIBLE);
        jumpView.state2 = -1;
        jumpView.data.tag = null;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        FunctionAdapter recycleItemHolder = this.holder;
        BaseJumpView jumpView = this.view;
        jumpView.getClass();
        List<String> list = TownActivity.sceneIds;
        ((View)recycleItemHolder.target).setVisibility(View.VISIBLE);
        jumpView.state2 = -1;
        jumpView.data.tag = null;
    }
}
