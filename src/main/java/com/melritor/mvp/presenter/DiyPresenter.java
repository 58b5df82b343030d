package com.melritor.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.gardebex.free_diy.common.Step;
import com.melritor.mvp.model.DiyLoadDataModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.diy.DiyDataHelper;
import melranix.ColorShape;
import shapes.ShapeFactory;

/**
 * The DIY screen's presenter; here only its drawing of a stored work from its steps. A step's
 * indices are grid nodes (node = row * width + col, as DiyDataHelper keys its boxes)
 * and later steps paint over earlier ones.
 */
public class DiyPresenter {

    /** Each coloured node's colour after all steps. */
    private static HashMap<Integer, Integer> nodeColors(List<Step> steps) {
        HashMap<Integer, Integer> colors = new HashMap<>();
        for (Step step : steps) {
            for (int node : step.getIndices()) {
                colors.put(node, step.getStepColor());
            }
        }
        return colors;
    }

    /**
     * The work as plain cells on the background colour: size / width pixels a cell (at least 1),
     * with padding pixels around the grid. Size equal to width gives one pixel a node.
     */
    public static Bitmap createBitmap(int width, int height, List<Step> steps, int padding, int size) {
        int cell = Math.max(1, size / Math.max(1, width));
        Bitmap bitmap = Bitmap.createBitmap(width * cell + padding * 2, height * cell + padding * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(DiyDataHelper.ColorUtils2.getBackgroundColor());
        Paint paint = new Paint();
        Rect rect = new Rect();
        for (HashMap.Entry<Integer, Integer> entry : nodeColors(steps).entrySet()) {
            int node = entry.getKey();
            int x = padding + (node % width) * cell;
            int y = padding + (node / width) * cell;
            rect.set(x, y, x + cell, y + cell);
            paint.setColor(entry.getValue());
            canvas.drawRect(rect, paint);
        }
        return bitmap;
    }

    /**
     * The work drawn with the pieces of its shape (ShapeFactory's shape of that type, one coloured
     * piece bitmap per colour), about 720 px wide; without that shape, as plain cells.
     */
    public static Bitmap createNumberedBitmap(int width, int height, List<Step> steps, int shapeType) {
        int cell = Math.max(1, 720 / Math.max(1, width));
        ColorShape colorShape = null;
        for (ColorShape shape : ShapeFactory.createShapes()) {
            if (shape.getShapeType() == shapeType) {
                colorShape = shape;
                break;
            }
        }
        if (colorShape == null) {
            return createBitmap(width, height, steps, 0, width * cell);
        }
        HashMap<Integer, Integer> colors = nodeColors(steps);
        HashMap pieces = DiyLoadDataModel.buildPieceBitmaps(cell, new HashSet<>(colors.values()), colorShape);
        Bitmap bitmap = Bitmap.createBitmap(width * cell, height * cell, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(DiyDataHelper.ColorUtils2.getBackgroundColor());
        for (HashMap.Entry<Integer, Integer> entry : colors.entrySet()) {
            Bitmap piece = (Bitmap) pieces.get(entry.getValue());
            if (piece != null) {
                int node = entry.getKey();
                canvas.drawBitmap(piece, (node % width) * cell, (node / width) * cell, null);
            }
        }
        return bitmap;
    }
}
