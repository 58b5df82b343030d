/*
 * Takes colors out of the swatch list once they are done, either several at once through
 * finishColors or one at a time through finishSingleColor. When useAnimation is set, the chosen
 * tiles go into a FinishAnimationTask that is registered in runningTasks. That task plays the
 * finish animation, scrolling first when needed, and later removes the tiles and moves the
 * selection. Without animation, the methods only clear the current selection and select the first
 * tile whose flag is below its sortKey, and the tiles stay in the list. The finished field is only
 * set by markFinished and read by isFinished.
 */
package com.melritor.adapter;

import com.no.color.R;
import melranix.PaintTile;

import com.melritor.ui.view.NewSelectColorView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;


import app.util3.DebugLog;

public class NewSelectorFinishColorAdapter extends NewSelectorFinishColorWithAnimationAdapter {

    public boolean finished;
    /** The list also holds the colours already finished (set by the colouring screen). */
    public boolean containsColored;

    /**
     * Returns null when the visible range is invalid or fewer than two indexes are given. The
     * animated path returns a copy of the task's tile list, and the non-animated path returns the
     * tiles it looked up.
     */
    public final ArrayList finishColors(ArrayList<Integer> colorIndexArray, int lastVisibleItemPosition, int firstVisibleItemPosition) {
        ArrayList<PaintTile> result = null;
        if (useAnimation) {
            if (lastVisibleItemPosition >= firstVisibleItemPosition && lastVisibleItemPosition >= 0 && firstVisibleItemPosition >= 0 && colorIndexArray.size() >= 2) {
                FinishAnimationTask task = new FinishAnimationTask(this);
                // After removal, when no remaining tile is flagged, the selection falls to the
                // first tile that is not pending.
                task.selectNext = true;
                // result is the task's own list, so every tile added here is also one the task
                // will animate and remove.
                result = task.items;
                boolean anyVisible = false;
                for (Integer colorIndex : colorIndexArray) {
                    if (colorIndex == null) {
                        continue;
                    }
                    int position = findColorPosition(colorIndex);
                    if (position < 0) {
                        continue;
                    }
                    PaintTile item = (PaintTile) getItem(position);
                    // Skips tiles already held by another running task and repeated indexes, so
                    // [4, 4] adds tile 4 once.
                    if (isPendingFinish(item) || result.contains(item)) {
                        continue;
                    }
                    result.add(item);
                    if (position >= firstVisibleItemPosition && position <= lastVisibleItemPosition) {
                        anyVisible = true;
                    }
                }
                // Nothing new to animate: the listener is told at once, and the task is never
                // registered.
                if (result.isEmpty()) {
                    if (finishListener != null) {
                        finishListener.onRemoveAnimationEnd();
                    }
                    return result;
                }
                // Registered before any animation starts so isPendingFinish already covers these
                // tiles.
                runningTasks.add(task);
                if (!anyVisible) {
                    // none of the items is on screen: scroll first, animate once the list has been laid out
                    getRecyclerView().scrollToPosition(indexOfItem(result.get(0)));
                    // The completion is delivered later on the main thread instead of inside this
                    // call.
                    Observable.empty()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> animateFinishedViews(task))
                            .subscribe();
                } else {
                    animateFinishedViews(task);
                }
                return new ArrayList<>(result);
            }
        } else {
            if (lastVisibleItemPosition < firstVisibleItemPosition || lastVisibleItemPosition < 0 || firstVisibleItemPosition < 0 ||  colorIndexArray.size() < 2) {
                return result;
            }

            // Non-animated path: the tiles are looked up and returned but are not removed from the
            // list.
            result = new ArrayList<>();
            DebugLog.logWithTag("zjx", "finishColorIndex = " + Arrays.toString(colorIndexArray.toArray()));
            // Done before the loop because selectNextUnfinished flags a new tile without clearing
            // the old one.
            deselectCurrent();
            for (Integer colorIndex : colorIndexArray) {
                PaintTile paintTile = (PaintTile) getItem(findColorPosition(colorIndex));
                result.add(paintTile);
            }
            selectNextUnfinished();
        }
        return result;
    }

    /**
     * Selects the first tile whose flag is below its sortKey. For example, 12/12 counts as done
     * and 5/12 would be chosen. Other tiles' flags are not cleared here. The listener is told when
     * the loop ends, even if no tile qualified.
     */
    public final void selectNextUnfinished() {
        for (int i = 0; i < getData().size(); i++) {
            PaintTile tile = getData().get(i);
            if (tile.flag >= tile.sortKey) {
                continue;
            }
            selectedPosition = i;
            previousPosition = -1;
            tile.selected = true;
            NewSelectColorView selectorView = (NewSelectColorView) getViewByPosition(selectedPosition, R.id.selector_color);
            if (selectorView == null) {
                // With no bound view for the row, a range change over the whole list is posted
                // instead of drawing the row directly.
                notifyItemRangeChanged(0, getData().size(), "");
            } else {
                selectorView.setSelect(true);
                if (tile.sortKey != 0) {
                    selectorView.setPercent(1f * tile.flag / tile.sortKey);
                }
                selectorView.invalidate();
            }
            // Scrolls smoothly so the newly chosen swatch comes into view.
            getRecyclerView().smoothScrollToPosition(selectedPosition);
            if (selectListener != null) {
                selectListener.setActiveColor(tile.priority);
            }
            break;
        }

        if (finishListener != null) {
            finishListener.onRemoveAnimationEnd();
        }
    }

    public final boolean isFinished() {
        return finished;
    }

    /**
     * Does nothing when selectedPosition is not a valid index of the current data.
     */
    public final void deselectCurrent() {
        if (selectedPosition < 0 || selectedPosition >= getData().size()) {
            return;
        }
        ((PaintTile) getData().get(selectedPosition)).selected = false;
        // The visible row is redrawn directly, with no notify call.
        NewSelectColorView selectorView = (NewSelectColorView) getViewByPosition(selectedPosition, R.id.selector_color);
        if (selectorView != null) {
            selectorView.setSelect(false);
            selectorView.invalidate();
        }
    }

    public final void markFinished() {
        finished = true;
    }

    /**
     * Returns the tile that is being finished, or null when the range is invalid, no tile matches
     * or the tile is already pending.
     */
    public final PaintTile finishSingleColor(int colorIndex, int lastVisibleItemPosition, int firstVisibleItemPosition) {
        PaintTile finishTile = null;
        if (useAnimation) {
            DebugLog.logWithTag("zjx", "singleColorFinishCheckPositionAndAnimation colorIndex= " + colorIndex + " firstItemPosition = " + firstVisibleItemPosition + " lastItemPosition = " + lastVisibleItemPosition);
            if (lastVisibleItemPosition < firstVisibleItemPosition || lastVisibleItemPosition < 0 || firstVisibleItemPosition < 0) {
                return finishTile;
            }

            int position = findColorPosition(colorIndex);
            if (position == -1) return finishTile;
            PaintTile item = (PaintTile) this.getItem(position);
            // A tile already in a running task is not queued a second time.
            if (isPendingFinish(item)) {
                return finishTile;
            }

            // selectNext keeps its default of false here; animateSingleFinish sets it once it
            // knows whether the tile was the chosen one.
            FinishAnimationTask task = new FinishAnimationTask(this);
            task.items.add(item);
            runningTasks.add(task);
            if (position < firstVisibleItemPosition) {
                // Scrolls to one row above the target, clamped at 0: position 0 stays 0 and 6
                // becomes 5.
                position = position - 1 < 0 ? 0 : position - 1;
                getRecyclerView().scrollToPosition(position);
                Observable.empty()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> animateSingleFinish(task))
                        .subscribe();
            } else if (position > lastVisibleItemPosition) {
                // Scrolls to one row below the target, clamped to the last index: with 8 tiles,
                // position 7 stays 7 and 3 becomes 4.
                position = position + 1 > getData().size() - 1 ? getData().size() - 1 : position + 1;
                getRecyclerView().scrollToPosition(position);
                Observable.empty()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> animateSingleFinish(task))
                        .subscribe();
            } else {
                animateSingleFinish(task);
            }
            finishTile = item;
            return finishTile;
        } else {
            if (lastVisibleItemPosition < firstVisibleItemPosition || lastVisibleItemPosition < 0 || firstVisibleItemPosition < 0) {
                return finishTile;
            }
            int position = findColorPosition(colorIndex);
            if (position == -1) return finishTile;
            finishTile = (PaintTile) this.getItem(position);
            // The tile stays in the list. The selection moves to the first tile whose flag is
            // below its sortKey.
            deselectCurrent();
            selectNextUnfinished();
            return finishTile;
        }
    }
}
