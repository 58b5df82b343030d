/*
 * Draws translucent gray hints under the coloring grid for numbered cells that are still blank and
 * visible. applyConfig puts every cell whose target color maps to a nonzero index into indexListM.
 * updateVisibleRect narrows that list into indexListN: visible, uncolored cells with a usable
 * grayColor. onDraw paints those rects with grayAlpha in grid coordinates.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class ColorUnderView extends ColorBasicView {

    public boolean needDrawGray = true;  // 是否绘制灰色提示
    public Paint grayPaint;  // 灰色画笔

    public ColorUnderView(Context context) {
        this(context, null);
    }

    public ColorUnderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorUnderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    public void applyConfig(PageData pageData) {
        // 默认绘制灰色提示,透明度40%
        setNeedDrawGray(true);
        setGrayAlpha(102);
        cellList = pageData.cells;
        
        indexListM = new ArrayList<>();
        indexListN = new ArrayList<>();
        
        // 找出需要灰色提示的区域索引
        for (int i = 0; i < cellList.size(); i++) {
            CellInfo cell = cellList.get(i);
            // Cells whose target color maps to index 0 get no hint.
            if (colorIndexMap.get(cell.targetColor) != 0) {
                indexListM.add(i);
            }
        }
        
        super.applyConfig(pageData);
    }

    @Override
    public void updateVisibleRect() {
        super.updateVisibleRect();
        // 可见时更新灰色区域列表
        if (getVisibility() == View.VISIBLE) {
            updateGrayRegions();
        }
    }

    /**
     * 初始化灰色画笔
     */
    public void initPaint() {
        grayPaint = new Paint();
        grayPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 更新可视区域内需要绘制灰色的格子列表
     */
    public void updateGrayRegions() {
        // Both lists are created on demand, so this works even before applyConfig has built them.
        if (indexListN == null) {
            indexListN = new ArrayList<>();
        }
        indexListN.clear();
        
        if (indexListM == null) {
            indexListM = new ArrayList<>();
        }
        
        for (int i = 0; i < indexListM.size(); i++) {
            int position = indexListM.get(i);
            CellInfo cell = cellList.get(position);
            // 只记录可视区域内的格子
            if (visibleRect != null && Rect.intersects(visibleRect, cell.rect)) {
                // Only blank cells (currentColor 0) with a gray color other than 0 or -1 are
                // hinted; painted cells drop out at the next visible-rect update.
                if (cell.currentColor == 0 && cell.grayColor != -1 && cell.grayColor != 0) {
                    indexListN.add(position);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        if (!needDrawGray || cellList == null) {
            return;
        }
        
        // 应用缩放和平移变换
        canvas.translate(getScaleMatrixTransX(), getScaleMatrixTransY());
        canvas.scale(getScaleMatrixScaleX(), getScaleMatrixScaleY());
        
        // 绘制灰色提示
        for (int i = 0; i < indexListN.size(); i++) {
            int position = indexListN.get(i);
            CellInfo cell = cellList.get(position);
            // Alpha is set again after setColor because setColor replaces the paint's alpha with
            // the color's own.
            grayPaint.setColor(cell.grayColor);
            grayPaint.setAlpha(grayAlpha);
            canvas.drawRect(cell.rect, grayPaint);
        }
    }

    /**
     * 设置是否绘制灰色提示
     * @param needDraw true显示/false隐藏
     */
    public void setNeedDrawGray(boolean needDraw) {
        needDrawGray = needDraw;
    }
}
