/*
 * Colour-pen tap handling on the board. cellIndex finds the tapped cell and remembers it in
 * selectedPixel, and fills it at once when it belongs to the active colour. onStart then acts on
 * that remembered cell if it is still unfilled. Depending on a stored preference and the dialog's
 * enabled flag, it either opens a double-click confirmation dialog, fills the cell directly, or
 * drops it. resolveRegionColor fills cells by region index, collecting them in pendingSelections,
 * which onStop empties; in linked mode it tags other-colour cells with the selected tile's
 * progress. selectedPixel and dialogShowing are shared with DoubleClickColorAction and
 * DoubleClickResetAction, which clear them when the dialog closes.
 */
package app.artwork.transform;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.adapter.NewSelectorColorAdapter;
import com.melritor.ui.compose_dialog.DoubleClickDialog;
import com.melritor.ui.activity.NewColorActivity;

import melranix.ColorPanel;
import melranix.PaintRegion;
import melranix.PaintTile;

import app.billing2.CoroutinePrefHelper;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 颜色笔：单击/双击/链接涂色
 */
public abstract class ColorToolHandler extends ColorBoardTouchHandler {
    /**
     * Read only by resolveRegionColor; linking needs this true and locked false.
     */
    public boolean linkedMode;
    public boolean locked;
    /**
     * Set by cellIndex and cleared by onStart or by the dialog actions; the dialog's confirm
     * action fills whatever cell is here when it runs.
     */
    public PaintRegion selectedPixel;
    /**
     * Blocks a second dialog while one is open; both dialog actions reset it.
     */
    public boolean dialogShowing;

    public ColorToolHandler(PixelCanvasController boardView, ColorPanel paintData) {
        super(boardView, paintData);
    }

    @Override
    public final void onStart() {
        PaintRegion pendingPixel = selectedPixel;
        if (pendingPixel == null || boardView == null) {
            return;
        }
        // Index -1 cells are never painted, the same rule cellIndex applies.
        if (pendingPixel.index == -1) {
            selectedPixel = null;
            return;
        }
        // state equal to row means the cell already shows its target colour, as after cellIndex
        // filled it.
        if (pendingPixel.state == pendingPixel.row) {
            selectedPixel = null;
            return;
        }
        int initFlag = DoubleClickDialog.initFlag;
        ConcurrentHashMap<String, Object> concurrentHashmap = CoroutinePrefHelper.cache;
        // The preference defaults to 1; -1 means confirm through the dialog, and any other value
        // falls through to the isEnabled check.
        int clickMode = CoroutinePrefHelper.getInt(PremiumUtils.context, "ENABLE_DOUBLE_CLICK", 1);
        if (clickMode == -1) {
            //弹双击的弹窗
            Activity activity = ActivityStack.InstanceHolder.instance.getCurrentActivity();
            if (activity != null){
                // A tap made while a dialog is open is discarded, not queued.
                if (!dialogShowing){
                    dialogShowing = true;
                    // The action carries the cell's index only for logging and list scrolling; the
                    // fill itself uses selectedPixel at confirm time.
                    DoubleClickColorAction colorAction = new DoubleClickColorAction(this, pendingPixel.index);
                    DoubleClickResetAction resetAction = new DoubleClickResetAction(this);
                    DoubleClickDialog.Companion.show(activity, colorAction, resetAction);
                } else {
                    selectedPixel = null;
                }

            } else {
                selectedPixel = null;
            }
            return;
        } else if (DoubleClickDialog.Companion.isEnabled()){
            int index = pendingPixel.index;
            int state = pendingPixel.row;
            pendingPixel.state = state;
            // Returns true only when this fill completes the cell's tile; fillType 3 is the same
            // value cellIndex and resolveRegionColor pass.
            boolean viewFill = boardView.fillPixel(pendingPixel.group, state, pendingPixel.order, 3, true);
            boardView.notifyLayerChanged(pendingPixel.bounds, pendingPixel.row);
            // Tile still incomplete: scroll the colour list toward the cell's index, given the
            // range currently on screen.
            if (!viewFill) {
                NewColorActivity activity = boardView.activity;
                if (activity != null) {
                    DebugLog.logWithTag("zjx", "onDoubleClickColorChange = " + index);
                    LinearLayoutManager linearLayoutManager = activity.layoutManager;
                    if (linearLayoutManager != null) {
                        int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        LinearLayoutManager linearLayoutManager2 = activity.layoutManager;
                        if (linearLayoutManager2 != null) {
                            int findFirstVisibleItemPosition = linearLayoutManager2.findFirstVisibleItemPosition();
                            NewSelectorColorAdapter adapter = activity.finishAdapter;
                            if (adapter != null) {
                                adapter.checkAndScrollToPosition(index, findLastVisibleItemPosition, findFirstVisibleItemPosition);
                            }
                        }
                    }
                }
            } else {
                //完成了整个区域，需要完整刷新
                boardView.onDrawRect(null);
            }
            // Cleared on every path so a later onStart cannot apply the same cell twice.
            selectedPixel = null;
        } else {
            selectedPixel = null;
        }
    }

    @Override
    public void onStop(){
        // Empties the cells that resolveRegionColor collected during this tool session.
        if (boardView != null){
            ArrayList<PaintRegion> list = boardView.pendingSelections;
            if (list != null){
                list.clear();
            }
        }
    }

    /**
     * Returns -1 when (x, y) lies outside visibleRect, hits no paintable cell, or hits a cell of
     * another colour. Returns 1 when there is no board, the cell is already filled, or filling
     * throws; returns 3 when the cell was just filled.
     */
    @Override
    public final int cellIndex(int x, int y) {
        if (boardView == null){
            return 1;
        }
        // Bounds are inclusive on all four sides, in the same screen coordinates as the tap.
        if (x < boardView.visibleRect.left || x > boardView.visibleRect.right || y < boardView.visibleRect.top || y > boardView.visibleRect.bottom) {
            return -1;
        }
        PaintRegion pixel = findCellAt(x, y);
        if (pixel == null || pixel.index == -1){
            return -1;
        }
        // Remembered before the colour check, so a tap on another colour still reaches onStart.
        selectedPixel = pixel;
        if (pixel.row != boardView.activeColor){
            //选中了其它索引
            return -1;
        }
        if (pixel.state == pixel.row) {
            return 1;
        }
        DebugLog.logWithTag("zjx", "newPixelData.getIndexInBmp() = " + pixel.group);
        // state is set before the fill so a repeat tap sees the cell as done even if drawing fails
        // afterwards.
        try {
            pixel.state = pixel.row;
            boardView.fillPixel(pixel.group, pixel.row, pixel.order, 3, true);
            boardView.onDrawRect(null);
            boardView.notifyLayerChanged(pixel.bounds, pixel.row);
            return 3;
        } catch (Exception e) {
            DebugLog.logException("zjx", "toolSingleClick error ", e);
        }
        return 1;
    }

    /**
     * Fills or tags the cell at regionIndex. Returns -1 for a missing or index -1 cell,
     * regionIndex for an active-colour cell already filled, 0 for one filled now, -2 when linking
     * is not allowed, and -3 when the cell was tagged. Unlike cellIndex, it ignores visibleRect
     * and leaves selectedPixel alone.
     */
    public final int resolveRegionColor(int regionIndex, boolean linkEnabled) {
        PaintRegion currentCell = boardView.gameData.cells.get(regionIndex);
        if (currentCell == null || currentCell.index == -1) {
            return -1;
        }
        // 判断 currentCell 是否完成, 完成了，不做处理
        if (currentCell.row == boardView.activeColor) {
            if (currentCell.row == currentCell.state) {
                return regionIndex;
            }
            boardView.fillPixel(currentCell.group, currentCell.row, currentCell.order, 3, true);
            currentCell.state = currentCell.row;
            // Collected so onStop can drop them when the tool stops.
            boardView.pendingSelections.add(currentCell);
            boardView.notifyLayerChanged(currentCell.bounds, currentCell.row);
            return 0;
        }

        // Linking needs linkedMode, no lock, the caller's consent, and an unfilled cell.
        if (!linkedMode || locked || !linkEnabled || currentCell.row == currentCell.state){
            return -2;
        }

        int selectedIndex = -1;
        boolean found = false;
        BoardState gameData = boardView.gameData;
        ArrayList<PaintTile> seriesList = gameData.visibleTiles;
        for (PaintTile series : seriesList) {
            // The first selected tile wins; visible tiles are searched before hidden ones.
            if (series.selected){
                //找到选中的series
                selectedIndex = series.progress;
                found = true;
                break;
            }
        }
        if (!found){
            //没找到, 从hidden中找一下
            ArrayList<PaintTile> hiddenList = gameData.hiddenTiles;
            for (PaintTile series : hiddenList) {
                if (series.selected){
                    //找到选中的series
                    selectedIndex = series.progress;
                    break;
                }
            }
        }

        // Tag is the selected tile's progress, or -1 if none is selected. fillPixel later resets
        // colorIndex to 0 and removes the group from filledIndices.
        currentCell.colorIndex = selectedIndex;
        boardView.filledIndices.add(currentCell.group);
        return -3;
    }
}
