/*
 * Same flow as DailyNewClickListener minus its two Analytics.logEvent calls. It stores the
 * entity's formatted time, calls the head listener with the tag and position, then tracks the
 * month event.
 */
package app.ui.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;

import analytics.AnalyticsEvents;

public final class DailyNewRewardClickListener implements View.OnClickListener {
    public final RecyclerDailyNewAdapter adapter;
    public final DailyNewEntity entity;
    public final String tag;
    public final BaseViewHolder holder;

    public DailyNewRewardClickListener(RecyclerDailyNewAdapter recyclerDailyNewAdapter, DailyNewEntity dailyNewEntity, String tag, BaseViewHolder baseViewHolder) {
        this.adapter = recyclerDailyNewAdapter;
        this.entity = dailyNewEntity;
        this.tag = tag;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerDailyNewAdapter recyclerDailyNewAdapter = this.adapter;
        // With no head listener, even the selected path is left unchanged.
        if (recyclerDailyNewAdapter.headListener != null) {
            recyclerDailyNewAdapter.selectedImgPath = this.entity.getFormatTime3();
            // The return value is ignored, so the tracking below runs whatever the listener
            // answers.
            this.adapter.headListener.onItemAction(this.tag, this.adapter, this.holder.getAdapterPosition(), true);
            AnalyticsEvents.trackDailyMonthEvent("analytics_da9", this.adapter.selectedImgPath);
        }
    }
}
