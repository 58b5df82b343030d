/*
 * Confirm callback of the double-click dialog. It fills the owner's selectedPixel with its target
 * colour, then scrolls the colour list toward colorIndex if the tile is still incomplete, or
 * redraws the whole board if the tile just completed. Either way it finally clears the owner's
 * selectedPixel and dialogShowing.
 */
package app.artwork.transform;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.adapter.NewSelectorColorAdapter;
import com.melritor.ui.activity.NewColorActivity;

import melranix.PaintRegion;

import app.util3.DebugLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 双击颜色：确认后填充选中的格子
 */
public final class DoubleClickColorAction implements Function0 {
    public final ColorToolHandler owner;
    /**
     * The cell index captured when the dialog opened; used only for the log line and the list
     * scroll.
     */
    public final int colorIndex;

    public DoubleClickColorAction(ColorToolHandler owner, int colorIndex) {
        this.owner = owner;
        this.colorIndex = colorIndex;
    }

    @Override
    public final Object invoke() {
        int index = colorIndex;
        ColorToolHandler owner = this.owner;
        try {
            // Read at confirm time, not when the dialog opened; a null here throws and lands in
            // the catch below.
            PaintRegion selectedPixel = owner.selectedPixel;
            int state = selectedPixel.row;
            selectedPixel.state = state;
            boolean viewFill = owner.boardView.fillPixel(selectedPixel.group, state, selectedPixel.order, 3, true);
            PixelCanvasController controller = owner.boardView;
            PaintRegion selectedPixel2 = owner.selectedPixel;
            controller.notifyLayerChanged(selectedPixel2.bounds, selectedPixel2.row);
            // false means the tile is not yet complete, so only the colour list needs moving.
            if (!viewFill) {
                NewColorActivity activity = owner.boardView.activity;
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
                // The fill finished a whole tile, so the entire board is redrawn.
                owner.boardView.onDrawRect(null);
            }
            owner.selectedPixel = null;
            owner.dialogShowing = false;
        } catch (Exception e) {
            // Both owner fields are cleared on failure too, so the next tap can open a new dialog.
            owner.selectedPixel = null;
            owner.dialogShowing = false;
            DebugLog.logException("zjx", "toolDoubleClick: error ", e);
        }
        return Unit.INSTANCE;
    }
}
