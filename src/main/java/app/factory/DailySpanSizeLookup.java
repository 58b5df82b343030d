/*
 * Gives grid span sizes for the daily adapter's rows. Positions whose view type is 2 or 3 take one
 * span, and all other positions take two. When the adapter is null, every position takes two, so
 * in a two-column grid each such item fills a whole row.
 */
package app.factory;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.adapter.RecyclerDailyNewAdapter;

public final class DailySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerDailyNewAdapter adapter;

    public DailySpanSizeLookup(RecyclerDailyNewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        RecyclerDailyNewAdapter recyclerDailyNewAdapter = this.adapter;
        if (recyclerDailyNewAdapter == null) {
            return 2;
        }

        int itemViewType = recyclerDailyNewAdapter.getItemViewType(position);

        if (itemViewType == 2 || recyclerDailyNewAdapter.getItemViewType(position) == 3) {
            return 1;
        }
        return 2;
    }
}
