/*
 * Handles item actions in the bonus detail list. When the activity's extras cache holds a
 * RewardBean under bonus_imgs, it logs two analytics events and stores a combined key. It then
 * always hands the click to MainActivity's global item handler.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.cache2.Cache2;

import com.melritor.bean.RewardBean;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.MainActivity;

import app.ui.click.ItemClickCallback;


import analytics.AnalyticsEvents;

public final class BonusDetailItemListener implements ItemClickCallback {
    public final BonusDetailActivity activity;

    public BonusDetailItemListener(BonusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemAction(String str, RecyclerView.Adapter adapter, int i, boolean flag) {
        BonusDetailActivity bonusActivity = this.activity;
        Cache2<String, Object> extrasCache = bonusActivity.extrasCache;
        // A null cache skips the analytics, but the click is still forwarded below.
        if (extrasCache != null) {
            Object obj = extrasCache.get("bonus_imgs");
            if (obj instanceof RewardBean) {
                RewardBean rawBean = (RewardBean) obj;
                AnalyticsEvents.trackBonusPicEvent("analytics_bo21", str, rawBean.name);
                // Stores the item string followed directly by the reward name before the bo23
                // event is sent; for example, "abc" and "gift" give "abcgift".
                bonusActivity.extrasCache.put("analytics_bo23_f", new StringBuilder(str).append(rawBean.name).toString());
                AnalyticsEvents.trackBonusPicEvent("analytics_bo23", null, null);
            }
        }
        // The cache is read again here and passed on as is, null included.
        Cache2<String, Object> currentCache = bonusActivity.extrasCache;
        int initialPosition = MainActivity.initialPosition;
        MainActivity.onGlobalItemClick(str, currentCache, adapter, i, flag);
        // Always returns false after forwarding the click.
        return false;
    }
}
