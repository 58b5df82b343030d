/*
 * Handles touch input on the coloring grid: taps, press-and-drag painting, one-finger panning and
 * two-finger zooming, plus bucket and bomb fills. onTouchEvent sorts gestures using touchMode and
 * the scrolling flag. handleTapAt turns a screen point into a cell index and passes it to
 * paintCell, or to fillCell through the bucket flood or the bomb blast. Cell changes are written
 * to both the regionMap and altRegionMap entries and adjust completeStepMap. onRegionComplete and
 * updateProgress compare completeStepMap with totalStepMap and report finished colors to the
 * owning ColorActivity.
 */
package com.melritor.ui.view;

import android.content.Context;
import com.obdatra.app.lib.promote.Analytics;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.no.color.R;
import com.melritor.ui.activity.ColorActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public class ColorTouchView extends ColorBasicView {
    /**
     * Palette entries in order; entry i supplies the total cell count for color index i + 1.
     */
    public ArrayList<SelectColorItem> selectColorList;
    /**
     * Number of correctly filled cells per color index, keyed from 1; initStepCounts rebuilds it,
     * and it changes as cells are filled or erased.
     */
    public HashMap<Integer, Integer> completeStepMap;
    public HashMap<Integer, Integer> totalStepMap;
    public ColorActivity activity;

    /**
     * Down position; during drag painting and panning it is moved to the latest point after each
     * move, so each delta covers only the last step.
     */
    public float touchDownX, touchDownY;
    public long touchDownTime;
    /**
     * True while press-and-drag painting is active; the delayed handler message or isTapGesture
     * sets it, and ACTION_UP or a bucket or bomb tap clears it.
     */
    public boolean scrolling;
    /**
     * Work queue, visited set and flooded target color for bucket mode; created on first use and
     * emptied after each flood.
     */
    public Queue<Integer> fillQueue;
    public HashMap<Integer, Boolean> queuedMap;
    public int bucketColor;
    public PointF pinchCenter = new PointF();
    public float pinchSpacing;
    /**
     * First color index not yet complete, or -1 when all are, as computed by updateProgress.
     */
    public int jumpColorIndex;
    /**
     * Set when a color becomes complete; the next tap-up reads it to jump to or reselect a color.
     */
    public boolean pendingPopup = false;
    public boolean touchDisabled = false;
    public boolean hasPainted = false;
    /**
     * 0xFEFFFFFF marks "no pending color": ACTION_UP copies pendingColor into newColor only when
     * it differs, then resets it.
     */
    public int pendingColor = 0xFEFFFFFF;
    public TouchHandler touchHandler = new TouchHandler();
    /**
     * -1 idle, 0 one finger down and not yet classified, 1 two-finger pinch, 2 one-finger pan;
     * ACTION_UP treats only mode 0 as a tap.
     */
    public int touchMode = -1;

    public ColorTouchView(Context context) {
        this(context, null);
    }

    public ColorTouchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast means the view must be created with a ColorActivity context; any other context
        // throws ClassCastException.
        activity = (ColorActivity) context;
        // The maps must exist before applyConfig or updateSize call initStepCounts.
        initMaps();
    }

    // 检查该颜色是否已全部完成
    public final void onRegionComplete(int colorIndex) {
        // intValue() compares the numbers; using == on the boxed Integers would compare references
        // for counts outside the small cached range.
        if (completeStepMap.get(colorIndex).intValue() == totalStepMap.get(colorIndex).intValue()) {
            activity.setColorDone(colorIndex, true);
            // Not acted on here; ACTION_UP checks it after the tap to move to another color.
            pendingPopup = true;
        } else {
            activity.setColorDone(colorIndex, false);
        }
    }

    @Override
    public void applyConfig(PageData pageData) {
        super.applyConfig(pageData);
        // The page lists are held by reference, so color changes made here are visible to anything
        // else holding the same PageData lists.
        cellList = pageData.cells;
        indexListR = pageData.indexes;
        regionMap = pageData.regions;
        altRegionMap = pageData.altRegions;
        drawIndexes = pageData.drawIndexes;
        
        // The drawing area is the full screen width by the height left after the tool and
        // color-select panels; a touch must start inside it, and locateColor centers cells on it.
        float h = BitmapUtils.getScreenHeight(getContext()) 
                - getContext().getResources().getDimensionPixelSize(R.dimen.tool_panel) 
                - getContext().getResources().getDimensionPixelSize(R.dimen.color_select_panel);
        drawRect = new Rect(0, 0, BitmapUtils.getScreenWidth(getContext()), (int) h);
        
        // Counts are rebuilt from the cells' current colors, so cells that already hold their
        // target color count as done; updateProgress(false) then reports them without animation.
        initStepCounts();
        updateProgress(false);
    }

    @Override
    public void updateSize() {
        // Re-enables touch that disableTouch turned off, before the size-dependent state is
        // rebuilt.
        touchDisabled = false;
        super.updateSize();
        initStepCounts();
        updateProgress(false);
        activity.updateSmallSquare();
    }

    /**
     * newScale is a factor on the current scale, clamped so the result stays between scale and
     * ratio. For example, current 2, factor 3 and ratio 4 give 6 > 4, so the factor becomes 2 and
     * the final scale is 4. The zoom pivots on the screen middle.
     */
    public void zoomTo(float newScale) {
        pinchCenter.set(BitmapUtils.getScreenWidth(getContext()) / 2, BitmapUtils.getScreenHeight(getContext()) / 2);
        float currentScale = getScaleMatrixScaleX();
        if (currentScale * newScale > ratio) {
            newScale = ratio / currentScale;
        } else if (currentScale * newScale < scale) {
            newScale = scale / currentScale;
        }
        drawMatrix.postScale(newScale, newScale, pinchCenter.x, pinchCenter.y);
        // ColorActivity receives the applied factor and pivot so its own views can follow
        // drawMatrix.
        activity.onZoomChanged(getScaleMatrixScaleX(), newScale, pinchCenter.x, pinchCenter.y);
        clampToBounds();
        invalidate();
        activity.updateSmallSquare();
    }

    /**
     * Distance between the first two pointers; only valid while at least two pointers are down.
     */
    public final float getPointerSpacing(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    // 缩放后将该颜色第一个未完成的格子移到绘制区域中心
    public void locateColor(int colorIndex, float targetScale) {
        // Dividing the target by the current scale gives a factor that lands on targetScale,
        // subject to zoomTo's clamping.
        zoomTo(targetScale / getScaleMatrixScaleX());
        CellInfo target = null;
        // Picks the first cell in list order for this color whose current color differs from its
        // target.
        for (int i = 0; i < cellList.size(); i++) {
            CellInfo cell = cellList.get(i);
            if (cell.colorIndex == colorIndex && cell.currentColor != cell.targetColor) {
                target = cell;
                break;
            }
        }
        if (target != null) {
            int centerX = target.rect.centerX();
            int centerY = target.rect.centerY();
            float scaleX = getScaleMatrixScaleX();
            float transX = getScaleMatrixTransX();
            float transY = getScaleMatrixTransY();
            // A cell's screen x is transX + centerX * scale, so this delta moves the cell center
            // onto drawRect's center. For example, transX -50, centerX 100, scale 2 and center 540
            // give deltaX 390, and the cell then sits at 100 * 2 + 340 = 540.
            float deltaX = -transX - centerX * scaleX + drawRect.centerX();
            float deltaY = -transY - centerY * scaleX + drawRect.centerY();
            drawMatrix.postTranslate(deltaX, deltaY);
            activity.translateCanvasPreview(deltaX, deltaY);
            // Clamping can pull the view back, so a cell near the edge may end up off-center.
            clampToBounds();
        }
    }

    /**
     * Paints or erases one cell for a plain tap or a drag step and returns a flag: 1 means nothing
     * to redraw, 16 an erase that needs a full refresh, 256 a paint change. onTouchEvent ORs these
     * flags across drag steps.
     */
    public int paintCell(int position) {
        hasPainted = true;
        // 检查是否越界
        if (regionMap == null || regionMap.size() < position || regionMap.get(position) == null) {
            return 1;
        }
        
        CellInfo cell = regionMap.get(position);
        // 滚动时只处理选中颜色的格子
        if (scrolling && (cell == null || selectColorIndex != cell.colorIndex && !activity.isEraseMode())) {
            return 1;
        }

        // The alternate cell is given the same color in every branch that changes the main cell.
        CellInfo altCell = altRegionMap.get(position);
        int resultFlag = 1;

        // 橡皮擦模式
        if (activity.isEraseMode()) {
            // 已经是空白或不可绘制区域
            if (cell.currentColor == -1 || cell.currentColor == 0) {
                return 1;
            }
            
            // 有编号的格子需要更新进度
            if (cell.colorIndex != 0 && completeStepMap.get(cell.colorIndex) > 0) {
                // Only a correct fill was counted toward progress, so only that is subtracted;
                // onRegionComplete then clears the done state if the color had been finished.
                if (cell.currentColor == cell.targetColor) {
                    // 当前填充的是正确颜色,减少进度
                    completeStepMap.put(cell.colorIndex, completeStepMap.get(cell.colorIndex) - 1);
                }
                onRegionComplete(cell.colorIndex);
            }
            
            // 擦除格子
            cell.currentColor = 0;
            altCell.currentColor = 0;
            activity.enableSaveButton();
            // Erasing returns before the index lists are updated; instead, the 16 flag makes the
            // caller refresh everything.
            return 16;
        } else {
            // 填色模式
            // 如果已经填了相同颜色,跳过
            if (cell.currentColor == newColor && cell.colorIndex != 0) {
                // A numbered cell already holding newColor is skipped, so repeated strokes cannot
                // count it twice.
                return 1;
            } else if (selectColorIndex != cell.colorIndex && cell.colorIndex != 0) { // 选中的颜色与格子编号不符
                // Wrong number: a color belonging to another number is cleared, and an empty or -1
                // cell gets newColor at alpha 50 as a faint mark; progress is unchanged.
                if (cell.currentColor != 0 && cell.currentColor != -1) {
                    if (cell.colorIndex != colorIndexMap.get(cell.currentColor)) { // 已有颜色不属于该编号时清除
                        cell.currentColor = 0;
                        altCell.currentColor = 0;
                    }
                } else {
                    cell.currentColor = Color.argb(50,
                            Color.red(newColor),
                            Color.green(newColor),
                            Color.blue(newColor));
                    altCell.currentColor = cell.currentColor;
                }
                onRegionComplete(cell.colorIndex);
            } else if (cell.colorIndex != 0) { // 填充正确颜色
                // Reached only when the selected index matches the cell's number, so the count
                // goes up by one.
                cell.currentColor = newColor;
                altCell.currentColor = newColor;
                completeStepMap.put(cell.colorIndex, completeStepMap.get(cell.colorIndex) + 1);
                onRegionComplete(cell.colorIndex);
                activity.enableSaveButton();
            } else if (cell.currentColor == newColor) { // 无编号格子再次填同色时标记为-1
                // Filling an unnumbered cell again with the same color turns it to -1 instead of
                // keeping the color.
                cell.currentColor = -1;
                altCell.currentColor = -1;
            } else { // 无编号格子填入当前颜色
                cell.currentColor = newColor;
                altCell.currentColor = newColor;
            }
            // Every fill branch reports 256, including the wrong-number case where the existing
            // color is kept.
            resultFlag = 256;
        }
        
        // Records the cell for redraw; drawIndexes is emptied on ACTION_UP after the views
        // refresh.
        indexListR.add(position);
        if (drawIndexes != null) {
            drawIndexes.add(position);
        }
        return resultFlag;
    }

    /**
     * Fills one cell with its own target color for the bucket and bomb tools. Unlike paintCell, it
     * ignores the selected color and erase mode. Already-correct cells return early, so each cell
     * adds to progress once.
     */
    public final void fillCell(int position) {
        hasPainted = true;
        // 检查是否越界
        if (regionMap == null || regionMap.size() < position || regionMap.get(position) == null) {
            return;
        }
        
        CellInfo cell = regionMap.get(position);
        
        // 不填色区域或已经填充正确颜色
        if (cell.colorIndex == 0 || (cell.currentColor != 0 && cell.currentColor == cell.targetColor)) {
            // Skipped cells still go into drawIndexes so their area is redrawn.
            if (drawIndexes != null) {
                drawIndexes.add(position);
            }
            return;
        }
        
        // 填充正确颜色
        CellInfo altCell = altRegionMap.get(position);
        altCell.currentColor = cell.targetColor;
        cell.currentColor = cell.targetColor;
        indexListR.add(position);
        completeStepMap.put(cell.colorIndex, completeStepMap.get(cell.colorIndex) + 1);
        onRegionComplete(cell.colorIndex);
        activity.enableSaveButton();
        if (drawIndexes != null) {
            drawIndexes.add(position);
        }
    }

    /**
     * Fills position and up to halfRange cells on each side in the same row, stopping at the row
     * edge. For example, columnCount 10, position 12 and halfRange 7 fill cells 10 to 19: the left
     * side stops after 10 and the right after 19.
     */
    public final void fillRowNeighbors(int position, int halfRange) {
        boolean leftReached = position % columnCount == 0;
        boolean rightReached = position % columnCount == columnCount - 1;
        fillCell(position);
        for (int i = 0; i < halfRange; i++) {
            if (!leftReached) {
                fillCell(position - i - 1);
                if ((position - i - 1) % columnCount == 0) {
                    leftReached = true;
                }
            }
            if (!rightReached) {
                fillCell(position + i + 1);
                if ((position + i + 1) % columnCount == columnCount - 1) {
                    rightReached = true;
                }
            }
        }
    }

    /**
     * Totals come from selectColorList, keyed 1..n in list order. Completed counts are reset to
     * zero, then rebuilt by scanning every grid cell that already holds its target color.
     */
    public void initStepCounts() {
        if (selectColorList != null) {
            for(int i = 0; i < selectColorList.size(); i++) {
                totalStepMap.put(i + 1, selectColorList.get(i).count);
                completeStepMap.put(i + 1, 0);
            }
        }
        
        for (int x = 0; x < columnCount; x++) {
            for (int y = 0; y < rowCount; y++) {
                // regionMap is keyed row by row: index = y * columnCount + x.
                int cellIndex = y * columnCount + x;
                CellInfo cell = regionMap.get(cellIndex);
                if (cell.currentColor != 0 && cell.currentColor != -1 && cell.targetColor == cell.currentColor && cell.colorIndex != 0) {
                    completeStepMap.put(cell.colorIndex, completeStepMap.get(cell.colorIndex) + 1);
                }
            }
        }
    }

    public void initMaps() {
        completeStepMap = new HashMap<>();
        totalStepMap = new HashMap<>();
    }

    /**
     * Keys are read as 1..size, the range that initStepCounts writes.
     */
    public int getCompleteStepByAll() {
        int total = 0;
        for (int i = 1; i <= completeStepMap.size(); i++) {
            total += completeStepMap.get(i);
        }
        return total;
    }

    public int getJumpColorIndex() {
        return jumpColorIndex;
    }

    public int getTotalStepByAll() {
        int total = 0;
        for (int i = 1; i <= totalStepMap.size(); i++) {
            total += totalStepMap.get(i);
        }
        return total;
    }

    public boolean isPainted() {
        return hasPainted;
    }

    /**
     * updateSize clears this again; while it is set, onTouchEvent consumes nothing.
     */
    public void disableTouch() {
        touchDisabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every new event cancels the delayed message from ACTION_DOWN, so it fires only if the
        // finger stays down with no further events for 100 ms.
        touchHandler.removeMessages(1);
        
        if (touchDisabled) {
            return false;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches to pinch mode and records the starting spread and the
                // midpoint used as the zoom pivot.
                touchMode = 1;
                pinchSpacing = getPointerSpacing(event);
                pinchCenter.set(
                    (event.getX(0) + event.getX(1)) / 2,
                    (event.getY(0) + event.getY(1)) / 2
                );
                return true;
                
            case MotionEvent.ACTION_UP:
                // A pinch, pan or idle state ends without painting; only mode 0, a finger that
                // went down and never started a pan or pinch, counts as a tap at the down point.
                if (touchMode == 2 || touchMode == 1 || touchMode == -1) {
                    touchMode = -1;
                } else {
                    activity.resetSkillPanel();
                    handleTapAt((int) touchDownX, (int) touchDownY);
                    // Progress is recomputed with animation on, so finishing the last color with
                    // this tap starts the save animation.
                    updateProgress(true);
                    
                    if (!activity.isBucketMode() && pendingColor != 0xFEFFFFFF) {
                        newColor = pendingColor;
                    }
                    pendingColor = 0xFEFFFFFF;
                    
                    // Checked after the tap, so a color completed by this same tap triggers the
                    // jump or reselect.
                    if (pendingPopup) {
                        pendingPopup = false;
                        if (BitmapUtils.isAutoJumpEnabled(activity)) {
                            activity.scheduleJumpToColor();
                        } else {
                            activity.reselectCurrentColor();
                        }
                    }
                    touchMode = -1;
                }
                
                // Once the gesture ends, the redraw list is emptied and all views are refreshed.
                if (drawIndexes == null) {
                    scrolling = false;
                    return true;
                }
                synchronized (drawIndexes) {
                    drawIndexes.clear();
                    activity.refreshAllViews();
                }
                scrolling = false;
                return true;
                
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                return true;

            case MotionEvent.ACTION_POINTER_UP:
                touchMode = -1;
                return true;
                
            case MotionEvent.ACTION_DOWN:
                touchMode = 0;
                touchDownX = event.getX();
                touchDownY = event.getY();
                
                // Touches outside drawRect are not consumed; inside it, a message is scheduled
                // that starts drag painting after 100 ms.
                if (touchDownX >= drawRect.left && touchDownX <= drawRect.right
                        && touchDownY >= drawRect.top && touchDownY <= drawRect.bottom) {
                    touchDownTime = event.getDownTime();
                    touchHandler.sendEmptyMessageDelayed(1, 100);
                    return true;
                }
                return false;
                
            case MotionEvent.ACTION_MOVE:
                float currentX, currentY;
                if (!scrolling) {
                    // isTapGesture is true when the finger stayed within 10 grid pixels for at
                    // least 100 ms, which also switches on drag painting.
                    scrolling = isTapGesture(touchDownX, touchDownY, 
                        event.getX(), event.getY(), touchDownTime, 
                        event.getEventTime(), 100);
                    if (scrolling && touchMode != 2 && touchMode != 1) {
                        BitmapUtils.vibrate(activity);
                    }
                }
                
                if (touchMode == 1) {
                    // 双指缩放
                    if (event.getPointerCount() < 2) {
                        return false;
                    }
                    
                    // scaleDelta is relative to the previous move, so pinchSpacing is updated
                    // after each applied step; a step that would leave the scale-to-ratio range is
                    // dropped without updating it.
                    float newSpacing = getPointerSpacing(event);
                    float scaleDelta = newSpacing / pinchSpacing;
                    
                    if ((getScaleMatrixScaleX() * scaleDelta > ratio) || 
                        (getScaleMatrixScaleX() * scaleDelta < scale)) {
                        return false;
                    }
                    
                    drawMatrix.postScale(scaleDelta, scaleDelta, pinchCenter.x, pinchCenter.y);
                    activity.onZoomChanged(getScaleMatrixScaleX(), scaleDelta, pinchCenter.x, pinchCenter.y);
                    activity.updateSmallSquare();
                    clampToBounds();
                    invalidate();
                    pinchSpacing = newSpacing;
                } else if (touchMode == 0 || touchMode == 2) {
                    currentX = event.getX();
                    currentY = event.getY();
                    
                    // 再次检查滚动手势
                    if (!scrolling) {
                        scrolling = isTapGesture(touchDownX, touchDownY, 
                            event.getX(), event.getY(), touchDownTime, 
                            event.getEventTime(), 300);
                        if (scrolling && touchMode != 2) {
                            BitmapUtils.vibrate(activity);
                        }
                    }
                    
                    // Pans when not painting or when already panning. A pan starts only after the
                    // finger moves 40 px on either axis from the down point; after that, each move
                    // translates by the change since the last move.
                    if (!scrolling || touchMode == 2) {
                        // 拖拽手势
                        float deltaX = currentX - touchDownX;
                        float deltaY = currentY - touchDownY;
                        
                        if (touchMode == 2) {
                            // 持续拖拽
                            drawMatrix.postTranslate(deltaX, deltaY);
                            activity.translateCanvasPreview(deltaX, deltaY);
                            activity.updateSmallSquare();
                            clampToBounds();
                            invalidate();
                            touchDownX = currentX;
                            touchDownY = currentY;
                        } else {
                            // 开始拖拽
                            if (Math.abs(deltaX) >= 40.0F || 
                                Math.abs(deltaY) >= 40.0F) {
                                touchMode = 2;
                                drawMatrix.postTranslate(deltaX, deltaY);
                                activity.translateCanvasPreview(deltaX, deltaY);
                                activity.updateSmallSquare();
                                clampToBounds();
                                invalidate();
                                touchDownX = currentX;
                                touchDownY = currentY;
                            }
                        }
                    } else {
                        // 滚动填色手势
                        float deltaX = currentX - touchDownX;
                        float deltaY = currentY - touchDownY;
                        // Long moves are split into steps of about 40 px so no cell is skipped.
                        // For example, a move of (90, 0) gives int(90 / 40) + 1 = 3 steps of 30
                        // px, tapping at offsets 0, 30 and 60.
                        int steps = (int) (Math.sqrt(deltaX * deltaX + deltaY * deltaY) / 40) + 1;
                        
                        double stepX = deltaX / steps;
                        double stepY = deltaY / steps;
                        
                        int resultFlags = 0;
                        for (int i = 0; i < steps; i++) {
                            activity.resetSkillPanel();
                            resultFlags |= handleTapAt(
                                (int) (touchDownX + stepX * i),
                                (int) (touchDownY + stepY * i)
                            );
                        }
                        
                        // An erase anywhere in the move needs a full refresh, which takes
                        // precedence over the lighter paint refresh.
                        if ((resultFlags & 0x10) != 0) {
                            activity.refreshAllViews();
                        } else if ((resultFlags & 0x100) != 0) {
                            activity.refreshPaintViews();
                        }
                        
                        touchDownX = currentX;
                        touchDownY = currentY;
                    }
                }
                return true;
                
            default:
                return false;
        }
    }

    public void setSelectColorList(ArrayList<SelectColorItem> list) {
        selectColorList = list;
    }

    // 处理点击事件
    public final int handleTapAt(int x, int y) {
        float scaleX = getScaleMatrixScaleX();
        float scaleY = getScaleMatrixScaleY();
        float transX = getScaleMatrixTransX();
        float transY = getScaleMatrixTransY();
        
        int pixelX = (int) ((x - transX) / scaleX);
        int pixelY = (int) ((y - transY) / scaleY);
        
        if (pixelX >= gridWidthPx || pixelY >= gridHeightPx || pixelX < 0 || pixelY < 0) {
            return 1;
        }
        
        hasPainted = true;
        int row = pixelY / cellSize;
        int col = pixelX / cellSize;
        int index = (row * columnCount + col);
        
        // 越界检查
        if (regionMap == null || regionMap.size() < index || regionMap.get(index) == null) {
            return 1;
        }
        
        int dist, range;
        
        // Bucket: a breadth-first flood over the eight neighbors of each cell, following cells
        // whose target color equals the tapped cell's and filling each with fillCell.
        if (activity.isBucketMode()) {
            scrolling = false;
            Analytics.sendEvent(activity, "color_activity", "bucket");
            Analytics.sendEvent(activity, "item", "bucket_use");
            BucketItemStat itemStat = new BucketItemStat();
            itemStat.increaseProgress();
            AchievementRepository.checkToUpdatePopupQueue();
            
            if (fillQueue == null) {
                fillQueue = new LinkedList<>();
            }
            if (queuedMap == null) {
                queuedMap = new HashMap<>();
            }
            
            // The start cell is marked visited before it is queued, so it is never queued again.
            queuedMap.put(index, true);
            fillQueue.add(index);
            bucketColor = regionMap.get(index).targetColor;
            
            // BFS填充相邻区域
            while (fillQueue.size() > 0) {
                Integer cellIndex = fillQueue.remove();
                fillCell(cellIndex);
                
                // 左
                if (cellIndex % columnCount != 0) {
                    enqueueNeighbor(cellIndex - 1);
                    // Diagonals are only tried when the row above or below exists.
                    if (cellIndex - 1 >= columnCount) {
                        enqueueNeighbor(cellIndex - 1 - columnCount);
                    }
                    if (cellIndex - 1 < regionMap.size() - columnCount) {
                        enqueueNeighbor(cellIndex - 1 + columnCount);
                    }
                }
                // 右
                if (cellIndex % columnCount != columnCount - 1) {
                    enqueueNeighbor(cellIndex + 1);
                    if (cellIndex + 1 >= columnCount) {
                        enqueueNeighbor(cellIndex + 1 - columnCount);
                    }
                    if (cellIndex + 1 < regionMap.size() - columnCount) {
                        enqueueNeighbor(cellIndex + 1 + columnCount);
                    }
                }
                // 上下
                if (cellIndex >= columnCount) {
                    enqueueNeighbor(cellIndex - columnCount);
                }
                if (cellIndex < regionMap.size() - columnCount) {
                    enqueueNeighbor(cellIndex + columnCount);
                }
            }
            
            // The queue and visited set are emptied so the next bucket tap starts fresh; one
            // bucket is then deducted.
            fillQueue.clear();
            queuedMap.clear();
            activity.restoreEraseColor();
            activity.addBucketCount(-1);
            return 256;
        }
        
        // Bomb: fills the tapped row 7 cells each way, then up to 7 rows above and below with
        // half-widths 7, 7, 6, 6, 5, 4 and 2 for distances 1 to 7.
        if (activity.isBombMode()) {
            scrolling = false;
            Analytics.sendEvent(activity, "color_activity", "bomb");
            Analytics.sendEvent(activity, "item", "bomb_use");
            BombItemStat itemStat = new BombItemStat();
            itemStat.increaseProgress();
            AchievementRepository.checkToUpdatePopupQueue();
            activity.setAboveLayer(index);
            
            fillRowNeighbors(index, 7);
            
            boolean topReached = false, bottomReached = false;
            for (int i = 0; i < 7; i++) {
                if (i <= 1) {
                    range = 7;
                } else if (i <= 3) {
                    range = 6;
                } else if (i <= 4) {
                    range = 5;
                } else if (i <= 5) {
                    range = 4;
                } else {
                    range = 2;
                }
                
                if (!topReached) {
                    dist = i + 1;
                    // Stops going upward once the next row would be above the grid.
                    if (index - dist * columnCount < 0) {
                        topReached = true;
                    } else {
                        fillRowNeighbors(index - dist * columnCount, range);
                    }
                }
                
                if (!bottomReached) {
                    dist = i + 1;
                    if (index + dist * columnCount >= regionMap.size()) {
                        bottomReached = true;
                    }
                    fillRowNeighbors(index + dist * columnCount, range);
                }
            }
            
            activity.restoreEraseColor();
            activity.addBombCount(-1);
            return 256;
        }
        
        return paintCell(index);
    }

    /**
     * Queues a neighbor only if it shares bucketColor and has not been queued yet; it uses the
     * queue and map that handleTapAt creates.
     */
    public final void enqueueNeighbor(int index) {
        if (bucketColor == regionMap.get(index).targetColor && !queuedMap.containsKey(index)) {
            queuedMap.put(index, true);
            fillQueue.offer(index);
        }
    }

    /**
     * Walks color indexes 1..n. jumpColorIndex becomes the first incomplete one, each color's done
     * state goes to the activity, and save is shown once any cell is filled. When every color is
     * complete the save animation starts. With no colors at all, completedCount 0 equals size 0,
     * so that branch is taken as well.
     */
    public final void updateProgress(boolean showAnimation) {
        int completedCount = 0;
        int totalStepsFilled = 0;
        jumpColorIndex = -1;
        
        for (int i = 0; i < completeStepMap.size(); i++) {
            totalStepsFilled += completeStepMap.get(i + 1);
            if (!completeStepMap.get(i + 1).equals(totalStepMap.get(i + 1))) {
                if (jumpColorIndex == -1) {
                    jumpColorIndex = i + 1;
                }
                activity.setColorDone(i + 1, false);
            } else {
                completedCount++;
                activity.setColorDone(i + 1, true);
            }
        }
        
        if (totalStepsFilled > 0) {
            activity.setSaveVisibleFlag(true);
        } else {
            activity.setSaveVisibleFlag(false);
        }
        
        if (completedCount == completeStepMap.size()) {
            activity.startSaveAnimation(showAnimation);
        } else {
            activity.clearSavingFlag();
        }
    }

    /**
     * Returns true when the press stayed within 10 grid pixels on each axis for at least threshold
     * ms. Positions are compared in grid pixels, so the allowed screen drift grows with zoom: at
     * scale 2 it is about 20 screen px.
     */
    public final boolean isTapGesture(float x1, float y1, float x2, float y2, 
            long time1, long time2, long threshold) {
        float deltaX = Math.abs((int) ((x2 - getScaleMatrixTransX()) / getScaleMatrixScaleX()) - 
            (int) ((x1 - getScaleMatrixTransX()) / getScaleMatrixScaleX()));
        float deltaY = Math.abs((int) ((y2 - getScaleMatrixTransY()) / getScaleMatrixScaleY()) - 
            (int) ((y1 - getScaleMatrixTransY()) / getScaleMatrixScaleY()));
        return deltaX <= 10.0F && deltaY <= 10.0F && 
               (time2 - time1 >= threshold);
    }

    /**
     * Receives message 1 from ACTION_DOWN; it arrives only if the press lasted 100 ms with no
     * further events, and it switches on drag painting.
     */
    public class TouchHandler extends Handler {
        public TouchHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 按下一段时间后进入滑动填色状态
            if (msg.what == 1) {
                scrolling = true;
                if (touchMode != 2) {
                    BitmapUtils.vibrate(activity);
                }
            }
        }
    }
}
