/*
 * Animator listener for the color share fragment that only acts when the animation ends. It clears
 * the fade-in flag and hides the selection image. Then, in video mode with no prior rotation, it
 * syncs the share activity's video state while the GL scene's video is running.
 */
package app.listeners3;

import android.animation.Animator;

import com.melritor.databinding.FragmentColorShareOneBinding;
import com.melritor.ui.fragment.ColorShareOneFragment;
import com.melritor.ui.gl.ShareGlSceneView;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;

public final class ShareAnimatorListener implements Animator.AnimatorListener {
    public final ColorShareOneFragment fragment;
    public final FragmentColorShareOneBinding binding;

    public ShareAnimatorListener(ColorShareOneFragment fragment, FragmentColorShareOneBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ColorShareOneFragment fragment = this.fragment;
        fragment.startFadeInAnimation = false;
        // 8 is View.GONE, so the selection image also stops taking layout space.
        binding.ivSelect.setVisibility(8);
        NewColorMultiShareActivity activity = fragment.getShareActivity();
        // Without the share activity the flag and visibility changes still apply, but no video
        // sync happens.
        if (activity == null) {
            return;
        }
        // The sync only happens when hadRotateBefore is exactly zero.
        if (fragment.hadRotateBefore == 0.0F && activity.getShareState().isVideoMode()) {
            ShareGlSceneView view = fragment.getGlSceneView();
            if (view != null && view.getVideoIsRunning()) {
                activity.syncVideoState();
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
