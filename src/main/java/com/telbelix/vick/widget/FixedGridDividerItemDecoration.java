package com.telbelix.vick.widget;

/**
 * Grid spacing with fixed insets per item plus the first/last row and column extras, counted
 * over every adapter position (see FixedGridDividerItemDecorationWithoutHeader for lists with
 * header views).
 */
public class FixedGridDividerItemDecoration extends GridDividerItemDecoration {

    public FixedGridDividerItemDecoration(int orientation, int spanCount, int itemLeft, int itemRight, int itemTop, int itemBottom,
            int firstRowExtraTop, int lastRowExtraBottom, int firstColumnExtraLeft, int lastColumnExtraRight) {
        super(orientation, spanCount, itemLeft, itemRight, itemTop, itemBottom, firstRowExtraTop, lastRowExtraBottom,
                firstColumnExtraLeft, lastColumnExtraRight);
    }
}
