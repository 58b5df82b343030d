/*
 * On dialog dismissal, completes the reward stream and stops the dialog's effect view and light
 * animation, so every close path ends the stream.
 */
package reward.achieve;

import android.animation.AnimatorSet;
import android.content.DialogInterface;

import com.melritor.databinding.AchieveRewardLayoutBinding;

import io.reactivex.ObservableEmitter;

public final class RewardDismissListener implements DialogInterface.OnDismissListener {
    public final ObservableEmitter emitter;
    public final AchieveRewardLayoutBinding bind;
    public final AnimatorSet animatorSet;

    public RewardDismissListener(ObservableEmitter observableEmitter, AchieveRewardLayoutBinding achieveRewardLayoutBinding, AnimatorSet animatorSet) {
        this.emitter = observableEmitter;
        this.bind = achieveRewardLayoutBinding;
        this.animatorSet = animatorSet;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Completing first means subscribers finish even if stopping the effects throws.
        emitter.onComplete();
        bind.effectView.stopEffect();
        animatorSet.cancel();
    }
}
