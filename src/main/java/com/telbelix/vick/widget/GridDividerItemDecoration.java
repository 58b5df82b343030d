package com.telbelix.vick.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for list and grid items. Each item gets the item insets; items in the first row, last
 * row, first column and last column get the matching extra on top. For a HORIZONTAL list the
 * "columns" run along the list, so the first and last item take the column extras.
 *
 * The spacing form (spanCount, orientation, horizontal/vertical spacing, includeEdge) spreads the
 * spacing evenly so that every cell has the same width.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    public int orientation;
    public int spanCount;

    public int itemLeft;
    public int itemRight;
    public int itemTop;
    public int itemBottom;

    public int firstRowExtraTop;
    public int lastRowExtraBottom;
    public int firstColumnExtraLeft;
    public int lastColumnExtraRight;

    /**
     * Set by the spacing form; then the fields above stay unused except orientation and
     * spanCount.
     */
    public boolean spacingMode;
    public int horizontalSpacing;
    public int verticalSpacing;
    public int edgeLeft;
    public int edgeTop;
    public int edgeRight;
    public int edgeBottom;
    public boolean includeEdge;

    public GridDividerItemDecoration(int orientation, int spanCount, int itemLeft, int itemRight, int itemTop, int itemBottom,
            int firstRowExtraTop, int lastRowExtraBottom, int firstColumnExtraLeft, int lastColumnExtraRight) {
        this.orientation = orientation;
        this.spanCount = Math.max(spanCount, 1);
        this.itemLeft = itemLeft;
        this.itemRight = itemRight;
        this.itemTop = itemTop;
        this.itemBottom = itemBottom;
        this.firstRowExtraTop = firstRowExtraTop;
        this.lastRowExtraBottom = lastRowExtraBottom;
        this.firstColumnExtraLeft = firstColumnExtraLeft;
        this.lastColumnExtraRight = lastColumnExtraRight;
    }

    public GridDividerItemDecoration(int orientation, int spanCount, int itemLeft, int itemRight, int itemTop, int itemBottom,
            int firstRowExtraTop, int lastRowExtraBottom, int firstColumnExtraLeft) {
        this(orientation, spanCount, itemLeft, itemRight, itemTop, itemBottom, firstRowExtraTop, lastRowExtraBottom, firstColumnExtraLeft, 0);
    }

    public GridDividerItemDecoration(int orientation, int spanCount, int itemLeft, int itemRight, int itemTop, int itemBottom,
            int firstRowExtraTop, int lastRowExtraBottom) {
        this(orientation, spanCount, itemLeft, itemRight, itemTop, itemBottom, firstRowExtraTop, lastRowExtraBottom, 0, 0);
    }

    public GridDividerItemDecoration(int orientation, int spanCount, int itemLeft, int itemRight, int itemTop, int itemBottom,
            int firstRowExtraTop) {
        this(orientation, spanCount, itemLeft, itemRight, itemTop, itemBottom, firstRowExtraTop, 0, 0, 0);
    }

    public GridDividerItemDecoration(int orientation, int spanCount, int itemLeft, int itemRight, int itemTop, int itemBottom) {
        this(orientation, spanCount, itemLeft, itemRight, itemTop, itemBottom, 0, 0, 0, 0);
    }

    public GridDividerItemDecoration(int orientation, int spanCount, int itemLeft, int itemRight) {
        this(orientation, spanCount, itemLeft, itemRight, 0, 0, 0, 0, 0, 0);
    }

    /**
     * Spacing form with its own edge widths: left, top, right and bottom are the outer margins
     * used when includeEdge is true; left and top are also the spacing between cells.
     */
    public GridDividerItemDecoration(int spanCount, int orientation, int left, int top, int right, int bottom, boolean includeEdge) {
        this.spanCount = Math.max(spanCount, 1);
        this.orientation = orientation;
        this.spacingMode = true;
        this.horizontalSpacing = left;
        this.verticalSpacing = top;
        this.edgeLeft = left;
        this.edgeTop = top;
        this.edgeRight = right;
        this.edgeBottom = bottom;
        this.includeEdge = includeEdge;
    }

    public GridDividerItemDecoration(int spanCount, int orientation, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this(spanCount, orientation, horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing, includeEdge);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION shows up while a view is being removed; its offsets stay as they are.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        if (spacingMode) {
            spacingOffsets(outRect, position, itemCount);
            return;
        }
        int lines = (itemCount + spanCount - 1) / spanCount;
        int column;
        int row;
        boolean lastRow;
        boolean lastColumn;
        if (orientation == RecyclerView.HORIZONTAL) {
            // Along a horizontal list each span group is one column.
            column = position / spanCount;
            row = position % spanCount;
            lastColumn = column >= lines - 1;
            lastRow = row == spanCount - 1;
        } else {
            column = position % spanCount;
            row = position / spanCount;
            lastColumn = column == spanCount - 1;
            lastRow = row >= lines - 1;
        }
        outRect.set(itemLeft, itemTop, itemRight, itemBottom);
        if (row == 0) {
            outRect.top += firstRowExtraTop;
        }
        if (lastRow) {
            outRect.bottom += lastRowExtraBottom;
        }
        if (column == 0) {
            outRect.left += firstColumnExtraLeft;
        }
        if (lastColumn) {
            outRect.right += lastColumnExtraRight;
        }
    }

    private void spacingOffsets(Rect outRect, int position, int itemCount) {
        int column = position % spanCount;
        int row = position / spanCount;
        int lines = (itemCount + spanCount - 1) / spanCount;
        if (includeEdge) {
            // Example: spanCount 2, spacing 10: columns get 10/5 and 5/10, so every cell is equally
            // wide.
            outRect.left = edgeLeft - column * (edgeLeft + edgeRight - horizontalSpacing) / spanCount;
            outRect.right = (column + 1) * (edgeLeft + edgeRight - horizontalSpacing) / spanCount + horizontalSpacing - edgeLeft;
            if (row == 0) {
                outRect.top = edgeTop;
            }
            outRect.bottom = row >= lines - 1 ? edgeBottom : verticalSpacing;
        } else {
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            if (row > 0) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
