/*
 * Confirms a town unlock paid with coins. It closes the confirm dialog and tries the 1800-coin
 * spend. On success it marks the town item unlocked in memory and in the database, redraws it in
 * the fragment and logs the spend. Otherwise it warns about insufficient coins and offers a
 * watch-ad lock rewarded through FreeCoinAdCallback.
 */
package app.listeners3;

import com.no.color.R;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.ui.fragment.NewTownFragment;

import analytics.AnalyticsEvents;
import analytics.AnalyticsManager4;
import lock_new.LockDialogKt;
import com.obdatra.app.lib.promote.Analytics;

/**
 * 城镇解锁确认弹窗点击监听。
 * 行为：关闭弹窗，尝试扣金币 1800，成功后更新 TownItem 状态并上报埋点；
 *        失败则弹 Toast 并展示看广告解锁。
 */
public final class TownUnlockClickListener implements View.OnClickListener {
    public final NewTownFragment fragment;
    public final MaterialDialog dialog;
    public final TownDataBean.TownItemData townItem;
    /**
     * Used only to tell the analytics call whether the id is -1.
     */
    public final long townId;
    public final FragmentActivity activity;

    /**
     * Argument order differs from field order: id, activity, dialog, town item, fragment.
     */
    public TownUnlockClickListener(long j, FragmentActivity challengeTownActivity, MaterialDialog materialDialog,
            TownDataBean.TownItemData dataBean, NewTownFragment newTownFragment) {
        this.fragment = newTownFragment;
        this.dialog = materialDialog;
        this.townItem = dataBean;
        this.townId = j;
        this.activity = challengeTownActivity;
    }

    @Override
    public final void onClick(View v) {
        long j = this.townId;
        NewTownFragment newTownFragment = this.fragment;
        this.dialog.dismiss();
        AnalyticsEvents.logTownPopupClick1800();
        // A negative amount is the spend, and true means the 1800 coins were taken; the dialog was
        // already dismissed, so it closes on either outcome.
        if (DataBaseManager.getInstance().buyPackageImg(-1800)) {
            AnalyticsEvents.logTownUnlockSuccess();
            TownDataBean.TownItemData item = this.townItem;
            item.isUnLock = true;
            // The in-memory item is flipped first, then only the Lock column of the row with the
            // same uuid is written as true, before the fragment redraws the item.
            DataBaseManager.getInstance().updateTownItemsByUUid(item.uuid, new Object[]{Boolean.TRUE}, new org.greenrobot.greendao.Property[]{TownItemDao.Properties.Lock});
            newTownFragment.showTownItem(item);
            // The second argument is true for any id other than -1.
            AnalyticsManager4.logTownCoinUnlock(item.name, j != -1L);
            Analytics.logEventValue("coin_user", "town");
            Analytics.logEventValue("CoinUse_town", String.valueOf(1800));
            return;
        }
        Context fragmentActivity = this.activity;
        Toast.makeText(fragmentActivity, fragmentActivity.getString(R.string.gold_insufficient_toast), Toast.LENGTH_LONG).show();
        // FreeCoinAdCallback credits 30 coins and shows the reward dialog once the ad is watched
        // to the end.
        LockDialogKt.showWatchAdLock(newTownFragment.lockFunctionManager, fragmentActivity, new FreeCoinAdCallback(this.activity));
    }
}
