/*
 * Draws coloured cells over the image. After the shared geometry setup, initData takes the cell
 * map and the list of filled indices from the page data. onDraw applies the matrix's scale and
 * translation to the canvas, then paints the rectangle of each filled cell that overlaps the
 * visible region.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

public class ColorPrintView extends ColorBasicView {

    // 已经填充的节点画笔
    public Paint fillPaint;

    public ColorPrintView(Context context) {
        this(context, null);
    }

    public ColorPrintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPrintView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    //初始化设置
    public void init() {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        // Replaces the matrix made by the superclass constructor; initData later resets and
        // configures this one.
        drawMatrix = new Matrix();
    }

    @Override
    public void initData(PageData pageData) {
        super.initData(pageData);
        // Plain reference assignments, so entries that other code adds to these collections appear
        // at the next draw.
        cellInfoMap = pageData.cellInfoMap;
        filledIndexList = pageData.filledIndexList;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Translating and then scaling the canvas matches the matrix's scale-then-translate order,
        // so cell rects can be drawn in content coordinates.
        canvas.translate(getScaleMatrixTransX(), getScaleMatrixTransY());
        canvas.scale(getScaleMatrixScaleX(), getScaleMatrixScaleY());
        drawFilledCells(canvas);
    }

    // 画已填区域
    public final void drawFilledCells(Canvas canvas) {
        if (filledIndexList == null) return;
        // Holds the list's monitor while iterating, so code that also synchronizes on this list
        // cannot change it mid-loop.
        synchronized (filledIndexList) {
            int size = filledIndexList.size();
            for (int i = 0; i < size; i++) {
                int index = filledIndexList.get(i);
                CellInfo cellInfo = cellInfoMap.get(index);
                // Both rectangles are in content coordinates; cells off screen are skipped.
                if (visibleRect != null && Rect.intersects(visibleRect, cellInfo.rect)) {
                    // A colour value of 0 means fully transparent in ARGB, so there is nothing to
                    // paint.
                    if (cellInfo.color != 0) {
                        fillPaint.setColor(cellInfo.color);
                        canvas.drawRect(cellInfo.rect, fillPaint);
                    }
                }
            }
        }
    }
}
