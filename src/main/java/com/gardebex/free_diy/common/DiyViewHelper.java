package com.gardebex.free_diy.common;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.inter.ToolFunction;
import com.melritor.ui.view.DiyFingerBombView;

import java.util.ArrayList;

import app.diy.DiyDataHelper;
import app.tools.EditorCallback;

/**
 * The DIY canvas between the grid data and the views that draw it: the pan and zoom (matrix), the
 * colour being painted, the grid's rect on screen (boundRect) and the part of the grid in view
 * (visibleRect, in grid pixels). Views register in listeners and are told to redraw.
 */
public class DiyViewHelper {
    /** Most zoomed in: about this many boxes across the screen. */
    private static final int MIN_BOXES_ACROSS = 5;

    public final DiyDataHelper dataHelper;
    /** The same grid data as dataHelper. */
    public final DiyDataHelper diyDataHelper;
    public final FragmentActivity activity;
    public final Matrix matrix = new Matrix();
    /** The grid's rect on the screen. */
    public final Rect boundRect = new Rect();
    /** The part of the grid on the screen, in grid pixels. */
    public final Rect visibleRect = new Rect();
    public final ArrayList<EditorCallback> listeners = new ArrayList<>();
    /** The colour the paint tools put in a box. */
    public int selectColor;
    /** The box being coloured by a drag, or null. */
    public DiyBox drawingBox;
    public ToolFunctionListener toolListener;
    /** The finger-bomb overlays, told where a box is painted. */
    public final ArrayList<DiyFingerBombView> bombViews = new ArrayList<>();
    private final int viewWidth;
    private final int viewHeight;
    private final float[] values = new float[9];

    /** Told when the canvas switches tool by itself (the pick tool hands back to a paint tool). */
    public interface ToolFunctionListener {
        void onToolChanged(ToolFunction function);
    }

    /** Starts at the data's scale with the grid centred on the screen. */
    public DiyViewHelper(DiyDataHelper dataHelper, FragmentActivity activity) {
        this.dataHelper = dataHelper;
        this.diyDataHelper = dataHelper;
        this.activity = activity;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        viewWidth = metrics.widthPixels;
        viewHeight = metrics.heightPixels;
        matrix.setScale(dataHelper.scale, dataHelper.scale);
        matrix.postTranslate((viewWidth - dataHelper.contentWidth * dataHelper.scale) / 2f,
                (viewHeight - dataHelper.contentHeight * dataHelper.scale) / 2f);
        checkMatrixBounds();
    }

    public float getScaleX() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getScaleY() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_Y];
    }

    public float getTranslateX() {
        matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    public float getTranslateY() {
        matrix.getValues(values);
        return values[Matrix.MTRANS_Y];
    }

    /** The largest scale: MIN_BOXES_ACROSS boxes fill the view's width. */
    public float getMaxScale() {
        return viewWidth / (float) (dataHelper.getOnePixelWidth() * MIN_BOXES_ACROSS);
    }

    /** Zooms by the factor around (x, y), kept between the data's smallest scale and the largest. */
    public void zoom(float factor, float x, float y) {
        float current = getScaleX();
        float maxScale = viewWidth / (float) (dataHelper.getOnePixelWidth() * MIN_BOXES_ACROSS);
        float target = Math.max(dataHelper.minScale, Math.min(maxScale, current * factor));
        if (current > 0) {
            matrix.postScale(target / current, target / current, x, y);
        }
        checkMatrixBounds();
        invalidateView();
    }

    /** Tells the views the zoom changed. */
    public void onZoom(float scale) {
        for (EditorCallback listener : new ArrayList<>(listeners)) {
            listener.onScale(scale);
        }
    }

    /**
     * Keeps the grid on the screen: a grid smaller than the screen is centred on that axis, a
     * larger one may not leave a gap at either edge. Updates boundRect and visibleRect.
     */
    public void checkMatrixBounds() {
        RectF content = new RectF(0, 0, dataHelper.contentWidth, dataHelper.contentHeight);
        matrix.mapRect(content);
        float dx = 0;
        float dy = 0;
        if (content.width() <= viewWidth) {
            dx = (viewWidth - content.width()) / 2f - content.left;
        } else if (content.left > 0) {
            dx = -content.left;
        } else if (content.right < viewWidth) {
            dx = viewWidth - content.right;
        }
        if (content.height() <= viewHeight) {
            dy = (viewHeight - content.height()) / 2f - content.top;
        } else if (content.top > 0) {
            dy = -content.top;
        } else if (content.bottom < viewHeight) {
            dy = viewHeight - content.bottom;
        }
        matrix.postTranslate(dx, dy);
        content.offset(dx, dy);
        content.round(boundRect);
        Matrix inverse = new Matrix();
        if (matrix.invert(inverse)) {
            RectF screen = new RectF(0, 0, viewWidth, viewHeight);
            inverse.mapRect(screen);
            screen.roundOut(visibleRect);
        }
    }

    public void setDrawingBox(DiyBox box) {
        drawingBox = box;
    }

    /** A box was coloured: the views draw it (grid rect and colour). */
    public void drawBox(Rect rect, int color) {
        for (EditorCallback listener : new ArrayList<>(listeners)) {
            listener.onBoxSelected(drawingBox);
            listener.onClipChanged(rect, color);
        }
    }

    /** The boxes changed: every view redraws the whole grid. */
    public void refresh() {
        for (EditorCallback listener : new ArrayList<>(listeners)) {
            listener.onEnd();
        }
    }

    /** The pan or zoom changed: every view redraws. */
    public void invalidateView() {
        refresh();
    }
}
