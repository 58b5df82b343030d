/*
 * Handles clicks from three dialogs, chosen by the action code: a lucky-wheel ad play, a coin
 * purchase, and a DIY progress tip. Each path of the purchase action either completes the emitter
 * or hands it to the purchase listener, so the subscriber always gets an end or a purchase
 * callback path.
 */
package app.listeners;

import com.no.color.R;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.artwork.transform.CreateReward;
import app.billing3.BillingBootstrap;
import app.lock.LockFunctionManager;
import app.util3.CoinPurchase;
import app.util3.DebugLog;

import billing.SkuDetailsInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.databinding.HomeWheelLuckyLayoutBinding;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.DailyBonusActivity.WheelAdFinishedListener;
import com.melritor.ui.activity.NewColorActivity;

import io.reactivex.ObservableEmitter;

import java.util.Arrays;

import lock_new.LockDialogKt;

import com.obdatra.app.lib.promote.Analytics;

public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * The field names fit only action 1. In action 0 dialog holds a LockFunctionManager and
     * emitter a wheel layout binding; in the default action dialog is a NewColorActivity, emitter
     * a CreateReward and activity a header binding.
     */
    public final Object activity;

    public final Object dialog;

    public final Object emitter;
    public final int action;

    public DialogActionClickListener(MaterialDialog materialDialog, Activity activity2, ObservableEmitter observableEmitter) {
        this.action = 1;
        this.dialog = materialDialog;
        this.activity = activity2;
        this.emitter = observableEmitter;
    }

    /**
     * The argument order differs from the field order: obj2 goes to emitter and obj3 to activity.
     */
    public DialogActionClickListener(Object obj, Object obj2, Object obj3, int i2) {
        this.action = i2;
        this.dialog = obj;
        this.emitter = obj2;
        this.activity = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Object obj = this.dialog;
                Object obj2 = this.emitter;
                Object obj3 = this.activity;
                // When no wheel ad plays are left (count zero or below), a long toast is shown and
                // no lock dialog opens.
                if (DailyBonusActivity.getWheelAdCount() <= 0) {
                    Toast.makeText((Activity) obj3, R.string.tiger_used_up, Toast.LENGTH_LONG).show();
                    break;
                } else {
                    Analytics.logEventWithValue("wheel_play", "ad");
                    // The play is logged, then the lottery lock is shown with a
                    // WheelAdFinishedListener built from the wheel layout binding.
                    LockDialogKt.showLotteryLock((LockFunctionManager) obj, new WheelAdFinishedListener((HomeWheelLuckyLayoutBinding) obj2));
                    break;
                }
            case 1:
                MaterialDialog materialDialog = (MaterialDialog) this.dialog;
                Activity activity2 = (Activity) this.activity;
                // The product comes from the clicked view's tag; a tag that is not a
                // SkuDetailsInfo, null included, completes the stream without buying.
                Object tag = view.getTag();
                ObservableEmitter observableEmitter = (ObservableEmitter) this.emitter;
                if (tag instanceof SkuDetailsInfo) {
                    SkuDetailsInfo skuDetailsInfo = (SkuDetailsInfo) tag;
                    DebugLog.logWithTag("dev", "coin details is buy " + skuDetailsInfo);
                    try {
                        // The dialog closes before the billing flow starts; if starting it throws,
                        // the error is logged and the emitter completed rather than failed.
                        materialDialog.dismiss();
                        BillingBootstrap.getInstance();
                        FragmentActivity fragmentActivity = (FragmentActivity) activity2;
                        BillingBootstrap.startPurchaseFlow(fragmentActivity, fragmentActivity, skuDetailsInfo.productId, skuDetailsInfo.freeTrialPeriod, new CoinPurchase.PurchaseUpdateListener(skuDetailsInfo, observableEmitter, activity2));
                        return;
                    } catch (Exception e2) {
                        DebugLog.logException("dev", "launchBillingFlow error ", e2);
                        observableEmitter.onComplete();
                        return;
                    }
                } else {
                    observableEmitter.onComplete();
                    return;
                }
            default:
                NewColorActivity newColorActivity = (NewColorActivity) this.dialog;
                ActivityNewColorHeadBinding activityNewColorHeadBinding = (ActivityNewColorHeadBinding) this.activity;
                String string = newColorActivity.getString(R.string.diy_progress_click_toast1_new);
                // The tip is built from a localized pattern whose one argument is the reward's
                // first progress message; it is shown in the header and then the tip dialog opens.
                String format = String.format(string, Arrays.copyOf(new Object[]{((CreateReward) this.emitter).firstRewardProgressMsg}, 1));
                activityNewColorHeadBinding.progressTip.setText((CharSequence) format);
                newColorActivity.showDiyTipDialog();
                break;
        }
    }
}
