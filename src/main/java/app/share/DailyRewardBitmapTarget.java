/*
 * Receives the daily reward bitmap from a Glide load, hides the loading indicator, and sets the
 * bitmap as the reward view's background.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.resources.PremiumUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melritor.databinding.DialogDailyRewardLayoutBinding;

public final class DailyRewardBitmapTarget extends CustomTarget {
    public final DialogDailyRewardLayoutBinding binding;

    public DailyRewardBitmapTarget(DialogDailyRewardLayoutBinding dialogDailyRewardLayoutBinding) {
        this.binding = dialogDailyRewardLayoutBinding;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "resource");
        DialogDailyRewardLayoutBinding dialogDailyRewardLayoutBinding = this.binding;
        dialogDailyRewardLayoutBinding.loadingView.setVisibility(View.GONE);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(PremiumUtils.application.getResources(), bitmap);
        // Filtering is turned off, so a scaled bitmap keeps hard pixel edges instead of being
        // smoothed.
        bitmapDrawable.setFilterBitmap(false);
        View view = dialogDailyRewardLayoutBinding.rewardView;
        view.setBackground(bitmapDrawable);
        view.invalidate();
    }
}
