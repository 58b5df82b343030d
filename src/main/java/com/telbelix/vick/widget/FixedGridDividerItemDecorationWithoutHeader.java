/*
 * Sets grid item offsets for a list driven by a BaseQuickAdapter. Header rows get their own left,
 * top and right offsets and no bottom. Each data item gets the base offsets, plus extra space when
 * it sits in the first or last row or the first or last column. Row and column are worked out from
 * the item's position after the headers and from spanCount, so footers are not counted among the
 * data items.
 */
package com.telbelix.vick.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FixedGridDividerItemDecorationWithoutHeader extends RecyclerView.ItemDecoration {
    /**
     * Must match the grid's column count and be positive; zero makes the division below throw
     * ArithmeticException.
     */
    public int spanCount;

    public int itemLeft;
    public int itemRight;
    public int itemTop;
    public int itemBottom;

    public int firstRowExtraTop;
    public int lastRowExtraBottom;

    public int firstColumnExtraLeft;
    public int lastColumnExtraRight;

    public int headerLeft;
    public int headerRight;
    public int headerTop;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        BaseQuickAdapter baseQuickAdapter = null;
        if (adapter instanceof BaseQuickAdapter)
            baseQuickAdapter = (BaseQuickAdapter) adapter;
        if (baseQuickAdapter == null) return;
        int adapterPosition = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (adapterPosition == -1) return;
        int headerLayoutCount = baseQuickAdapter.getHeaderLayoutCount();
        if (adapterPosition < headerLayoutCount) {
            outRect.set(headerLeft, headerTop, headerRight, 0);
            return;
        }
        int position = adapterPosition - headerLayoutCount;
        int columnIndex = position % spanCount;
        // rowIndex counts from 1: with spanCount 3, data position 4 is column 1 of row 2.
        int rowIndex = position / this.spanCount + 1;

        // number of rows, counting a partly filled last row
        int dataItemsCount = baseQuickAdapter.getItemCount() - headerLayoutCount - baseQuickAdapter.getFooterLayoutCount();
        int remainder = dataItemsCount % spanCount;
        // Seven items in three columns give 7 / 3 = 2 plus 1 for the remainder, so 3 rows, and
        // item 6 on row 3 gets the last-row extra.
        int rows = dataItemsCount / this.spanCount + ((remainder == 0) ? 0 : 1);


        int left = outRect.left = itemLeft;
        int right = outRect.right = itemRight;
        int top = outRect.top = itemTop;
        int bottom = outRect.bottom = itemBottom;

        if (rowIndex == 1) {
            outRect.top = top + firstRowExtraTop;
        }
        if (rowIndex >= rows) {
            outRect.bottom = bottom + lastRowExtraBottom;
        }
        if (columnIndex == 0) {
            outRect.left = left + firstColumnExtraLeft;
        }
        // In a one-column grid, every item is both the first and the last column and gets both
        // extras.
        if (columnIndex == spanCount - 1) {
            outRect.right = right + lastColumnExtraRight;
        }
    }

}
