/*
 * Draws the year header of a challenge list pinned at the top. It finds the year row at or above
 * the first visible child, binds one reused header view to that row, measures it to the list width
 * and draws it over the items. When the next year row scrolls into the header's height, the drawn
 * header is shifted up by the overlap, so the new year pushes the old one off.
 */
package com.telbelix.vick.widget;

import com.no.color.R;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.ChallengeListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public final ChallengeListAdapter adapter;

    /**
     * Height measured on the last draw; the next year row starts pushing once its top is within
     * this distance of the list top.
     */
    public int headerHeight;

    public View headerView;

    public StickyHeaderDecoration(ChallengeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(canvas, parent, state);
        View view = parent.getChildAt(0);
        if (view == null) {
            return;
        }
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition == -1) {
            return;
        }
        // walk back to the header that owns the first visible item
        int headerPosition = adapterPosition;
        // Walks back to the nearest year row at or before the first visible item; if there is
        // none, nothing is drawn.
        while (true) {
            if (-1 >= headerPosition) {
                headerPosition = -1;
                break;
            } else if (this.adapter.isYearItem(headerPosition)) {
                break;
            } else {
                headerPosition--;
            }
        }

        if (headerPosition == -1) return;

        // Inflated once with the list as layout parent but not attached, then rebound for
        // whichever year is current.
        if (this.headerView == null) {
            adapter.getClass();
            int layoutId = R.layout.adapter_challenge_list_year_layout;
            this.headerView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }

        View headerView = this.headerView;
        if (headerView != null) {
            this.adapter.bindYearHeader(headerPosition, headerView);
            // Exact list width and unconstrained height, so the header takes its natural height.
            headerView.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            this.headerHeight = headerView.getMeasuredHeight();
        }

        float left = parent.getPaddingLeft();
        int childCount = parent.getChildCount();
        float top = 0;

        // push the sticky header up when the next header reaches it
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition == -1 || childPosition <= headerPosition || !this.adapter.isYearItem(childPosition)) continue;


            int childTop = child.getTop();
            // Example: a 48 px header and a next year row with its top at 20 give top -28, so only
            // the lower 20 px of the old header stay above the new one.
            if (childTop < this.headerHeight) {
                top = childTop - this.headerHeight;
            }
            // Only the first year row below the current header counts.
            break;
        }

        canvas.save();
        canvas.translate(left, top);
        View headerView2 = this.headerView;
        if (headerView2 != null) {
            headerView2.draw(canvas);
        }
        canvas.restore();
    }
}
