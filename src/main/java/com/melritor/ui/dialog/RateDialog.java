/*
 * Shows a rating prompt dialog with a looping star animation. show2 builds it from the dialog_rate
 * layout, and the dialog does not close on a touch outside it. The negative button asks the
 * calling activity to finish or share, and the positive button records that the user has rated and
 * opens the app's store page. Both buttons cast the listener to NewColorActivityRateCallback to
 * reach that activity, and both dismiss the dialog afterwards.
 */
package com.melritor.ui.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.no.color.R;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewColorActivityRateCallback;
import com.melritor.ui.view.BaseDialog;
import com.melritor.ui.view.CommonUtils;
import common.StoreLauncher;

import app.common.PreferenceHelpersKt;

public class RateDialog extends BaseDialog {

    public RateDialogListener listener;
    public LottieAnimationView mLottieStars;

    /**
     * Empty marker type: the click handlers cast it to NewColorActivityRateCallback, so any other
     * implementation throws ClassCastException on click.
     */
    public interface RateDialogListener {

    }

    public RateDialog(Builder builder, RateDialogListener listener) {
        super(builder);

        // Binding must come before the Lottie setup below, because mLottieStars is null until the
        // binding fills it.
        ButterKnife.bind(this, this.builder.customView);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is a fixed fraction of the screen, and the cast cuts off the fraction: for a
        // 1080 px screen, 1080 × 0.89166665 ≈ 962.99998, which gives 962 px.
        params.width = (int) (CommonUtils.getScreenWidth(getContext()) * 0.89166665F);
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.listener = listener;

        // loop the star animation forever
        mLottieStars.setRepeatCount(LottieDrawable.INFINITE);
        // Images that rate.json refers to are looked up in this assets folder.
        mLottieStars.setImageAssetsFolder("rate_lottie");
        mLottieStars.setAnimation("rate_lottie/rate.json");
        mLottieStars.playAnimation();

    }


    public static void show2(@NonNull Context mContext, RateDialogListener listener) {
        BaseDialog.Builder mParams = new BaseDialog.Builder(mContext);
        mParams.setCustomView(R.layout.dialog_rate, false);
        mParams.canceledOnTouchOutside = false;
        RateDialog dialog = new RateDialog(mParams, listener);
        dialog.show();
    }


    public void negativeClick() {
        if (listener != null) {
            NewColorActivityRateCallback callback = ((NewColorActivityRateCallback) listener);
            NewColorActivity activity = callback.activity;
            activity.finishOrShare();
        }

        // The dialog is dismissed even when no listener was given.
        super.dismiss();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public void positiveClick() {
        if (listener != null) {
            NewColorActivityRateCallback callback = ((NewColorActivityRateCallback) listener);
            Context mContext = callback.activity;
            // has_rated is saved before the store page opens, so it is recorded even if the launch
            // does not show a page.
            PreferenceHelpersKt.putBoolean(mContext, "has_rated", true);
            StoreLauncher.openStorePage(mContext, mContext.getPackageName(), "rate");
        }

        super.dismiss();
    }
}
