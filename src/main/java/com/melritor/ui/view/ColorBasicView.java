/*
 * Keeps a cell grid's geometry and one Matrix that maps content pixels (columnCount × rowCount
 * cells of cellSize) to view pixels. initData or updateContentSize derives the content size, then
 * initMatrix scales and centres the content between the navigation bar and the two bottom panels
 * and builds the drag-limit rectangle. dragCacheView and scaleCacheView post-concatenate onto the
 * same matrix, then limitTranslation pulls the content back if it has left that rectangle. Every
 * matrix change ends in updateVisibleRect, so visibleRect always holds the content-space region
 * currently on screen.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.appcompat.widget.AppCompatImageView;

import com.no.color.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 上色主视图
 */
public class ColorBasicView extends AppCompatImageView {

    // 格子宽
    public int cellSize;
    // 行列数
    public int columnCount, rowCount;
    // 像素大小
    public int contentWidth, contentHeight;
    // 初始化时的缩放比例
    public float initScale;
    // 初始化时的图片坐标到数组下标的缩放比例
    public float indexScale;

    //绘制矩阵
    public Matrix drawMatrix;
    // 矩阵变换之后的可见区域
    public Rect visibleRect;

    // 声明节点信息链表
    public ArrayList<CellInfo> cellInfoList;
    // 块状序号和位置组
    public ArrayList<Integer> blockIndexList, blockPositionList;
    public ArrayList<Integer> colorIndexList;
    public int newColor;
    public int selectColorIndex = -1;
    public ArrayList<Integer> cellIndexList;
    public SparseIntArray colorIndexMap;
    public HashMap<Integer, CellInfo> cellInfoMap;
    public HashMap<Integer, CellInfo> cellInfoCache;
    public ArrayList<Integer> filledIndexList;
    public int grayAlpha;

    public Rect dragLimitRect;
    public Rect tempRect;

    public ColorBasicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        drawMatrix = new Matrix();
        visibleRect = new Rect();
    }

    /**
     * Must run before any drag or scale, because initMatrix is what creates dragLimitRect.
     */
    public void initData(PageData pageData) {
        cellSize = pageData.cellSize;
        columnCount = pageData.columnCount;
        rowCount = pageData.rowCount;
        contentWidth = columnCount * cellSize;
        contentHeight = rowCount * cellSize;
        initScale = pageData.initScale;
        indexScale = pageData.indexScale;
        initMatrix();
    }

    public void updateContentSize() {
        contentWidth = columnCount * cellSize;
        contentHeight = rowCount * cellSize;
        initMatrix();
    }

    // 初始化矩阵变换
    public void initMatrix() {
        drawMatrix.reset();
        // Centres horizontally: a screen width of 1080 with contentWidth 1000 and initScale 0.9
        // gives (1080 - 900) / 2 = 90.
        float dx = (ScreenUtil.getScreenWidth(getContext()) - contentWidth * initScale) / 2;
        // The free height is the screen minus the tool panel, colour panel and navigation bar; the
        // content is centred in it, then shifted down by the bar height so it starts below the
        // bar.
        float dy = (ScreenUtil.getScreenHeight(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.tool_panel)
                - getContext().getResources().getDimensionPixelSize(R.dimen.color_select_panel) - contentHeight * initScale
                - getContext().getResources().getDimensionPixelSize(R.dimen.navg_bar_height)) / 2 + getContext()
                .getResources().getDimensionPixelSize(R.dimen.navg_bar_height);
        //边界边距
        float bottomMAGIC = ScreenUtil.getScreenHeight(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen
                .tool_panel) - getContext().getResources().getDimensionPixelSize(R.dimen.color_select_panel);
        // The limit rectangle is the middle third of the screen width and the middle third of the
        // height above the panels, e.g. width 1080 gives 360..720 and a usable height of 1500
        // gives 500..1000.
        int scaleSizeW = ScreenUtil.getScreenWidth(getContext()) / 3;
        int scaleSizeH = (int) (bottomMAGIC / 3.0f);
        int scaleSizeH2 = ScreenUtil.getScreenWidth(getContext()) * 2 / 3;
        int scaleSizeW2 = (int) (bottomMAGIC * 2.f / 3.0f);
        dragLimitRect = new Rect(scaleSizeW, scaleSizeH, scaleSizeH2, scaleSizeW2);
        // Scale goes first so that the following translation is in unscaled screen pixels.
        drawMatrix.postScale(initScale, initScale);
        drawMatrix.postTranslate(dx, dy);
        updateVisibleRect();
    }

    // 计算可见区域
    public void updateVisibleRect() {
        float transX = getScaleMatrixTransX();
        float transY = getScaleMatrixTransY();
        float scaleX = getScaleMatrixScaleX();
        float scaleY = getScaleMatrixScaleY();
        // Inverts the matrix for the view's origin, assuming no rotation or skew: transX -200 at
        // scale 2 gives left 100.
        int left = (int) (-transX / scaleX);
        int top = (int) (-transY / scaleY);
        // With width 1080 and scale 2, right is 540 + 101 = 641; the +1 covers cells cut off by
        // the int truncation.
        int right = (int) (getWidth() * 1.f / scaleX + (left + 1));
        int bottom = (int) (getHeight() * 1.f / scaleY + (top + 1));
        visibleRect.set(left, top, right, bottom);
    }

    /**
     * x and y are the pivot in view pixels, so the point under the fingers stays fixed.
     */
    public void scaleCacheView(float scale, float x, float y) {
        drawMatrix.postScale(scale, scale, x, y);
        limitTranslation();
    }

    public float getScaleMatrixScaleX() {
        // Each getter allocates a fresh 9-element array and reads one entry.
        float[] matrixValue = new float[9];
        drawMatrix.getValues(matrixValue);
        return matrixValue[Matrix.MSCALE_X];
    }

    public float getScaleMatrixScaleY() {
        float[] matrixValue = new float[9];
        drawMatrix.getValues(matrixValue);
        return matrixValue[Matrix.MSCALE_Y];
    }

    public float getScaleMatrixTransX() {
        float[] matrixValue = new float[9];
        drawMatrix.getValues(matrixValue);
        return matrixValue[Matrix.MTRANS_X];
    }

    public float getScaleMatrixTransY() {
        float[] matrixValue = new float[9];
        drawMatrix.getValues(matrixValue);
        return matrixValue[Matrix.MTRANS_Y];
    }

    public void setNewColor(int i) {
        newColor = i;
    }

    public void setMapColorAndIndexDes(SparseIntArray map) {
        colorIndexMap = map;
    }

    public void setSelectColorIndex(int selectColorIndex) {
        this.selectColorIndex = selectColorIndex;
    }

    public int getSelectColorIndex() {
        return selectColorIndex;
    }

    public void setGrayAlpha(int w) {
        this.grayAlpha = w;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The visible rectangle depends on getWidth and getHeight, which stay 0 until layout.
        updateVisibleRect();
    }

    public Matrix getDrawMatrix() {
        return drawMatrix;
    }

    /**
     * Fits the content into 90% of the screen width and the height left after two share panels and
     * the bar, taking the smaller scale so both fit. Width 1080 and contentWidth 1000 give 0.972;
     * against a vertical 1.2 that wins, and an initScale of 0.8 (at least 0.7) shrinks it to about
     * 0.778. dragLimitRect is left as initMatrix built it.
     */
    public void resetToShareMatrix() {
        drawMatrix.reset();
        int height3 = getContext().getResources().getDimensionPixelSize(R.dimen.share_paned_height);
        int heightBar = getContext().getResources().getDimensionPixelSize(R.dimen.navg_bar_height);
        float scaleX = ScreenUtil.getScreenWidth(getContext()) * 0.9f / contentWidth;
        float scaleY = (float) (ScreenUtil.getScreenHeight(getContext()) - height3 - height3 - heightBar) / contentHeight;
        float scale = scaleX < scaleY ? scaleX : scaleY;
        scale *= initScale >= 0.7f ? initScale : 1;
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate((ScreenUtil.getScreenWidth(getContext()) - contentWidth * scale) / 2f,
                (ScreenUtil.getScreenHeight(getContext()) - height3 - height3 - scale * contentHeight - heightBar) / 2f + heightBar);
        updateVisibleRect();
    }

    public void dragCacheView(float dx, float dy) {
        drawMatrix.postTranslate(dx, dy);
        limitTranslation();
    }


    /**
     * The content's bounds in view pixels under the current matrix.
     */
    private RectF getMatrixRectF() {
        RectF src = new RectF();
        src.set(0, 0, columnCount * cellSize, rowCount * cellSize);
        drawMatrix.mapRect(src);
        return src;
    }

    // 图片完全移出限制区域时拉回到区域边缘
    public void limitTranslation() {
        RectF rectF = getMatrixRectF();
        float deltX;
        float deltY;
        // Corrects only when the content lies wholly beyond an edge, moving its near edge onto
        // that edge: top 1200 against a limit bottom of 1000 gives deltY -200.
        if (rectF.top > dragLimitRect.bottom) {
            deltY = dragLimitRect.bottom - rectF.top;
        } else if (rectF.bottom < dragLimitRect.top) {
            deltY = dragLimitRect.top - rectF.bottom;
        } else {
            deltY = 0;
        }

        if (rectF.left > dragLimitRect.right) {
            deltX = dragLimitRect.right - rectF.left;
        } else if (rectF.right < dragLimitRect.left) {
            deltX = dragLimitRect.left - rectF.right;
        } else {
            deltX = 0;
        }
        // Ends with updateVisibleRect, so dragCacheView and scaleCacheView need no call of their
        // own.
        drawMatrix.postTranslate(deltX, deltY);
        updateVisibleRect();
    }
}
