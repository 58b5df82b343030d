/*
 * Base class for touch handlers that links a PixelCanvasController to a ColorPanel. findCellAt
 * maps a touch point through the view's scale and translation to a board cell. selectTool marks a
 * tool view as selected and greys out the panel's tool tip. Subclasses supply cellIndex and may
 * override the lifecycle and layout hooks. Both references are shared public state until release
 * clears them.
 */
package app.artwork.transform;

import com.no.color.R;
import android.view.View;

import melranix.ColorPanel;
import melranix.PaintRegion;

/**
 * 触摸/点击处理的抽象基类。
 */
public abstract class ColorBoardTouchHandler {

    public ColorPanel gridPanel;
    public PixelCanvasController boardView;

    public ColorBoardTouchHandler(PixelCanvasController colorBoardView, ColorPanel gridPanel) {
        this.boardView = colorBoardView;
        this.gridPanel = gridPanel;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * After release, findCellAt returns null at once. selectTool still dereferences gridPanel, so
     * it must only be called before release.
     */
    public void release() {
        boardView = null;
        gridPanel = null;
    }

    // ========== 子类实现 ==========

    /**
     * 给定像素坐标，返回对应的格子索引。
     */
    public abstract int cellIndex(int pixelX, int pixelY);

    public void onLayoutChanged(float oldWidth, float oldHeight, float newWidth, float newHeight) {
    }

    // ========== 工具选择 ==========

    public final void selectTool(View view) {
        view.setSelected(true);
        // The tool tip view is optional. When it is present, it is disabled and switched to its
        // disabled image.
        if (gridPanel.toolTipView != null) {
            gridPanel.toolTipView.setEnabled(false);
            gridPanel.toolTipView.setImageResource(R.drawable.my_color_tool_tip_un_enable);
        }
    }

    // ========== 画布坐标 → 格子 ==========

    public final PaintRegion findCellAt(int pixelX, int pixelY) {
        // Returns null when the handler has been released or the board has no data yet.
        if (boardView == null) return null;
        BoardState data = boardView.gameData;
        if (data == null) return null;

        // 屏幕坐标 → 画布像素坐标
        float scaleX = boardView.getScale();
        float scaleY = boardView.getScaleY();
        float offsetX = boardView.getTranslateX();
        float offsetY = boardView.getTranslateY();

        // Undoes the view transform. For a touch at x=250 with translation 50 and scale 2, canvasX
        // is (250 - 50) / 2 = 100.
        float canvasX = (pixelX - offsetX) / scaleX;
        float canvasY = (pixelY - offsetY) / scaleY;

        int col = (int) canvasX;
        int row = (int) canvasY;

        // lastIndex and frameIndex are inclusive upper bounds for column and row. Anything outside
        // them, including negative columns or rows, gives no cell.
        if (col > data.lastIndex || row > data.frameIndex || col < 0 || row < 0) {
            return null;
        }

        // Pixels are grouped into square tiles of tileSize and numbered row by row. With tileSize
        // 10 and 20 columns, pixel (100, 35) falls in tile column 10, row 3, so its index is 10 +
        // 3 * 20 = 70.
        int blockCol = col / data.tileSize;
        int blockRow = row / data.tileSize;
        int cellIdx = blockCol + blockRow * data.columns;

        PaintRegion cell = (data.cells != null) ? data.cells.get(cellIdx) : null;
        // A missing cell, or one whose index is -1, is reported as no cell.
        if (cell == null || cell.index == -1) return null;
        return cell;
    }
}
