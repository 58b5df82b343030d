package com.melritor.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of a badge row: it sits inside the scrolling badge list, so it does not scroll itself.
 */
public class BadgeGridLayoutManager extends GridLayoutManager {

    public BadgeGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
