/*
 * Dismiss listener with two modes. Mode 0 resets the gashapon dialog for its next spin and spends
 * one daily free turn; any other mode passes the dismissed dialog to a static helper.
 */
package app.listeners;

import android.content.DialogInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.databinding.DialogGashaponLayoutBinding;
import com.melritor.ui.activity.DailyBonusActivity;

import app.util3.TabPrefs;

public final class GashaponDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public GashaponDismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                DialogGashaponLayoutBinding binding = (DialogGashaponLayoutBinding) this.target;
                LottieAnimationView animationView = binding.gashaponResult;
                // A random result animation is loaded and rewound to progress zero.
                animationView.setAnimation(DailyBonusActivity.randomGashaponResultPath());
                animationView.setProgress(0.0f);
                // The stored count defaults to 5 when absent. The display gets the decremented
                // value as is, while only the stored value is clamped; for example, a stored 0
                // shows -1 and stores 0.
                int gashaponFreeCount = TabPrefs.getInstance().store.getSharedPreferences().getInt("gashapon_daily_free", 5) - 1;
                DailyBonusActivity.updateGashaponCount(binding, gashaponFreeCount);
                TabPrefs tabPrefs = TabPrefs.getInstance();
                // The stored free count never goes below zero.
                Integer storedCount = gashaponFreeCount < 0 ? 0 : gashaponFreeCount;
                tabPrefs.store.enqueue(storedCount, "gashapon_daily_free");
                return;
            default:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.target, dialogInterface);
                return;
        }
    }
}
