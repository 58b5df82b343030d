/*
 * Fills the connected area of same-target cells around a touched cell. cellIndex finds the start
 * cell and walks neighbours breadth-first, with enqueueCell admitting each unseen cell whose row
 * value equals the start cell's. Each unfilled cell is coloured through the board view, and then
 * the area is redrawn and the result reported. release deselects the bucket button.
 */
package app.artwork.transform;

import android.util.SparseArray;

import melranix.ColorPanel;
import melranix.PaintRegion;

import java.util.HashMap;
import java.util.LinkedList;

public final class FloodSelectionHandler extends ColorBoardTouchHandler {

    public FloodSelectionHandler(PixelCanvasController boardView, ColorPanel gridPanel) {
        super(boardView, gridPanel);
    }

    @Override
    public final int cellIndex(int x, int y) {
        PaintRegion startCell = findCellAt(x, y);
        if(boardView != null && startCell != null && boardView.gameData != null && boardView.gameData.cells != null) {

            if(startCell.index == -1) {
                return -1;
            }

            // A start cell already holding its target is not filled again.
            if(startCell.state == startCell.row) {
                return -1;
            }

            int width = boardView.gameData.columns;
            if(width <= 0) {
                return -1;
            }

            LinkedList<Integer> stack = new LinkedList<>();
            HashMap<Integer, Boolean> pointSet = new HashMap<>();
            int startIndex = startCell.group;
            // pointSet records every index ever queued, so each cell is visited at most once.
            // stack is consumed from its head while enqueueCell appends at the tail, which gives
            // breadth-first order.
            pointSet.put(startIndex, true);
            stack.add(startIndex);

            // breadth-first fill over the eight neighbours of each cell with the same target
            SparseArray<PaintRegion> cells = boardView.gameData.cells;
            int curRow = cells.get(startIndex).row;
            while (stack.size() > 0) {
                int index = stack.remove();
                PaintRegion cell = boardView.gameData.cells.get(index);
                // Cells with index -1 or row 0 are still expanded but never coloured.
                if(cell != null && cell.index != -1 && cell.row != 0) {
                    if (cell.state != cell.row) {
                        cell.state = cell.row;
                        boardView.fillPixel(cell.group, cell.row, cell.order, 2, false);
                    }
                }

                // Neighbours are tested by column. With width 10, index 15 queues 14, 4, 24, 16,
                // 6, 26, 5 and 25, while index 20 in the left column skips 19, 9 and 29.
                if(index % width != 0) {
                    enqueueCell(curRow, index - 1, stack, pointSet);
                    if(index - 1 >= width) {
                        enqueueCell(curRow, index - 1 - width, stack, pointSet);
                    }
                    if(index - 1 < cells.size() - width) {
                        enqueueCell(curRow, index - 1 + width, stack, pointSet);
                    }
                }
                if((index % width) != (width - 1)) {
                    enqueueCell(curRow, index + 1, stack, pointSet);
                    if(index + 1 >= width) {
                        enqueueCell(curRow, index + 1 - width, stack, pointSet);
                    }
                    if(index + 1 < cells.size() - width) {
                        enqueueCell(curRow, index + 1 + width, stack, pointSet);
                    }
                }
                if(index >= width) {
                    enqueueCell(curRow, index - width, stack, pointSet);
                }
                if(index < cells.size() - width) {
                    enqueueCell(curRow, index + width, stack, pointSet);
                }
            }

            boardView.onDrawRect(startCell.bounds);

            // Returns 2 when playFinishedTilesAnimation reports true and 1 after a fill. Returns
            // -1 when the start cell is missing, has index -1, is already filled, or the grid has
            // no columns.
            if(boardView.playFinishedTilesAnimation()) {
                return 2;
            }
            return 1;

        }
        return -1;
    }

    public final void enqueueCell(int curRow, int index, LinkedList<Integer> stack, HashMap<Integer, Boolean> pointSet) {
        if(curRow == boardView.gameData.cells.get(index).row && !pointSet.containsKey(index)) {
            pointSet.put(index, true);
            stack.offer(index);
        }
    }

    @Override
    public final void release() {
        if(gridPanel != null && gridPanel.bucketView != null) {
            gridPanel.bucketView.setSelected(false);
        }
        super.release();
    }
}
