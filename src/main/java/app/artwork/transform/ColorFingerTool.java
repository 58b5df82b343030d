/*
 * Turns a finger drag across the pixel board into sampled grid cells and passes each to
 * resolveRegionColor, vibrating the first time in a gesture that a sample or one of its eight
 * neighbours resolves to 0. onLayoutChanged walks the drag segment in steps of cellSize and uses
 * lastIndex to skip repeats, while hintShown limits the vibration to once until onStop clears it.
 * onStop also resizes cellSize to the on-screen tile size. The constructor restores the
 * highlighted colour in the selector and fixes maxRow and maxCol from the board size at that
 * moment.
 */
package app.artwork.transform;

import com.no.color.R;
import com.melritor.adapter.NewSelectorColorAdapter;
import com.melritor.ui.view.NewSelectColorView;

import melranix.ColorPanel;
import melranix.PaintRegion;
import melranix.PaintTile;

import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import app.util3.Utils;

import java.util.ArrayList;

public final class ColorFingerTool extends ColorToolHandler {

    public ColorFingerTool(PixelCanvasController canvasController, ColorPanel colorPanel, boolean select, boolean freeze) {
        super(canvasController, colorPanel);
        selectedPixel = null;
        locked = false;
        // linkedMode comes from the "ENABLE_PAINT_WRONG" preference and is false when it was never
        // set.
        linkedMode = PreferenceHelpersKt.getBoolean(PremiumUtils.application, "ENABLE_PAINT_WRONG", false);
        dialogShowing = false;
        ColorPanel cp = super.gridPanel;
        if (cp != null) {
            cp.toolTipView.setEnabled(true);
            cp.toolTipView.setImageResource(R.drawable.my_color_tool_tip_selector);
            if (select) {
                NewSelectorColorAdapter adapter = cp.selectorAdapter;
                if (adapter != null) {
                    DebugLog.logWithTag("zjx", "restoreColorIndex");
                    int idx = adapter.selectedPosition;
                    // A stored position that is negative or past the end of the adapter data is
                    // ignored rather than used as an index.
                    if (idx >= 0 && idx < adapter.getData().size()) {
                        PaintTile tile = (PaintTile) adapter.getData().get(adapter.selectedPosition);
                        tile.selected = true;
                        // The row view is only looked up while the adapter is attached to a
                        // RecyclerView; if it is attached but the row has no view, only the tile's
                        // selected flag changes.
                        if (adapter.getRecyclerView() != null) {
                            NewSelectColorView v = (NewSelectColorView) adapter.getViewByPosition(adapter.selectedPosition, R.id.selector_color);
                            if (v != null) {
                                v.setSelect(true);
                                adapter.updateProgress(v, tile);
                            }
                        }
                    }
                }
            }
        }
        this.cellSize = 100f;
        this.hintShown = false;
        this.lastIndex = 0;
        // locked is assigned again here from freeze, replacing the false set earlier.
        this.locked = freeze;
        BoardState gameData = canvasController.gameData;
        this.picHeight = gameData.rows;
        int picWidth = gameData.columns;
        DebugLog.logMessage("ColorFingerToolFunction picWidth = " + picWidth + " picHeight = " + picHeight);
        // These are the last valid row and column, e.g. a board with 40 rows and 30 columns gives
        // maxRow 39 and maxCol 29.
        this.maxRow = picHeight - 1;
        this.maxCol = picWidth - 1;
    }

    @Override
    public final void onLayoutChanged(float dx, float dy, float startX, float startY) {
        if (boardView == null || boardView.gameData == null) {
            return;
        }

        float absDx = Math.abs(dx);
        float absDx2 = absDx * absDx;
        absDx = Math.abs(dy);
        double dist = Math.sqrt(absDx2 + absDx * absDx);
        // The drag is sampled about once per cellSize of its length, plus one: dx 300 and dy 400
        // give length 500, so with cellSize 100 there are 6 samples spaced 50 and about 66.7
        // pixels apart, starting at the start point and stopping one step short of the end.
        int steps = (int) ((dist / cellSize) + 1.0);

        float fSteps = (float) steps;
        double stepX = dx / fSteps;
        double stepY = dy / fSteps;

        for (int i = 0; i < steps; i++) {
            double progress = (double) i;

            float scale = boardView.getScale();
            // Screen position to board coordinates: truncate, subtract the translation, divide by
            // the scale; e.g. x 250 with translateX 50 and scale 2 gives 100.
            int localX = (int) ((((int) (stepX * progress + startX)) - boardView.getTranslateX()) / scale);
            float scaleY = boardView.getScaleY();
            int localY = (int) ((((int) (stepY * progress + startY)) - boardView.getTranslateY()) / scaleY);

            int index = -1;
            BoardState gd = boardView.gameData;
            if (localX < gd.lastIndex && localY < gd.frameIndex && localX > 0 && localY > 0) {
                int tile = gd.tileSize;
                // Row-major cell index: with tileSize 10 and 20 columns, local point (25, 37) is
                // column 2, row 3, index 62. Points outside the bounds, or with a zero coordinate,
                // keep index -1.
                index = (localX / tile) + ((localY / tile) * gd.columns);
            }

            int resolved = resolveRegionColor(index, true);
            // On boards of 50 or more rows a -2 result is replaced by the sampled index itself, so
            // it goes on to the neighbour check.
            if (resolved == -2 && picHeight >= 50) {
                resolved = index;
            }

            // Results of 0 or below, or equal to the last handled cell, are skipped; only a 0 can
            // trigger the vibration, and it records the raw index rather than the result.
            if (resolved <= 0 || lastIndex == resolved) {
                if (resolved == 0) {
                    if (!hintShown) {
                        hintShown = true;
                        Utils.vibrateIfEnabled(PremiumUtils.application);
                    }
                    lastIndex = index;
                }
                continue;
            }

            BoardState gd2 = boardView.gameData;
            if (gd2 == null) {
                continue;
            }

            int columns = gd2.columns;
            // Row and column of the resolved cell, e.g. 62 with 20 columns is row 3, column 2.
            int row = resolved / columns;
            int col = resolved % columns;
            ArrayList<Integer> neighbors = new ArrayList<Integer>();
// Up to eight neighbours are gathered, with rows checked against 0 and maxRow and columns against
// 0 and maxCol, so a corner cell gets three. They are tried in the order added: above, below, the
// left column, then the right column.
if (row > 0) {
    addIndexIfValid(resolved - columns, neighbors);
}
if (row < maxRow) {
    addIndexIfValid(resolved + columns, neighbors);
}
if (col > 0) {
    addIndexIfValid(resolved - 1, neighbors);
    if (row > 0) {
        addIndexIfValid((resolved - 1) - columns, neighbors);
    }
    if (row < maxRow) {
        addIndexIfValid((resolved - 1) + columns, neighbors);
    }
}
if (col < maxCol) {
    addIndexIfValid(resolved + 1, neighbors);
    if (row > 0) {
        addIndexIfValid((resolved + 1) - columns, neighbors);
    }
    if (row < maxRow) {
        addIndexIfValid((resolved + 1) + columns, neighbors);
    }
}

            // neighbours are resolved one by one until one of them returns 0
            boolean matched = false;
            for (Integer n : neighbors) {
                if (resolveRegionColor(n, false) == 0) {
                    matched = true;
                    break;
                }
            }

            // Both branches record resolved as lastIndex; a match only adds the vibration.
            if (matched) {
                lastIndex = resolved;
                if (!hintShown) {
                    hintShown = true;
                    Utils.vibrateIfEnabled(PremiumUtils.application);
                }
            } else {
                lastIndex = resolved;
            }
        }

        PixelCanvasController b2 = boardView;
        // After the whole segment is processed, each registered canvas listener gets onDetach once
        // per call.
        if (b2 != null && b2.listeners != null && b2.listeners.size() > 0) {
            for (PixelCanvasController.CanvasListener l : (ArrayList<PixelCanvasController.CanvasListener>) b2.listeners) {
                l.onDetach();
            }
        }
    }

    @Override
    public final void onStop() {
        if (boardView == null) {
            return;
        }
        // Clearing hintShown re-arms the vibration for the next gesture.
        hintShown = false;
        if (boardView.pendingSelections != null) {
            boardView.pendingSelections.clear();
        }
        PixelCanvasController b = boardView;
        BoardState gd = b.gameData;
        if (gd == null) {
            return;
        }
        float scale = b.getScale();
        ArrayList<PaintRegion> list = gd.dirtyCells;
        if (list != null && list.size() > 0) {
            PaintRegion cell = list.get(0);
            if (cell != null) {
                // cellSize becomes the tile's on-screen size, truncated: tileSize 10 at scale 2.5
                // gives 25. When dirtyCells is empty or its first entry is null, the old value
                // stays.
                cellSize = (int) (gd.tileSize * scale);
            }
        }
    }

    public final void addIndexIfValid(int idx, ArrayList<Integer> list) {
        // Accepts indices from 1 up to rows times columns, inclusive; 0 and negatives are dropped.
        if (idx > 0 && idx <= boardView.gameData.rows * boardView.gameData.columns) {
            list.add(idx);
        }
    }

    /**
     * Screen pixels between drag samples; it starts at 100 and changes only in onStop.
     */
    public float cellSize;
    public final int maxCol;
    public final int maxRow;
    public final int picHeight;
    /**
     * Set when the vibration fires in a gesture; cleared by onStop.
     */
    public boolean hintShown;
    /**
     * The last cell handled, so that consecutive samples on the same cell are skipped.
     */
    public int lastIndex;
}
