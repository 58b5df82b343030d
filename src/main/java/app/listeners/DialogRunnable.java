/*
 * A Runnable that pairs a target with one argument and dispatches on type. Its branches spin the
 * lucky slot's middle reel, save hidden-picture detail, insert a purchase record, handle an
 * intent, and forward to ad and analytics library callbacks. Type 10, set by the four-argument
 * constructor, closes an ad dialog and then clears the helper's showing flag. Exceptions while
 * closing are caught first, so the flag is cleared either way.
 */
package app.listeners;

import android.app.Activity;
import android.app.ApplicationExitInfo;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.core.util.Pair;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.C0;
import com.inmobi.media.E0;
import com.inmobi.media.O0;
import com.melritor.dao.data.UserBehaviorManger;
import com.melritor.dao.table.UserPurchase;
import com.melritor.databinding.HomeTigerLuckyLayoutBinding;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity;

import java.lang.ref.WeakReference;

import app.adconfig.DialogAdConfig;
import app.adhelper.DialogAdHelper;
import ads.DialogAdRequest;
import app.bootstrap.GuideDataLoader;
import app.cache2.Cache2;
import app.topic.IntentHandler;

public final class DialogRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    /**
     * arg is cast per branch, for example to a Pair for type 0, an Intent for type 6 and a
     * DialogAdRequest for type 10.
     */
    public DialogRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                boolean isSpinning = DailyBonusActivity.isSpinning;
                ((HomeTigerLuckyLayoutBinding) this.target).reelMiddle.scroll(((int[]) ((Pair) this.arg).first)[1], 3500);
                return;
            case 1:
                NewHiddenActivity.DetailJsonSaver.INSTANCE.saveDetail((Cache2) this.target, (GuideDataLoader) this.arg);
                return;
            case 2:
                ((UserBehaviorManger) this.target).doInsertUserPurchase((UserPurchase) this.arg);
                return;
            case 3:
                com.applovin.impl.q0_2.a((com.applovin.impl.q0_2) this.target, (Activity) this.arg);
                return;
            case 4:
                com.applovin.impl.mediation.b_2.a((com.applovin.impl.mediation.b_2) this.target, (com.applovin.impl.w2) this.arg);
                return;
            case 5:
                ((com.applovin.mediation.MaxAdListener) this.target).onAdHidden((MaxAd) this.arg);
                return;
            case 6:
                Intent intent = (Intent) this.arg;
                ((IntentHandler) this.target).getClass();
                IntentHandler.handle(intent);
                return;
            case 7:
                C0.b((E0) this.target, (WeakReference) this.arg);
                return;
            case 8:
                O0.a((O0) this.target, (ApplicationExitInfo) this.arg);
                return;
            case 9:
                com.inmobi.media.q1_2.b((com.inmobi.media.q1_2) this.target, (AdMetaInfo) this.arg);
                return;
            default:
                DialogAdRequest dialogAdRequest = (DialogAdRequest) this.arg;
                DialogAdHelper helper = (DialogAdHelper) this.target;
                helper.getClass();
                try {
                    Dialog dialog = dialogAdRequest.dialog;
                    Context context = dialog.getContext();
                    // A dialog that is no longer showing is left as it is.
                    if (dialog.isShowing()) {
                        // a restricted or missing context cannot dismiss safely, so let the user close it
                        if (context == null || context.isRestricted()) {
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        } else {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs after the try block, so showing becomes false whether the dialog was
                // dismissed, made cancelable or threw.
                helper.adState.showing = false;
                return;
        }
    }

    /**
     * The type is fixed at 10, so run takes the ad-dialog branch with the helper as target and the
     * request as argument.
     */
    public DialogRunnable(DialogAdHelper helper, DialogAdRequest request, DialogAdConfig config, boolean flag) {
        this.type = 10;
        this.target = helper;
        this.arg = request;
    }
}
