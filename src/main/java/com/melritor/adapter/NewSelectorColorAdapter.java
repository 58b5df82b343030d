/*
 * Shows a strip of PaintTile swatches and keeps one of them as the current choice.
 * selectedPosition and each tile's selected flag record the choice, and the chosen tile's priority
 * is passed to the PixelCanvasController through setActiveColor. selectPosition moves the choice,
 * stores the old index in previousPosition and rebinds every row. convert then plays the shrink
 * animation on that old row and the grow animation, with a progress percent, on the new one.
 * checkAndScrollToPosition finds a tile by its progress field and scrolls the list so that tile
 * ends up inside the visible range.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import melranix.PaintTile;

import app.artwork.transform.PixelCanvasController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.ui.view.NewSelectColorView;

import java.util.ArrayList;
import java.util.List;


import app.share.NewColorActivity$initListeners$1;

import app.util3.DebugLog;

public class NewSelectorColorAdapter extends BaseQuickAdapter<PaintTile, BaseViewHolder> {
    /**
     * Index into getData() of the chosen tile. The methods below ignore a request when this index
     * falls outside the current data.
     */
    public int selectedPosition = 0;
    public PixelCanvasController selectListener;
    /**
     * Row that lost the choice in the last selectPosition call, so convert can animate it back
     * down; -1 means no row.
     */
    public int previousPosition = -1;
    public boolean useAnimation = true;
    public NewColorActivity$initListeners$1 finishListener;

    public final ScaleAnimation selectAnimation = new ScaleAnimation(1f, 1.05f, 1f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    /**
     * Shrinks a row from about 1.11 down to its normal size around its centre. setFillAfter keeps
     * the final scale once the animation ends.
     */
    public final ScaleAnimation deselectAnimation = new ScaleAnimation(1.1111112f, 1f, 1.1111112f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    public NewSelectorColorAdapter() {
        super(R.layout.new_item_select_color);

        selectAnimation.setFillAfter(true);
        selectAnimation.setDuration(300);

        deselectAnimation.setFillAfter(true);
        deselectAnimation.setDuration(300);
    }

    /**
     * Does nothing when the listener is null, so the data is not replaced in that case.
     * selectedPosition is reset to 0 first because selectPosition rejects an old index that is out
     * of range for the new list. An empty list leaves no tile selected.
     */
    public final void bindColors(ArrayList<PaintTile> colors, PixelCanvasController selectListener) {
        if (selectListener != null) {
            this.selectListener = selectListener;
            this.setNewData(colors);
            this.selectedPosition = 0;
            selectPosition(0);
        }
    }

    public final void checkAndScrollToPosition(int colorIndex, int lastVisibleItemPosition, int firstVisibleItemPosition) {
        // A visible range with negative ends or last < first means the layout is not ready, and
        // the request is dropped.
        if (lastVisibleItemPosition >= firstVisibleItemPosition && lastVisibleItemPosition >= 0 && firstVisibleItemPosition >= 0) {
            int targetPosition = findColorPosition(colorIndex);
            if (targetPosition == -1) return;

            selectPosition(targetPosition);
            if (targetPosition >= firstVisibleItemPosition && targetPosition <= lastVisibleItemPosition) {
                // do nothing
            } else if (targetPosition < firstVisibleItemPosition) {
                // Scrolls to one row before the target so it does not sit at the very edge; target
                // 0 stays 0, target 5 becomes 4.
                targetPosition = targetPosition - 1 < 0 ? 0 : targetPosition - 1;
                DebugLog.logWithTag("zjx", "doubleClickCheckPositionAndSetPosition smooth = " + firstVisibleItemPosition + ":--:" + lastVisibleItemPosition);
                getRecyclerView().smoothScrollToPosition(targetPosition);
            } else {
                // Scrolls to one row past the target, clamped to the last index; with 10 tiles,
                // target 9 stays 9 and target 4 becomes 5.
                targetPosition = targetPosition + 1 > getData().size() - 1 ? getData().size() - 1 : targetPosition + 1;
                DebugLog.logWithTag("zjx", "doubleClickCheckPositionAndSetPosition smooth = " + firstVisibleItemPosition + ":--:" + lastVisibleItemPosition);
                getRecyclerView().smoothScrollToPosition(targetPosition);
            }
        }
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, PaintTile item) {
        NewSelectColorView selectorView = helper.getView(R.id.selector_color);
        selectorView.setColor(item.priority);
        selectorView.setColorIndex(item.progress);
        selectorView.setSelect(item.selected);
        selectorView.setFinish(false);

        View ly_select = helper.getView(R.id.ly_select);
        boolean showFinishFlag = false;
        // The done flag is hidden on every bind; only the finish animations in the subclasses show
        // it.
        helper.setGone(R.id.iv_done, showFinishFlag);

        if (ly_select != null) {
            ly_select.setVisibility(View.VISIBLE);
            ly_select.setScaleX(1);
            ly_select.setScaleY(1);
            // The listener reads the adapter position when the click happens, not when the row is
            // bound, so it still points at the right row after items are removed.
            ly_select.setOnClickListener(v -> selectPosition(helper.getAdapterPosition()));
        }

        // selectPosition rebinds every row, so this starts the shrink animation on the row that
        // just lost the choice.
        if (helper.getAdapterPosition() == previousPosition) {
            selectorView.startAnimation(deselectAnimation);
        }

        if (helper.getAdapterPosition() == selectedPosition) {
            updateProgress(selectorView, item);
        }
    }

    @Override
    public final void convertPayloads(@NonNull BaseViewHolder helper, PaintTile item, @NonNull List<Object> payloads) {
        // Only the first payload is checked, and only "notify" redraws anything. The percent is
        // progress over total, guarded against a total of zero: flag 3 and sortKey 12 give 0.25.
        if ("notify".equals(payloads.get(0).toString())) {
            NewSelectColorView selectorView = helper.getView(R.id.selector_color);
            if (item.selected && item.sortKey != 0) {
                selectorView.setColor(item.priority);
                selectorView.setPercent(1f * item.flag / item.sortKey);
                selectorView.invalidate();
            }
        }
    }

    public final void selectPosition(int position) {
        // Both the requested index and the current selectedPosition must be valid for the current
        // data, otherwise the call is ignored.
        if (position < 0 || position >= getData().size())
            return;
        if (selectedPosition < 0 || selectedPosition >= getData().size()) return;

        PaintTile oldItem = getData().get(selectedPosition);
        // previousPosition is set only when the old tile really was flagged, so convert never
        // animates a row that was not showing as chosen.
        if (oldItem.selected) {
            oldItem.selected = false;
            previousPosition = selectedPosition;
        } else {
            previousPosition = -1;
        }

        selectedPosition = position;
        PaintTile item = getData().get(selectedPosition);
        item.selected = true;
        if (selectListener != null) {
            selectListener.setActiveColor(item.priority);
        }

        notifyDataSetChanged();
    }

    /**
     * Clears the flag and the row's view but leaves selectedPosition as it is. A later
     * selectPosition then sees an unflagged old tile and sets previousPosition to -1.
     */
    public final void clearSelection() {
        DebugLog.logWithTag("zjx", "setColorIndexUnSelect");
        if (selectedPosition < 0 || selectedPosition >= getData().size()) return;

        PaintTile paintTile = getData().get(selectedPosition);
        paintTile.selected = false;

        // A null view means the row is not bound on screen, so only the tile's flag changes.
        NewSelectColorView selectorView = (NewSelectColorView) getViewByPosition(selectedPosition, R.id.selector_color);
        if (selectorView != null) {
            selectorView.setSelect(false);
            selectorView.startAnimation(deselectAnimation);
        }
    }

    public final void setNewDataAnimated(ArrayList<PaintTile> newData, boolean animated) {
        this.setNewData(newData);
        // The finish methods of the subclasses read this flag to choose between the animated path
        // and the immediate path.
        this.useAnimation = animated;
    }

    public final void setFinishListener(NewColorActivity$initListeners$1 listener) {
        finishListener = listener;
    }

    /**
     * The percent is set only for a tile with a nonzero sortKey. The grow animation starts even
     * when the tile is null.
     */
    public final void updateProgress(NewSelectColorView colorView, PaintTile selectedTile) {
        if (selectedTile != null && selectedTile.sortKey != 0) {
            float percent = (float) selectedTile.flag / (float) selectedTile.sortKey;
            colorView.setPercent(percent);
        }
        colorView.startAnimation(selectAnimation);
    }

    /**
     * Linear search for the first tile whose progress equals colorIndex. Returns -1 when no tile
     * matches or the list is empty.
     */
    public final int findColorPosition(int colorIndex) {
        if (getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).progress == colorIndex) {
                    return i;
                }
            }
        }
        return -1;
    }
}
