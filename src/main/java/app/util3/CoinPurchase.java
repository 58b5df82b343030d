/*
 * Wraps a coin purchase in an RxJava Observable of integer codes and supplies two listeners that
 * push values into its emitter. buyCoins builds the stream from a PixCoinAddSubscriber, hands each
 * emitted value to a ResultConsumer bound to the given FragmentManager, and on error switches to
 * the observable made by ErrorFallbackFunction. AdRewardCallback emits 10 and completes once a
 * rewarded ad has been watched. PurchaseUpdateListener emits 3 when a billing update starts, then
 * on finish emits either the coin amount looked up in the shared productCoins map or 4, and
 * completes.
 */
package app.util3;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.Purchase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import com.melritor.ui.dialog.PremiumBuyLoadDialog;

import analytics.AnalyticsEvents;
import app.billing4.BillingListener;
import app.lock.LockFunctionManager;
import billing.SkuDetailsInfo;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import lock_new.NoOpAdListener;
import com.obdatra.app.lib.promote.Analytics;

import java.util.HashMap;

public final class CoinPurchase {
    public static PremiumBuyLoadDialog dialog;
    /**
     * Shared static map from product id to coin count, read with an Integer cast in
     * onPurchasesUpdatedEnd; a successful purchase whose id has no entry reports 4 instead of an
     * amount.
     */
    public static final HashMap productCoins = new HashMap<>();

    public static Observable<Integer> buyCoins(Activity buySuccessActivity, LockFunctionManager lockFunction, FragmentManager fragmentManager, boolean z) {
        // The flag z is passed through to PixCoinAddSubscriber unchanged; an error from the source
        // or from ResultConsumer ends here in the fallback observable instead of reaching the
        // subscriber.
        return Observable.create(new PixCoinAddSubscriber(buySuccessActivity, lockFunction, z)).doOnNext(new ResultConsumer(fragmentManager, 0)).onErrorResumeNext(new ErrorFallbackFunction());
    }

    public static final class AdRewardCallback extends NoOpAdListener {
        public final Activity activity;
        public final ObservableEmitter emitter;

        public AdRewardCallback(Activity activity, ObservableEmitter observableEmitter) {
            this.activity = activity;
            this.emitter = observableEmitter;
        }

        @Override
        public final void onAdFinishWatched() {
            // The value emitted below matches the second count in the reward dialog; activity must
            // be a FragmentActivity or the cast throws ClassCastException.
            AnalyticsEvents.logAdDoneTotal("");
            Analytics.logEvent("coin_buySuccess", String.valueOf(10));
            CommonGameRewardDialog.Companion.show(new CommonGameRewardDialog.RewardCounts(0, 10, 0, 0, 0), (FragmentActivity) activity, null);
            Integer u = 10;
            ObservableEmitter observableEmitter = emitter;
            observableEmitter.onNext(u);
            observableEmitter.onComplete();
        }
    }

    public static final class PurchaseUpdateListener implements BillingListener {
        public final Activity activity;
        public final SkuDetailsInfo skuDetails;
        public final ObservableEmitter emitter;

        public PurchaseUpdateListener(SkuDetailsInfo skuDetailsInfo, ObservableEmitter observableEmitter, Activity activity) {
            this.skuDetails = skuDetailsInfo;
            this.emitter = observableEmitter;
            this.activity = activity;
        }

        @Override
        public final void onPurchasesUpdatedStart() {
            ObservableEmitter observableEmitter = emitter;
            Integer v = 3;
            // Emits 3 without completing, so the stream stays open until onPurchasesUpdatedEnd
            // finishes it.
            observableEmitter.onNext(v);
        }

        @Override // app.billing4.BillingListener
        public final void onPurchasesUpdatedEnd(boolean z, Purchase purchase) {
            SkuDetailsInfo skuDetails = this.skuDetails;
            DebugLog.logWithTag("", "details " + skuDetails.productId + " is buy " + z);
            ObservableEmitter observableEmitter = emitter;
            // Example: a bought id mapped to 500 emits 500 and shows a 500-coin dialog; a bought
            // id with no entry emits 4; a failed buy emits 4. In every case the stream then
            // completes.
            if (z) {
                Integer value = (Integer) productCoins.get(skuDetails.productId);
                if (value != null) {
                    observableEmitter.onNext(value);
                    CommonGameRewardDialog.Companion.show(new CommonGameRewardDialog.RewardCounts(0, value.intValue(), 0, 0, 0), (FragmentActivity) activity, null);
                } else {
                    Integer u = 4;
                    observableEmitter.onNext(u);
                }
                // The purchase is stored on both success branches, even when no coin amount is
                // found.
                DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, skuDetails);
            } else {
                Integer u = 4;
                observableEmitter.onNext(u);
            }
            observableEmitter.onComplete();
        }

        @Override // app.billing4.BillingListener
        public final void onLaunchError(@NonNull String msg) {
            DebugLog.logWithTag("", "coin details is buy " + skuDetails + " onLaunchError msg = " + msg);
        }
    }
}
