/*
 * Hides a content item's animation view when the animation this listener is attached to finishes,
 * using the holder captured at construction.
 */
package app.ui.click;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterContentItemLayoutBinding;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final BaseVbHolder holder;

    public HideOnAnimationEndListener(BaseVbHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The holder's binding must be an AdapterContentItemLayoutBinding or this cast throws, and
        // GONE also frees the view's layout space.
        AdapterContentItemLayoutBinding binding = (AdapterContentItemLayoutBinding) holder.binding;
        binding.animationView.setVisibility(View.GONE);
    }
}
