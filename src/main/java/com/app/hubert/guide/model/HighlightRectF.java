/*
 * Fixed-rectangle highlight that returns the same stored RectF, shape and corner round for
 * whatever target view is passed. Its radius is derived from that rectangle, and its options stay
 * null until setOptions is called.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

public class HighlightRectF implements HighLight {
    public RectF rectF;
    public HighLight.Shape shape;
    public HighlightOptions options;
    public int round;

    public HighlightRectF(@NonNull RectF rectF, @NonNull HighLight.Shape shape, int round) {
        this.rectF = rectF;
        this.shape = shape;
        this.round = round;
    }

    @Override
    public float getRadius() {
        // Half the shorter side, so a circle fits inside the rectangle: 200 by 100 gives min(100,
        // 50) = 50.
        return Math.min(rectF.width() / 2f, rectF.height() / 2f);
    }

    @Override
    public HighlightOptions getOptions() {
        return options;
    }

    public void setOptions(HighlightOptions options) {
        this.options = options;
    }

    @Override
    public RectF getRectF(View targetView) {
        // The target view is ignored and the stored instance itself is returned, so later changes
        // to rectF show in every caller.
        return rectF;
    }

    @Override
    public int getRound() {
        return round;
    }

    @Override
    public HighLight.Shape getShape() {
        return shape;
    }
}
