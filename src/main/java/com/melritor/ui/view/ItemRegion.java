package com.melritor.ui.view;

import android.graphics.RectF;

/**
 * One cell of a guide picture, in picture pixels, with the colour it is to be filled with.
 */
public class ItemRegion {
    public final RectF bounds;
    public final int color;

    public ItemRegion(RectF bounds, int color) {
        this.bounds = bounds;
        this.color = color;
    }
}
