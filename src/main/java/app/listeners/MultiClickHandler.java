/*
 * Handles two click flows chosen by kind, each casting the four generic fields to the types it
 * needs. Kind 0 runs the lucky slot: from the remaining daily count it either refuses, spins for
 * free, shows an ad lock, or charges coins. Every other kind handles a level row of a growth badge
 * in a badge detail adapter. That flow reloads the badge under a 1.5 second throttle, posts an
 * event-bus notice, and flips the unlocked flag off on the adapter's selected item and on for the
 * clicked one.
 */
package app.listeners;

import com.no.color.R;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import app.lock.LockFunctionManager;
import badge.Badge;
import badge.GrowthBadge;
import lock_new.LockDialogKt;
import com.obdatra.app.lib.promote.Analytics;
import reward.achieve.RewardStatus;

import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.HomeTigerLuckyLayoutBinding;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.DailyBonusActivity.TigerAdFinishedListener;

public final class MultiClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object adapterOrBinding;
    public final Object item;
    public final Object holder;
    public final KeyEvent.Callback view;

    public MultiClickHandler(Object adapterOrBinding, Object item, Object holder, KeyEvent.Callback view, int i) {
        this.kind = i;
        this.adapterOrBinding = adapterOrBinding;
        this.item = item;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.view;
        Object holderRef = this.holder;
        Object itemRef = this.item;
        Object ownerRef = this.adapterOrBinding;
        switch (this.kind) {
            case 0: {


                int tigerDailyFree = DailyBonusActivity.getTigerDailyFree();
                Activity activity = (Activity) callback;
                // The count selects the flow: 0 or less refuses, exactly 10 spins free, 6 to 9
                // goes through an ad, and 1 to 5 costs coins; a count of 7, for example, shows the
                // lottery lock.
                if (tigerDailyFree <= 0) {
                    Toast.makeText(activity, R.string.tiger_used_up, Toast.LENGTH_LONG).show();
                    break;
                } else {
                    HomeTigerLuckyLayoutBinding homeTigerLuckyLayoutBinding = (HomeTigerLuckyLayoutBinding) ownerRef;
                    DailyBonusActivity.RewardCallback rewardCallback = (DailyBonusActivity.RewardCallback) itemRef;
                    if (tigerDailyFree == 10) {
                        Analytics.sendEventWithValue("draw_play_click", "free");
                        DailyBonusActivity.startTigerSpin(homeTigerLuckyLayoutBinding, rewardCallback);
                        break;
                    } else if (tigerDailyFree > 5) {
                        Analytics.sendEventWithValue("draw_play_click", "ad");
                        TigerAdFinishedListener adFinishedListener = new TigerAdFinishedListener(homeTigerLuckyLayoutBinding, rewardCallback);
                        // This branch only shows the lock; any spin is left to
                        // TigerAdFinishedListener, which holds the binding and the callback.
                        LockDialogKt.showLotteryLock((LockFunctionManager) holderRef, adFinishedListener);
                        break;
                    } else if (DailyBonusActivity.isSpinning) {
                        break;
                    }

                    // A spin paid with 10 coins
                    if (DataBaseManager.getInstance().buyPackageImg(-10)) {
                        Analytics.sendEventWithValue("CoinUse_other", "slot");
                        Analytics.sendEventWithValue("draw_play_click", "10coin");
                        DailyBonusActivity.startTigerSpin(homeTigerLuckyLayoutBinding, rewardCallback);
                        homeTigerLuckyLayoutBinding.coinLayout.coinText.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
                    } else {
                        Toast.makeText(activity, R.string.gold_insufficient_toast, Toast.LENGTH_LONG).show();
                    }
                    break;
                }

            }
            default: {

                BadgeDetailAdapter badgeDetailAdapter = (BadgeDetailAdapter) ownerRef;
                Badge badge = badgeDetailAdapter.currentData;
                // Only growth badges react; any other badge ignores the click entirely, including
                // the event-bus post.
                if (badge instanceof GrowthBadge) {
                    GrowthBadge growthBadge = (GrowthBadge) badge;
                    RewardStatus rewardStatus = (RewardStatus) itemRef;
                    // The badge state takes the clicked row's progress before the throttle check,
                    // so it updates even on rapid repeat taps.
                    growthBadge.state = rewardStatus.progress;
                    BadgeDetailAdapter.DetailViewHolder detailHolder = (BadgeDetailAdapter.DetailViewHolder) holderRef;
                    // Reload runs only for rows not marked visible, and at most once per 1500 ms;
                    // taps at 0 and 1000 ms reload once, and a third tap at 1600 ms reloads again.
                    if (!rewardStatus.visible && System.currentTimeMillis() - badgeDetailAdapter.lastClickTime > 1500) {
                        badgeDetailAdapter.lastClickTime = System.currentTimeMillis();
                        badgeDetailAdapter.reloadBadge(detailHolder, rewardStatus, (LottieAnimationView) callback);
                    }
                    Object companion = EventBusManager.Companion;
                    EventBusManager.getInstance().post("badges_item_click");
                    // For a row not yet unlocked, the adapter's selected row is cleared and
                    // rebound first, then the clicked row is marked and rebound; selectedItem and
                    // selectedHolder themselves are not reassigned here.
                    if (!rewardStatus.unlocked) {
                        rewardStatus = badgeDetailAdapter.selectedItem;
                        rewardStatus.unlocked = false;
                        badgeDetailAdapter.bindLevelTitle(badgeDetailAdapter.selectedHolder, rewardStatus);
                        rewardStatus = (RewardStatus) itemRef;
                        rewardStatus.unlocked = true;
                        badgeDetailAdapter.bindLevelTitle(detailHolder, rewardStatus);
                    }
                }
            }
        }
    }
}
