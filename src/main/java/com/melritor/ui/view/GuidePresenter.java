package com.melritor.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import app.resources.PremiumUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Colour by number for the first-run guide: a tap (or a long-press drag) on a cell whose colour
 * is the selected one fills it; the view hears each fill, each finished colour and the layers
 * are redrawn through the presenter's scale and translation.
 */
public class GuidePresenter {
    public final ColorModel colorModel;
    public final ImageSource source;
    public final Matrix matrix = new Matrix();
    public final ArrayList<View> layers = new ArrayList<>();
    public final HashSet<Integer> filled = new HashSet<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public GuidePresenterView view;
    public int selectedColor;

    /**
     * What the guide's colouring screen hears from the presenter.
     */
    public interface GuidePresenterView {
        void onIdleEvent(IdleEvent event);

        void onColorFinished(int colorIndex);

        void onGuideDone(boolean success);

        void onProgress(boolean isPainted, float progress, int backPressed);

        void onPageSelected(int page);

        void onColorsSelected(List<Integer> colorID);
    }

    public GuidePresenter(ColorModel colorModel, ImageSource source) {
        this.colorModel = colorModel;
        this.source = source;
    }

    /**
     * Numbers the picture's colours in the order they first appear, fits the picture to the
     * screen above the colour bar and restores the fills saved for it (progress -1: all of them).
     */
    public void init(int progress) {
        colorModel.imagePath = source.path;
        for (Integer id : source.regionIds) {
            int color = source.regions.get(id).color;
            if (indexOf(color) < 0) {
                colorModel.colorItems.add(new ColorItem(colorModel.colorItems.size() + 1, color));
            }
        }
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        colorModel.width = metrics.widthPixels;
        colorModel.height = metrics.heightPixels;
        colorModel.topHeight = (int) (90 * metrics.density);
        colorModel.bottomHeight = (int) (140 * metrics.density);
        float pictureWidth = source.width * source.unitSize;
        float pictureHeight = source.height * source.unitSize;
        int space = colorModel.height - colorModel.topHeight - colorModel.bottomHeight;
        float scale = Math.min(colorModel.width * 0.9f / pictureWidth, space * 0.9f / pictureHeight);
        matrix.setScale(scale, scale);
        matrix.postTranslate((colorModel.width - pictureWidth * scale) / 2f,
                colorModel.topHeight + (space - pictureHeight * scale) / 2f);
        String saved = preferences().getString(source.path, "");
        if (progress < 0 && !TextUtils.isEmpty(saved)) {
            for (String id : saved.split(",")) {
                filled.add(Integer.valueOf(id));
            }
        }
    }

    public static SharedPreferences preferences() {
        return PremiumUtils.context.getSharedPreferences("guide_progress", Context.MODE_PRIVATE);
    }

    public int indexOf(int color) {
        for (ColorItem item : colorModel.colorItems) {
            if (item.color == color) {
                return item.index;
            }
        }
        return -1;
    }

    public void attachView(GuidePresenterView view) {
        this.view = view;
    }

    /**
     * A layer is redrawn on each change; the touch layer also takes the touches and draws the cells.
     */
    public void addLayer(View layer) {
        layers.add(layer);
        if (layer instanceof NewColorTouchView) {
            ((NewColorTouchView) layer).setPresenter(this);
        }
        layer.invalidate();
    }

    public void invalidateLayers() {
        for (View layer : layers) {
            layer.invalidate();
        }
    }

    public void selectColor(int color) {
        selectedColor = color;
        invalidateLayers();
    }

    public void scale(float scale, float focusX, float focusY) {
        matrix.postScale(scale, scale, focusX, focusY);
        invalidateLayers();
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        invalidateLayers();
    }

    /**
     * Fills the cell under the view point (x, y) when it has the selected colour and is not filled
     * yet; tells the view the progress and, when that was the colour's last cell, its number.
     * Returns whether a cell of the picture was hit.
     */
    public boolean fillAt(float x, float y) {
        float[] point = {x, y};
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        inverse.mapPoints(point);
        int column = (int) Math.floor(point[0] / source.unitSize);
        int row = (int) Math.floor(point[1] / source.unitSize);
        if (column < 0 || row < 0 || column >= source.width || row >= source.height) {
            return false;
        }
        int id = row * source.width + column;
        ItemRegion region = source.regions.get(id);
        if (region == null) {
            return false;
        }
        if (region.color != selectedColor || !filled.add(id)) {
            return true;
        }
        invalidateLayers();
        if (view != null) {
            view.onProgress(true, filled.size() * 1f / source.regionIds.size(), 0);
            for (Integer other : source.regionIds) {
                if (source.regions.get(other).color == selectedColor && !filled.contains(other)) {
                    return true;
                }
            }
            view.onColorFinished(indexOf(selectedColor));
        }
        return true;
    }

    /**
     * Keeps the filled cells of this picture, so that init restores them.
     */
    public void saveProgress(boolean isPainted, boolean sync) {
        SharedPreferences.Editor editor = preferences().edit().putString(source.path, TextUtils.join(",", filled));
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * Draws the picture through the matrix: filled cells in their colour, the selected colour's
     * cells in grey, the others in light grey, with their numbers once the cells are large enough.
     */
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        float cellSize = source.unitSize * getScaleX();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(source.unitSize * 0.6f);
        for (Integer id : source.regionIds) {
            ItemRegion region = source.regions.get(id);
            boolean done = filled.contains(id);
            paint.setColor(done ? region.color : region.color == selectedColor ? Color.rgb(170, 170, 170) : Color.rgb(235, 235, 235));
            canvas.drawRect(region.bounds, paint);
            if (!done && cellSize >= 10) {
                paint.setColor(Color.rgb(60, 60, 60));
                canvas.drawText(String.valueOf(indexOf(region.color)), region.bounds.centerX(),
                        region.bounds.centerY() + source.unitSize * 0.2f, paint);
            }
        }
        canvas.restore();
    }

    public float getScaleX() {
        return value(Matrix.MSCALE_X);
    }

    public float getScaleY() {
        return value(Matrix.MSCALE_Y);
    }

    public float getTranslateX() {
        return value(Matrix.MTRANS_X);
    }

    public float getTranslateY() {
        return value(Matrix.MTRANS_Y);
    }

    public float value(int index) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[index];
    }
}
