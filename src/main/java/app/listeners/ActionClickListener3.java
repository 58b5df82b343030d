/*
 * Routes one shared click handler to one of three actions chosen by kind. Case 0 starts the
 * gashapon machine on the daily bonus screen, case 1 opens the camera from a head-picker dialog,
 * and any other kind closes a dialog and runs the color screen's back action. The constructor
 * stores kind, target and secondary, and onClick casts target and secondary to the types each case
 * expects. The creator must therefore pair each kind with matching objects, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;
import android.widget.Toast;

import app.adsmanager.Source;

import com.obdatra.app.lib.promote.Analytics;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.melritor.databinding.DialogGashaponLayoutBinding;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.viewModel.CreateXmlFunViewModel;

import app.lock.LockFunctionManager;

import lock_new.LockDialogKt;

import app.resources.PremiumUtils;

import app.util3.DebugLog;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    /**
     * Cast per case: the gashapon dialog binding for kind 0, and a MaterialDialog for every other
     * kind.
     */
    public final Object target;
    /**
     * Cast per case: the LockFunctionManager for kind 0, CreateXmlFunViewModel for kind 1, and
     * NewColorActivity otherwise.
     */
    public final Object secondary;

    public ActionClickListener3(int kind, Object target, Object secondary) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.secondary;
        switch (i) {
            case 0:
                boolean spinning = DailyBonusActivity.isSpinning;
                DialogGashaponLayoutBinding binding = (DialogGashaponLayoutBinding) obj;
                LottieAnimationView lottieAnimationView = binding.gashaponMachine;
                // A tagged animation is already playing
                if (lottieAnimationView.getTag() == null) {
                    // Only a count above zero lets the user play; at zero or below, the click does
                    // nothing.
                    int gashaponDailyFree = DailyBonusActivity.getGashaponDailyFree();
                    if (gashaponDailyFree > 0) {
                        // A count of exactly 5 plays at once without the lock dialog and is logged
                        // as free, and the tag set next blocks repeat taps. Any other positive
                        // count, for example 3, goes through the lottery lock below.
                        if (gashaponDailyFree == 5) {
                            Analytics.logEvent("gashapon_play_click", "free");
                            lottieAnimationView.setTag(Boolean.TRUE);
                            lottieAnimationView.playAnimation();
                            return;
                        }
                        Analytics.logEvent("gashapon_play_click", "");
                        // The listener is built with the binding so it can act on the machine when
                        // the lock flow calls it back.
                        DailyBonusActivity.GashaponAdFinishedListener adFinishedListener = new DailyBonusActivity.GashaponAdFinishedListener(binding);
                        LockDialogKt.showLotteryLock((LockFunctionManager) obj2, adFinishedListener);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CreateXmlFunViewModel viewModel = (CreateXmlFunViewModel) obj2;
                DebugLog.logWithTag("", "openCamera click");
                ((MaterialDialog) obj).dismiss();
                if (CreateXmlFunViewModel.Companion.isXmlFunUnlocked()) {
                    Analytics.logEvent("personal_head_choose", "camera");
                    PhotoPickerHelper helper = viewModel.getPhotoPickerHelper();
                    Source source = Source.OPEN_CAMERA_FROM_HEAD;
                    // The target activity is set before showAdThenCapture, so the capture flow
                    // uses HeadEditActivity.
                    helper.targetActivity = HeadEditActivity.class;
                    helper.showAdThenCapture(source);
                    return;
                } else {
                    // When the feature is locked, a long toast from the application context is
                    // shown instead of opening the camera.
                    Toast.makeText(PremiumUtils.application, R.string.modifier_change, Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                NewColorActivity colorActivity = (NewColorActivity) obj2;
                // Throws on a null activity before the dialog is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorActivity, "");
                ((MaterialDialog) obj).dismiss();
                // The dialog is dismissed first, and only then does the activity's back handling
                // run.
                colorActivity.handleBackAction();
                return;
        }
    }
}
