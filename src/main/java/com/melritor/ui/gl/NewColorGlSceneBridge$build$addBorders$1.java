/*
 * Draws an outline for a paint region by adding four solid strips, each borderWidth thick and
 * inside the region's bounds, to the shared builder with one color and alpha.
 */
package com.melritor.ui.gl;

import android.graphics.Rect;

import kotlin.Unit;

import app.bomb.ColoredRectBuilder;
import melranix.PaintRegion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NewColorGlSceneBridge$build$addBorders$1 extends Lambda implements Function1 {
    public final ColoredRectBuilder builder;
    public final float borderWidth;
    public final int color;
    public final float alpha;

    public NewColorGlSceneBridge$build$addBorders$1(ColoredRectBuilder coloredRectBuilder, float borderWidth, int color, float alpha) {
        super(1);
        this.builder = coloredRectBuilder;
        this.borderWidth = borderWidth;
        this.color = color;
        this.alpha = alpha;
    }

    private Unit addBorders(PaintRegion pixel) {
        Rect rect = pixel.bounds;
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        float f5 = this.borderWidth;
        float f6 = this.alpha;
        // Top and bottom strips span the full width and the side strips the full height, so
        // corners are covered twice. Example: bounds 0,0,10,10 with width 2 give top 0 to 2,
        // bottom 8 to 10, left x 0 to 2, right x 8 to 10.
        this.builder.addRect(left, top, right, top + f5, this.color, f6);
        this.builder.addRect(left, bottom - f5, right, bottom, this.color, f6);
        this.builder.addRect(left, top, left + f5, bottom, this.color, f6);
        this.builder.addRect(right - f5, top, right, bottom, this.color, f6);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        return addBorders((PaintRegion) obj);
    }
}
