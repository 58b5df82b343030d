/*
 * Toggles a daily-pic section header between expanded and collapsed through the BaseQuickAdapter's
 * expand and collapse, using the header's position at the moment of the tap. Analytics fire only
 * when expanding, and after an expand the list may scroll one row further.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;

import analytics.AnalyticsEvents;

/**
 * Click listener for the daily-pic section header.
 * Toggles expand/collapse, fires da7 analytics, and scrolls the RecyclerView
 * to reveal the newly expanded items.
 */
public final class DailyHeadToggleClickListener implements View.OnClickListener {

    public final BaseQuickAdapter adapter;
    public final BaseViewHolder viewHolder;
    public final DailyNewHeadEntity entity;

    public DailyHeadToggleClickListener(BaseViewHolder viewHolder, BaseQuickAdapter adapter, DailyNewHeadEntity entity) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.entity = entity;
    }

    @Override
    public final void onClick(View v) {
        final BaseQuickAdapter adapter = this.adapter;
        final int headerPos = viewHolder.getAdapterPosition();
        final DailyNewHeadEntity entity = this.entity;
        if (entity.isExpanded()) {
            adapter.collapse(headerPos);
        } else {
            AnalyticsEvents.trackDailyMonthEvent("analytics_da7", entity.getFormatTimeAnalyze());
            adapter.expand(headerPos);
            // Example: with 1 header view and headerPos 4 this is 5; if the last completely
            // visible item is 5 or less, the list scrolls to 6.
            // findLastCompletelyVisibleItemPosition returns -1 when no item is fully visible,
            // which also triggers the scroll.
            int afterExpand = adapter.getHeaderLayoutCount() + headerPos;
            GridLayoutManager manager = (GridLayoutManager) adapter.getRecyclerView().getLayoutManager();
            // The layout manager must be a GridLayoutManager for the cast; the null check only
            // covers a missing one.
            if (manager != null && manager.findLastCompletelyVisibleItemPosition() <= afterExpand) {
                adapter.getRecyclerView().scrollToPosition(afterExpand + 1);
            }
        }
    }
}
