/*
 * Click handler that unlocks a town item by spending coins. After closing the dialog and logging
 * the click, it tries the spend. On success it marks the item unlocked both in memory and in the
 * TownItem table, shows the item, and logs the coin use. On failure it first tries a rewarded ad
 * that grants coins through FreeCoinAdCallback. Only when no ad is shown does it report the
 * shortfall and open the coin purchase flow.
 */
package app.listeners3;

import com.no.color.R;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.fragment.RewardAdCallback;

import app.resources.PremiumUtils;


import analytics.AnalyticsEvents;

import app.util3.CoinPurchase;

import app.util3.LifecycleExtensionsKt;

import app.adsmanager.CommonAdUmManager;

import analytics.AnalyticsManager4;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.ui.fragment.NewTownFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import com.obdatra.app.lib.promote.Analytics;

public final class TownUnlockClickListener3 implements View.OnClickListener {
    public final NewTownFragment fragment;
    public final MaterialDialog dialog;
    public final int coinCost;
    public final TownDataBean.TownItemData itemData;
    /**
     * Used only to tell logTownCoinUnlock whether this value differs from -1.
     */
    public final long sourceId;
    public final FragmentActivity activity;

    public TownUnlockClickListener3(NewTownFragment newTownFragment, MaterialDialog materialDialog, int i, TownDataBean.TownItemData townItemData, long j, FragmentActivity fragmentActivity) {
        this.fragment = newTownFragment;
        this.dialog = materialDialog;
        this.coinCost = i;
        this.itemData = townItemData;
        this.sourceId = j;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        NewTownFragment newTownFragment = this.fragment;
        MaterialDialog materialDialog = this.dialog;
        int i = this.coinCost;
        TownDataBean.TownItemData townItemData = this.itemData;
        long j = this.sourceId;
        FragmentActivity fragmentActivity = this.activity;
        newTownFragment.getClass();
        materialDialog.dismiss();
        // The click is logged under a different event depending on ad-free status, and the success
        // events further down are split the same way.
        if (PremiumUtils.isAdFree()) {
            Analytics.logEvent("town_popup_click", "1500_vip");
        } else {
            AnalyticsEvents.logTownPopupClick1800();
        }
        // A negative amount spends coins; fails when the balance is too low.
        if (DataBaseManager.getInstance().buyPackageImg(-i)) {
            if (PremiumUtils.isAdFree()) {
                Analytics.logEvent("town_unlock_success", "1500_vip");
            } else {
                AnalyticsEvents.logTownUnlockSuccess();
            }
            // Both the in-memory flag and the stored Lock column are set before showTownItem, so
            // the item is drawn from its updated state.
            townItemData.isUnLock = true;
            DataBaseManager.getInstance().updateTownItemsByUUid(townItemData.uuid, new Object[]{Boolean.TRUE}, new org.greenrobot.greendao.Property[]{TownItemDao.Properties.Lock});
            newTownFragment.showTownItem(townItemData);
            AnalyticsManager4.logTownCoinUnlock(townItemData.name, j != -1);
            Analytics.logEvent("coin_user", "town");
            // Logs the cost that was actually charged, for example 1800.
            Analytics.logEvent("CoinUse_town", String.valueOf(i));
        } else if (!CommonAdUmManager.Companion.getInstance().showRewardAd(fragmentActivity, v -> new FreeCoinAdCallback(fragmentActivity).onAdFinishWatched(), true)) {
            // The shortfall is read after the failed spend. For example, a cost of 1800 with 500
            // coins shows 1300.
            Toast.makeText(fragmentActivity, String.format(fragmentActivity.getString(R.string.town_need_coin), new Object[]{"" + (i - DataBaseManager.getInstance().getCoinTotal())}), Toast.LENGTH_LONG).show();
            // The purchase stream is tied to the fragment lifecycle until DESTROY, and each
            // emitted item goes to BonusOrBuyConsumer.
            CoinPurchase.buyCoins(fragmentActivity, newTownFragment.lockFunctionManager, newTownFragment.getChildFragmentManager(), true).compose(LifecycleExtensionsKt.bindUntilEvent2(FragmentEvent.DESTROY, newTownFragment)).doOnNext(new BonusOrBuyConsumer(fragmentActivity, 1)).subscribe();
        }
    }
}
