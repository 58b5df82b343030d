package app.listeners3;

import android.animation.ValueAnimator;
import android.view.View;

import com.melritor.databinding.FragmentColorShareOneBinding;
import com.melritor.ui.fragment.DiyShareOneFragment;

/**
 * Drives the first DIY share page's flip: at progress 0 the start layout, at 1 the finished
 * layout (content at scaleSmall and moved by translationY, booth and frame shadow shown, the
 * immersion shadow gone).
 */
public final class ShareOneAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DiyShareOneFragment fragment;
    public final FragmentColorShareOneBinding binding;

    public ShareOneAnimatorUpdateListener(DiyShareOneFragment fragment, FragmentColorShareOneBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (Float) animation.getAnimatedValue();
        fragment.animProgress = progress;
        View content = binding.clContent;
        float scale = 1.0f + (fragment.scaleSmall - 1.0f) * progress;
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setTranslationY(fragment.translationY * progress);
        binding.clBooth.setAlpha(progress);
        binding.ivFrameShadow.setAlpha(progress);
        binding.ivFrameImmersionShadow.setAlpha(1.0f - progress);
    }
}
