/*
 * Receives a bitmap that Glide loads for the invited-bonus reward dialog. When it arrives, the
 * loading view is hidden and the bitmap, drawn without filtering, becomes the reward view's
 * background.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.PremiumUtils;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melritor.databinding.DialogInvitedBonusRewardLayoutBinding;

public final class InvitedBonusTarget extends CustomTarget {
    public final DialogInvitedBonusRewardLayoutBinding binding;

    public InvitedBonusTarget(DialogInvitedBonusRewardLayoutBinding dialogInvitedBonusRewardLayoutBinding) {
        this.binding = dialogInvitedBonusRewardLayoutBinding;
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onResourceReady(@NonNull Object obj, @Nullable Transition transition) {
        // The request must load a Bitmap, as asBitmap does; any other resource type makes this
        // cast throw.
        Bitmap resource = (Bitmap) obj;
        DialogInvitedBonusRewardLayoutBinding dialogInvitedBonusRewardLayoutBinding = this.binding;
        // GONE, so the loading view also gives up its layout space.
        dialogInvitedBonusRewardLayoutBinding.loadingView.setVisibility(View.GONE);
        // Built with the application's resources, so the drawable uses the app's display density.
        BitmapDrawable drawable = new BitmapDrawable(PremiumUtils.application.getResources(), resource);
        // Keep pixel art sharp when scaled
        drawable.setFilterBitmap(false);
        View view = dialogInvitedBonusRewardLayoutBinding.rewardView;
        view.setBackground(drawable);
        view.invalidate();
    }
}
