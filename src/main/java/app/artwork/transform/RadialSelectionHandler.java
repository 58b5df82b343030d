/*
 * Fills a roughly round patch of cells around the touched cell. cellIndex rejects start cells with
 * index -1 or already filled, then calls selectRing on the centre row and on seven rows above and
 * seven below, each narrower further out. selectCell colours each cell that still lacks its
 * target. release deselects the bomb button.
 */
package app.artwork.transform;

import melranix.ColorPanel;
import melranix.PaintRegion;

public final class RadialSelectionHandler extends ColorBoardTouchHandler {

    public RadialSelectionHandler(PixelCanvasController boardView, ColorPanel gridPanel) {
        super(boardView, gridPanel);
    }

    /**
     * Returns -1 when nothing is filled, 2 when playFinishedTilesAnimation reports true, and 1
     * otherwise.
     */
    @Override
    public final int cellIndex(int x, int y) {
        PaintRegion cell = findCellAt(x, y);
        if(boardView != null && cell != null && boardView.gameData != null && boardView.gameData.cells != null) {

            if(cell.index == -1) {
                return -1;
            }

            if(cell.state == cell.row) {
                return -1;
            }

            int width = boardView.gameData.columns;
            if(width <= 0) {
                return -1;
            }

            // fill a rough circle: rows further from the center get shorter
            int point = cell.group;
            // Half-widths for row distances 1 to 7 are 7, 7, 6, 6, 5, 4 and 2. Rows therefore span
            // 15, 15, 15, 13, 13, 11, 9 and 5 cells from the centre outwards, at most 177 cells in
            // all.
            selectRing(point, 7);
            for(int i = 0; i < 7; i++) {
                int curRadius;
                if(i <= 1) {
                    curRadius = 7;
                } else if(i <= 3) {
                    curRadius = 6;
                } else if(i <= 4) {
                    curRadius = 5;
                } else if(i <= 5) {
                    curRadius = 4;
                } else {
                    curRadius = 2;
                }
                // selectCell skips any index for which the cell lookup returns nothing.
                int step = width * (i + 1);
                selectRing(point - step, curRadius);
                selectRing(point + step, curRadius);
            }

            boardView.onDrawRect(cell.bounds);

            if(boardView.playFinishedTilesAnimation()) {
                return 2;
            }

            return 1;
        }
        return -1;
    }

    /**
     * Fill mode 1 is passed here, where the flood handler passes 2. Cells with index -1 or row 0,
     * and cells already at their target, are left alone.
     */
    public final void selectCell(int startIndex) {
        PaintRegion cell = boardView.gameData.cells.get(startIndex);
        if(cell != null && cell.index != -1 && cell.row != 0) {
            if (cell.state != cell.row) {
                cell.state = cell.row;
                boardView.fillPixel(cell.group, cell.row, cell.order, 1, false);
            }
        }
    }

    /**
     * Selects point and up to radius cells on each side within its row, so radius 7 covers at
     * most 15 cells.
     */
    public final void selectRing(int point, int radius) {
        int width = boardView.gameData.columns;
        // Floor modulo keeps negative indices in columns 0 to width-1. The column tests clip the
        // row at the left and right edges instead of wrapping, so with width 10, point 18 and
        // radius 3 select 15 to 19.
        int col = width > 0 ? ((point % width) + width) % width : -1;
        selectCell(point);
        for(int i = 0; i < radius; i++) {
            if(col < 0 || col - i - 1 >= 0) {
                selectCell(point - i - 1);
            }
            if(col < 0 || col + i + 1 < width) {
                selectCell(point + i + 1);
            }
        }
    }

    @Override
    public final void release() {
        if(gridPanel != null && gridPanel.bombView != null) {
            gridPanel.bombView.setSelected(false);
        }
        super.release();
    }
}
