package com.melritor.ui.gl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.SparseArray;

import java.util.ArrayList;

import app.artwork.transform.ColorDataHelper;
import app.artwork.transform.PixelCanvasController;
import app.bomb.AtlasEntry;
import app.bomb.ColoredRectBuilder;
import app.bomb.ColoredVertexData;
import app.bomb.GlTransform;
import app.bomb.SceneRects;
import app.bomb.TextureAtlas;
import app.bomb.TexturedVertexBuilder;
import app.bomb.VertexData;
import app.common.PreferenceHelpersKt;
import melranix.PaintRegion;

import kotlin.jvm.internal.Ref;

/**
 * Builds the colouring scene's SceneRects from the canvas controller's board (off the GL thread):
 * every cell is sorted by classifyPixel into finished, hint and selected layers, the selected
 * colour's cells get outlines, unpainted cells their number decal, and a mystery cover is added
 * while the mystery picture is still hidden.
 */
public final class NewColorGlSceneBridge {

    public static SceneRects build(PixelCanvasController helper, Context context, TextureAtlas decals, AtlasEntry palette, float firstScale, boolean mysteryEnabled, int mysteryWidth, int mysteryHeight, GlTransform snapshot) {
        GlTransform transform = snapshot != null ? snapshot : new GlTransform(helper.getTranslateX(), helper.getTranslateY(), helper.getScale(), helper.getScaleY());
        ColorDataHelper board = helper.gameData;
        SparseArray<PaintRegion> cells = board != null ? board.cells : null;
        if (board == null || cells == null || cells.size() == 0) {
            return new SceneRects(new int[0], transform, VertexData.EMPTY, ColoredVertexData.EMPTY, VertexData.EMPTY, VertexData.EMPTY, new int[0], VertexData.EMPTY, ColoredVertexData.EMPTY, ColoredVertexData.EMPTY);
        }
        int count = cells.size();
        boolean nightMode = board.isDarkMode;
        boolean grayHighlight = PreferenceHelpersKt.getBoolean(context, "ENABLE_HIGHLIGHT", true);
        ColoredRectBuilder hintBuilder = new ColoredRectBuilder(count);
        ColoredRectBuilder selectedBuilder = new ColoredRectBuilder(16);
        ColoredRectBuilder finishedBuilder = new ColoredRectBuilder(count);
        TexturedVertexBuilder texturedBuilder = new TexturedVertexBuilder(count);
        ArrayList<PaintRegion> selectedPixels = new ArrayList<>();
        ArrayList<PaintRegion> pendingPixels = new ArrayList<>();
        NewColorGlSceneBridge$build$classifyPixel$1 classifyPixel = new NewColorGlSceneBridge$build$classifyPixel$1(helper.activeColor, hintBuilder, nightMode, 1.0f, selectedPixels, grayHighlight, selectedBuilder, pendingPixels, new Ref.IntRef(), new int[0], board, palette, texturedBuilder, finishedBuilder);
        Rect boardRect = new Rect();
        for (int i = 0; i < count; i++) {
            PaintRegion pixel = cells.valueAt(i);
            if (pixel == null) {
                continue;
            }
            boardRect.union(pixel.bounds);
            classifyPixel.invoke(pixel);
        }
        int cellSize = board.tileSize > 0 ? board.tileSize : cells.valueAt(0).bounds.width();
        // One rect per selected cell was added, in this order, so the groups line up with the rects.
        int[] selectedGroups = new int[selectedPixels.size()];
        ColoredRectBuilder borderBuilder = new ColoredRectBuilder(selectedPixels.size() * 4 + 4);
        NewColorGlSceneBridge$build$addBorders$1 addBorders = new NewColorGlSceneBridge$build$addBorders$1(borderBuilder, Math.max(1.0f, cellSize / 10.0f), Color.parseColor(nightMode ? "#FF696F80" : "#666666"), 1.0f);
        for (int i = 0; i < selectedPixels.size(); i++) {
            selectedGroups[i] = selectedPixels.get(i).group;
            addBorders.invoke(selectedPixels.get(i));
        }
        TexturedVertexBuilder decalBuilder = new TexturedVertexBuilder(pendingPixels.size() + selectedPixels.size() + 1);
        if (decals != null) {
            addDecals(decalBuilder, decals, pendingPixels, 0);
            addDecals(decalBuilder, decals, selectedPixels, 4);
        }
        TexturedVertexBuilder mysteryBuilder = new TexturedVertexBuilder(1);
        if (mysteryEnabled && mysteryWidth > 0 && mysteryHeight > 0 && !helper.resetPending && mysteryHidden(helper, firstScale, transform.scaleX)) {
            mysteryBuilder.addVertex(boardRect.left, boardRect.top, boardRect.right, boardRect.bottom, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f);
        }
        return new SceneRects(new int[]{board.columns, board.rows, cellSize}, transform, finishedBuilder.build(), texturedBuilder.build(), hintBuilder.build(), selectedBuilder.build(), selectedGroups, borderBuilder.build(), decalBuilder.build(), mysteryBuilder.build());
    }

    // uvs hold the normal cell's corners at 0..3 and the selected cell's at 4..7
    private static void addDecals(TexturedVertexBuilder builder, TextureAtlas decals, ArrayList<PaintRegion> pixels, int offset) {
        for (PaintRegion pixel : pixels) {
            float[] uv = decals.uvs.get(pixel.index);
            if (uv != null && uv.length >= offset + 4) {
                Rect rect = pixel.bounds;
                builder.addVertex(rect.left, rect.top, rect.right, rect.bottom, uv[offset], uv[offset + 1], uv[offset + 2], uv[offset + 3], 1.0f);
            }
        }
    }

    // The mystery picture stays covered until the zoom passes 70% of the board's scale range, as in NewColorGlEditView.onScaleChanged
    private static boolean mysteryHidden(PixelCanvasController helper, float firstScale, float scale) {
        if (firstScale <= 0.0f || scale <= firstScale) {
            return true;
        }
        float lower = helper.gameData.offsetX;
        float upper = helper.gameData.offsetY;
        return upper <= lower || (scale - lower) / (upper - lower) < 0.7f;
    }
}
