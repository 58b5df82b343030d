/*
 * Colour-reset handler. It logs the click, takes the tile selected in the finish adapter, and then
 * restores every tile's priority from its tieBreaker and every active region's row from its order.
 * It marks the board changed, clears caches, notifies the reset, and then refreshes the colour
 * circle and the list. Each step is guarded by a null check, and the view refresh still runs when
 * the presenter, helper or board is missing.
 */
package app.share;

import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.ActivityNewColorBottomBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.CircleColorView;

import app.artwork.transform.BitmapUtils;
import app.artwork.transform.BoardState;
import app.artwork.transform.PixelCanvasController;
import melranix.PaintRegion;
import melranix.PaintTile;
import app.util3.DebugLog;

import com.obdatra.app.lib.promote.Analytics;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NewColorActivity$onColorChangeRest$1 extends Lambda<Unit> implements Function0<Unit> {
    public final NewColorActivity activity;

    public NewColorActivity$onColorChangeRest$1(final NewColorActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Analytics.logEvent("ColorReset_click");
        final NewColorActivity activity = this.activity;
        final NewSelectorFinishColorAdapter adapter = activity.finishAdapter;
        if (adapter != null) {
            // getItem is read at selectedPosition; a null result ends the handler with nothing
            // reset or refreshed.
            final PaintTile item = (PaintTile) adapter.getItem(adapter.selectedPosition);
            if (item != null) {
                final NewColorPresenter presenter = activity.presenter;
                if (presenter != null) {
                    // This is read before the loop, so the comparison uses the selected value as
                    // it was and not one the loop may have rewritten.
                    final int colorPriority = item.getPriority();
                    final PixelCanvasController viewHelper = presenter.viewHelper;
                    if (viewHelper != null) {
                        final BoardState gameData = viewHelper.gameData;
                        if (gameData != null) {
                            // A new list holds both sets so that one loop covers them;
                            // visibleTiles and hiddenTiles keep their own contents and order.
                            final ArrayList allTiles = new ArrayList<>();
                            allTiles.addAll(gameData.visibleTiles);
                            allTiles.addAll(gameData.hiddenTiles);
                            for (PaintTile tile : (ArrayList<PaintTile>) allTiles) {
                                final int priority = tile.priority;
                                final int tieBreaker = tile.tieBreaker;
                                // Example: with a selected priority of 7, a tile with priority 7
                                // and tieBreaker 3 sets activeColor to 3. If several tiles match,
                                // the last one wins, and hidden tiles come after visible ones.
                                if (priority == colorPriority) {
                                    viewHelper.activeColor =
                                            tieBreaker;
                                }
                                // Every tile is reset, not only the matches; a tile with priority
                                // 9 and tieBreaker 9 stays at 9.
                                tile.priority = tieBreaker;
                            }
                            for (PaintRegion region : gameData.activeCells) {
                                final int order = region.order;
                                final int row = region.row;
                                // Regions whose row already equals their order are left untouched.
                                if (row != order) {
                                    region.column = BitmapUtils.toGrayscale(order);
                                    // state is compared with the old row, so row must be
                                    // overwritten after this check. Example: order 3, row 7 and
                                    // state 7 give state 3 and row 3; with state 5, state stays 5
                                    // while row still becomes 3.
                                    if (region.state == row) {
                                        region.state = order;
                                    }
                                    region.row = order;
                                }
                            }
                            // Flagging, cache clearing and notifyReset happen only when the board
                            // exists; the log shows both list sizes, which the reset leaves
                            // unchanged.
                            viewHelper.dataChanged = true;
                            final StringBuilder sb = new StringBuilder();
                            sb.append("colorChangeReset unColoredSize  = ");
                            sb.append(gameData.visibleTiles.size());
                            sb.append(" colored size = ");
                            sb.append(gameData.hiddenTiles.size());
                            DebugLog.logWithTag("dbg", sb.toString());
                            viewHelper.clearCaches();
                            viewHelper.notifyReset();
                        }
                    }
                }
                final ActivityNewColorBinding binding = activity.binding;
                if (binding != null) {
                    final ActivityNewColorBottomBinding layoutColorBottom = binding.layoutColorBottom;
                    if (layoutColorBottom != null) {
                        final CircleColorView ccvNewSelectColorCircleView = layoutColorBottom.ccvNewSelectColorCircleView;
                        if (ccvNewSelectColorCircleView != null) {
                            // getPriority is read again here, after the reset loop, rather than
                            // reusing colorPriority.
                            ccvNewSelectColorCircleView.setCircleColor(item.getPriority());
                        }
                    }
                }
                // This runs whenever an item was selected, even when the board reset above was
                // skipped.
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
