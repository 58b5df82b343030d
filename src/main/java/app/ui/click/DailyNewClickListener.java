/*
 * Handles a tap on a daily-new item when the adapter has a head listener. It stores the entity's
 * formatted time as the selected image path, logs two events, hands the tag and position to the
 * listener, and then tracks a month event with the stored path.
 */
package app.ui.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;

import com.obdatra.app.lib.promote.Analytics;

import analytics.AnalyticsEvents;

public final class DailyNewClickListener implements View.OnClickListener {
    public final RecyclerDailyNewAdapter adapter;
    public final DailyNewEntity entity;
    public final String tag;
    public final BaseViewHolder holder;

    public DailyNewClickListener(RecyclerDailyNewAdapter recyclerDailyNewAdapter, DailyNewEntity dailyNewEntity, String tag, BaseViewHolder baseViewHolder) {
        this.adapter = recyclerDailyNewAdapter;
        this.entity = dailyNewEntity;
        this.tag = tag;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerDailyNewAdapter recyclerDailyNewAdapter = this.adapter;
        if (recyclerDailyNewAdapter.headListener != null) {
            // Stored on the adapter first; the tracking call at the end reads it back from the
            // adapter, not from the entity.
            recyclerDailyNewAdapter.selectedImgPath = this.entity.getFormatTime3();
            Analytics.logEvent("daily_rewardpic_enter", "daily");
            // Only the tag's base name, from AnalyticsEvents.getFileBaseName, is logged.
            Analytics.logEvent("daily_rewardpic_click", AnalyticsEvents.getFileBaseName(this.tag));
            // The position is read at click time, so it reflects any moves since binding. The
            // listener's boolean result is ignored.
            this.adapter.headListener.onItemAction(this.tag, this.adapter, this.holder.getAdapterPosition(), true);
            AnalyticsEvents.trackDailyMonthEvent("analytics_da9", this.adapter.selectedImgPath);
        }
    }
}
