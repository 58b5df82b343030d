/*
 * Sorts each paint region into one of several outputs while a board layer is built: a hint builder
 * for regions with index -1 and for some unfinished ones, a selected builder plus a selectedPixels
 * list for unfinished regions whose row equals the selected color, a pendingPixels list for other
 * unfinished regions, and for finished regions (state equal to row) either a textured quad from
 * the atlas or a solid rect. Every alpha is clamped to the range 0 to 1 before it is added.
 */
package com.melritor.ui.gl;

import android.graphics.Color;
import android.graphics.Rect;

import kotlin.Unit;

import app.artwork.transform.BoardState;
import app.artwork.transform.ColorDataHelper;
import app.bomb.AtlasEntry;
import app.bomb.ColoredRectBuilder;
import app.bomb.TexturedVertexBuilder;
import melranix.PaintRegion;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

final class NewColorGlSceneBridge$build$classifyPixel$1 extends Lambda implements Function1 {
    public final int selectedColor;
    public final ColoredRectBuilder hintBuilder;
    public final boolean nightMode;
    public final float alpha;
    public final ArrayList<PaintRegion> selectedPixels;
    public final boolean grayHighlight;
    public final ColoredRectBuilder selectedBuilder;
    public final ArrayList<PaintRegion> pendingPixels;
    public final ColorDataHelper colorData;
    public final AtlasEntry atlas;
    public final TexturedVertexBuilder texturedBuilder;
    public final ColoredRectBuilder finishedBuilder;

    public NewColorGlSceneBridge$build$classifyPixel$1(int selectedColor, ColoredRectBuilder coloredRectBuilder, boolean nightMode, float alpha, ArrayList arrayList, boolean grayHighlight, ColoredRectBuilder coloredRectBuilder2, ArrayList arrayList2, Ref.IntRef ref$IntRef, int[] iArr, ColorDataHelper colorDataHelper, AtlasEntry atlasEntry, TexturedVertexBuilder texturedVertexBuilder, ColoredRectBuilder coloredRectBuilder3) {
        super(1);
        this.selectedColor = selectedColor;
        this.hintBuilder = coloredRectBuilder;
        this.nightMode = nightMode;
        this.alpha = alpha;
        this.selectedPixels = arrayList;
        this.grayHighlight = grayHighlight;
        this.selectedBuilder = coloredRectBuilder2;
        this.pendingPixels = arrayList2;
        this.colorData = colorDataHelper;
        this.atlas = atlasEntry;
        this.texturedBuilder = texturedVertexBuilder;
        this.finishedBuilder = coloredRectBuilder3;
    }

    private Object classify(PaintRegion pixel) {
        int tileIndex = pixel.index;
        Rect rect = pixel.bounds;
        ColoredRectBuilder coloredRectBuilder = this.hintBuilder;
        float f = this.alpha;
        if (tileIndex == -1) {
            // A region with index -1 is only a hint, colored by its column value at a reduced
            // alpha.
            coloredRectBuilder.addRect(rect.left, rect.top, rect.right, rect.bottom, pixel.column, RangesKt.coerceIn(f * 0.3529412f, 0.0f, 1.0f));
            return Unit.INSTANCE;
        } else if (pixel.state != pixel.row) {
            int tintColor;
            boolean z = this.nightMode;
            int i3 = this.selectedColor;
            // An unfinished region still at state 0, not in the selected color and with a column
            // color other than -1 or 0 also gets a hint rect; night mode uses a different alpha
            // factor.
            if (pixel.state == 0 && pixel.row != i3 && pixel.column != -1 && pixel.column != 0) {
                coloredRectBuilder.addRect(rect.left, rect.top, rect.right, rect.bottom, pixel.column, RangesKt.coerceIn((z ? 0.3f : 0.3529412f) * f, 0.0f, 1.0f));
            }
            if (pixel.row == i3) {
                this.selectedPixels.add(pixel);
                // With grayHighlight a fixed color chosen by night mode is used at full clamped
                // alpha, so an alpha of 2.0 becomes 1.0; without it the region's own column color
                // is used at reduced alpha.
                if (this.grayHighlight) {
                    tintColor = Color.parseColor(z ? "#FF696F80" : "#666666");
                    this.selectedBuilder.addRect(rect.left, rect.top, rect.right, rect.bottom, tintColor, RangesKt.coerceIn(f, 0.0f, 1.0f));
                } else {
                    tintColor = pixel.column;
                    this.selectedBuilder.addRect(rect.left, rect.top, rect.right, rect.bottom, tintColor, RangesKt.coerceIn(f * 0.3529412f, 0.0f, 1.0f));
                }
                return Unit.INSTANCE;
            }
            // Other unfinished regions are only collected; nothing is drawn for them here.
            return this.pendingPixels.add(pixel);
        } else {
            BoardState b = this.colorData;
            AtlasEntry atlasEntry;
            // Finished regions use atlas UVs only if the board has a bitmap for the index and the
            // atlas holds UVs for it; otherwise a solid rect in the state color at full alpha is
            // added.
            if (b == null || b.getBitmap(tileIndex) == null || (atlasEntry = this.atlas) == null) {
                this.finishedBuilder.addRect(rect.left, rect.top, rect.right, rect.bottom, pixel.state, RangesKt.coerceIn(1.0f, 0.0f, 1.0f));
            } else {
                float[] uv = (float[]) atlasEntry.reverseIndex.get(Integer.valueOf(tileIndex));
                if (uv != null) {
                    this.texturedBuilder.addVertex(rect.left, rect.top, rect.right, rect.bottom, uv[0], uv[1], uv[2], uv[3], RangesKt.coerceIn(1.0f, 0.0f, 1.0f));
                } else {
                    this.finishedBuilder.addRect(rect.left, rect.top, rect.right, rect.bottom, pixel.state, RangesKt.coerceIn(1.0f, 0.0f, 1.0f));
                }
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return classify((PaintRegion) obj);
    }
}
