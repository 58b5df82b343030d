/*
 * Handles a touch at board coordinates: the touched region's row value selects every dirty cell
 * that shares it, and each of those not yet in that state is filled through the canvas controller
 * before the region is redrawn. Releasing the tool also deselects the wand view.
 */
package app.artwork.transform;

import android.view.View;

import melranix.ColorPanel;
import melranix.PaintRegion;

import java.util.ArrayList;

public final class FingerPaintTool extends ColorBoardTouchHandler {

    public FingerPaintTool(PixelCanvasController canvasController, ColorPanel colorPanel) {
        super(canvasController, colorPanel);
    }

    /**
     * Returns -1 when there is no board, no cell or no columns, or when the touched region's state
     * already equals its row. Returns 2 when playFinishedTilesAnimation reports true, otherwise 1.
     */
    @Override
    public final int cellIndex(int x, int y) {
        PaintRegion region = findCellAt(x, y);

        if (this.boardView == null || region == null || this.boardView.gameData == null || this.boardView.gameData.cells == null || region.index == -1 || region.state == region.row) {
            return -1;
        }

        BoardState gd = this.boardView.gameData;
        int w = gd.columns;
        if (w <= 0) {
            return -1;
        }

        // Each dirty cell whose row equals the touched region's row and whose state differs gets
        // its state set to its row and is filled with fillPixel using the touched region's row.
        // Cells with index -1 are left alone.
        ArrayList<PaintRegion> list = gd.dirtyCells;
        if (list != null && list.size() > 0) {
            for (PaintRegion cell : list) {
                if (cell.index != -1) {
                    if (cell.row == region.row && cell.state != region.row) {
                        cell.state = cell.row;
                        this.boardView.fillPixel(cell.group, region.row, cell.order, 4, false);
                    }
                }
            }
        }

        // The touched region's bounds are redrawn even when no dirty cell changed.
        this.boardView.onDrawRect(region.bounds);
        if (this.boardView.playFinishedTilesAnimation()) {
            return 2;
        }

        return 1;
    }

    @Override
    public final void release() {
        // The wand view is deselected, when the panel and the view exist, before the base release
        // runs.
        ColorPanel cp = this.gridPanel;
        if (cp != null) {
            View view = cp.wandView;
            if (view != null) {
                view.setSelected(false);
            }
        }
        super.release();
    }
}
