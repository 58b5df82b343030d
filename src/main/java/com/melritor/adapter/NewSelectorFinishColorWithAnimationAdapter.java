/*
 * Animates swatches being finished and removes them from the list once the animation ends. Each
 * request is a FinishAnimationTask held in runningTasks until it completes. The task keeps the
 * tiles to remove, the views it scaled and its AnimatorSet. Rows first grow to 1.2 and then shrink
 * to 0.188 while fading out. At the end of the animation the task restores the views, removes its
 * tiles by identity, picks the new selection through updateSelectionAfterFinish and notifies
 * finishListener. A cancelled animation finishes without removing anything. isPendingFinish keeps
 * tiles that are in flight from being queued twice or chosen as the next selection, and setNewData
 * ends every task before the data is swapped.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import melranix.PaintTile;

import com.melritor.ui.view.NewSelectColorView;

import java.util.ArrayList;
import java.util.List;


import app.util3.DebugLog;

public class NewSelectorFinishColorWithAnimationAdapter extends NewSelectorColorAdapter {
    /**
     * Each task is added by its caller before animating and removes itself in finish.
     */
    public final ArrayList<FinishAnimationTask> runningTasks = new ArrayList<>();

    /**
     * Acts as the listener of its own AnimatorSet, so the end of the animation removes the tiles
     * and a cancel does not.
     */
    public final class FinishAnimationTask extends AnimatorListenerAdapter {
        public final ArrayList<PaintTile> items = new ArrayList<>();
        public final ArrayList<View> views = new ArrayList<>();
        /**
         * When true and no remaining tile is flagged, the selection falls to the first tile that
         * is not pending.
         */
        public boolean selectNext;
        public AnimatorSet animatorSet;
        /**
         * Makes finish run once. setNewData calls finish(false) and then cancel(), and the
         * onAnimationCancel that follows returns at once.
         */
        public boolean finished;
        public final NewSelectorFinishColorAdapter adapter;

        public FinishAnimationTask(NewSelectorFinishColorAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            finish(true);
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
            finish(false);
        }

        public final void finish(boolean removeItems) {
            if (finished) return;
            finished = true;
            // Removed first so its tiles no longer count as pending while the selection is worked
            // out.
            adapter.runningTasks.remove(this);
            // Rows are reused by the list, and convert restores their scale but not their alpha,
            // so a shrunk, transparent row would otherwise reappear.
            for (View view : views) {
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                view.setAlpha(1.0f);
            }
            try {
                // Kept by reference before removal because the indexes shift once tiles are taken
                // out.
                PaintTile oldSelected = null;
                if (adapter.selectedPosition >= 0 && adapter.selectedPosition < adapter.getData().size()) {
                    oldSelected = adapter.getData().get(adapter.selectedPosition);
                }
                boolean removed = false;
                int firstRemovedIndex = -1;
                if (removeItems) {
                    for (Object itemObj : items) {
                        PaintTile item = (PaintTile) itemObj;
                        // Looked up again for every tile because each removal shifts the later
                        // ones: after removing index 2, a tile that was at 5 is at 4.
                        int actualIndex = adapter.indexOfItem(item);
                        if (actualIndex < 0) {
                            continue;
                        }
                        adapter.getData().remove(actualIndex);
                        adapter.notifyItemRemoved(actualIndex);
                        // Tracks the lowest index removed, which is where rows start to change.
                        if (firstRemovedIndex < 0 || actualIndex < firstRemovedIndex) {
                            firstRemovedIndex = actualIndex;
                        }
                        removed = true;
                    }
                }
                if (removeItems) {
                    if (removed) {
                        updateSelectionAfterFinish(adapter, selectNext, oldSelected);
                    }
                    // Nothing was removed, so every row is rebound from index 0.
                    if (firstRemovedIndex < 0) {
                        firstRemovedIndex = 0;
                    }
                    // Rebinds from the first removed index to the end; with 6 tiles left and first
                    // index 2, that is 4 rows.
                    adapter.notifyItemRangeChanged(firstRemovedIndex, adapter.getData().size() - firstRemovedIndex);
                }
            } catch (Exception e) {
                // Errors are only logged, and the listener below is still told.
                DebugLog.appendLogLine("FinishTask finish error: " + e);
            }
            if (adapter.finishListener != null) {
                adapter.finishListener.onRemoveAnimationEnd();
            }
        }
    }

    @Override
    public final void setNewData(List<PaintTile> newData) {
        // Iterates a copy because finish removes each task from runningTasks.
        for (FinishAnimationTask task : new ArrayList<>(runningTasks)) {
            task.finish(false);
            if (task.animatorSet != null) {
                task.animatorSet.cancel();
            }
        }
        super.setNewData(newData);
    }

    /**
     * Matches by reference with ==, not by equals.
     */
    public final int indexOfItem(PaintTile targetTile) {
        for (int index = 0; index < getData().size(); index++) {
            if (getData().get(index) == targetTile) {
                return index;
            }
        }
        return -1;
    }

    public final boolean isPendingFinish(PaintTile targetTile) {
        for (Object taskObj : runningTasks) {
            FinishAnimationTask task = (FinishAnimationTask) taskObj;
            // contains uses equals, so matching here follows PaintTile's equals rather than
            // identity.
            if (task.items.contains(targetTile)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pop-up step: 1.0 to 1.2 in 167 ms, slowing toward the end.
     */
    public static AnimatorSet createScaleUpAnimator(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(167L);
        return set;
    }

    /**
     * Scale runs for 375 ms, and the fade starts at 83 ms and lasts 292 ms, so both end at 375 ms.
     * With the pop-up, the whole finish takes 542 ms.
     */
    public static AnimatorSet createScaleDownAnimator(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.2f, 0.188f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.2f, 0.188f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        alpha.setDuration(292L);
        alpha.setStartDelay(83L);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY, alpha);
        scaleX.setDuration(375L);
        scaleY.setDuration(375L);
        return set;
    }

    /**
     * The view is recorded so finish can restore it, and the task listens to its own set.
     */
    public static void startFinishAnimation(View view, FinishAnimationTask task, boolean selectNext) {
        task.selectNext = selectNext;
        task.views.add(view);
        task.animatorSet = new AnimatorSet();
        task.animatorSet.playSequentially(createScaleUpAnimator(view), createScaleDownAnimator(view));
        task.animatorSet.addListener(task);
        task.animatorSet.start();
    }

    /**
     * Chooses the tile to select after removal, skipping tiles still pending in other tasks. A
     * tile that is already flagged wins. Otherwise, when selectNext is false, the old choice is
     * kept if it is still present. Otherwise, when selectNext is true, the first non-pending tile
     * is chosen. Example: in [A, B*, C], B is removed with selectNext true; no flag remains, so A
     * at index 0 is chosen and its priority goes to the listener.
     */
    public static void updateSelectionAfterFinish(NewSelectorFinishColorAdapter adapter, boolean selectNext, PaintTile oldSelected) {
        int selectedIndex = -1;
        int firstUnfinishedIndex = -1;
        for (int index = 0; index < adapter.getData().size(); index++) {
            PaintTile tile = adapter.getData().get(index);
            if (adapter.isPendingFinish(tile)) {
                continue;
            }
            if (tile.selected && selectedIndex < 0) {
                selectedIndex = index;
            }
            if (firstUnfinishedIndex < 0) {
                firstUnfinishedIndex = index;
            }
        }
        if (selectedIndex < 0 && !selectNext && oldSelected != null && !adapter.isPendingFinish(oldSelected)) {
            selectedIndex = adapter.indexOfItem(oldSelected);
        }
        if (selectedIndex < 0 && selectNext) {
            selectedIndex = firstUnfinishedIndex;
        }
        // When nothing is chosen, selectedPosition still falls back to the first non-pending
        // index, or -1. In that case no tile gets flagged and the listener is not called.
        adapter.selectedPosition = selectedIndex >= 0 ? selectedIndex : firstUnfinishedIndex;
        adapter.previousPosition = -1;
        if (selectedIndex >= 0) {
            for (int index = 0; index < adapter.getData().size(); index++) {
                // Rewrites every flag so only the chosen tile stays selected.
                adapter.getData().get(index).selected = index == selectedIndex;
            }
            if (adapter.selectListener != null) {
                adapter.selectListener.setActiveColor(adapter.getData().get(selectedIndex).priority);
            }
        }
    }

    /**
     * Animates every row of the task together. Rows with no bound views are skipped but are still
     * removed in finish, because task.items is not changed. With no row to animate, the tiles are
     * removed at once.
     */
    public final void animateFinishedViews(FinishAnimationTask task) {
        if (task.finished) return;
        ArrayList<Animator> animators = new ArrayList();
        for (Object obj : task.items) {
            PaintTile item = (PaintTile) obj;
            int position = indexOfItem(item);
            if (position < 0) {
            } else {
                NewSelectColorView selectorView = (NewSelectColorView) getViewByPosition(position, R.id.selector_color);
                View lySelectView = getViewByPosition(position, R.id.ly_select);
                ImageView ivDone = (ImageView) getViewByPosition(position, R.id.iv_done);
                if (!(selectorView == null || lySelectView == null || ivDone == null)) {
                    ivDone.setVisibility(View.VISIBLE);
                    selectorView.setSelect(false);
                    selectorView.setFinish(true);
                    // The flag drawable follows the swatch's brightness, so a bright swatch gets
                    // the dark flag.
                    if (selectorView.getIsBrightColor()) {
                        ivDone.setImageResource(R.drawable.finish_flag_dark);
                    } else {
                        ivDone.setImageResource(R.drawable.finish_flag);
                    }
                    task.views.add(lySelectView);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playSequentially(createScaleUpAnimator(lySelectView), createScaleDownAnimator(lySelectView));
                    animators.add(animatorSet);
                }
            }
        }
        if (animators.isEmpty()) {
            task.finish(true);
            return;
        }
        task.animatorSet = new AnimatorSet();
        task.animatorSet.playTogether(animators);
        task.animatorSet.addListener(task);
        task.animatorSet.start();
    }

    /**
     * Looks forward from startIndex + 1 first and then backward, skipping pending tiles and
     * startIndex itself. With 4 tiles and start 3, the forward loop finds nothing and index 2 is
     * returned if it is free; a lone tile gives -1.
     */
    public final int findNextUnfinished(int startIndex) {
        for (int index = startIndex + 1; index < getData().size(); index++) {
            if (!isPendingFinish(getData().get(index))) {
                return index;
            }
        }
        for (int index = startIndex - 1; index >= 0; index--) {
            if (!isPendingFinish(getData().get(index))) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Finishes the tile at this position with the single-colour animation. The list has already
     * been scrolled so that the tile is on screen.
     */
    public final void animateFinish(int position) {
        PaintTile item = getItem(position);
        // A missing tile or one already in a task is ignored.
        if (item == null || isPendingFinish(item)) {
            return;
        }
        FinishAnimationTask task = new FinishAnimationTask((NewSelectorFinishColorAdapter) this);
        task.items.add(item);
        runningTasks.add(task);
        animateSingleFinish(task);
    }

    /** animateFinish, once the list has been scrolled up to the tile. */
    public final void animateAfterScrollUp(int position) {
        animateFinish(position);
    }

    /** animateFinish, once the list has been scrolled down to the tile. */
    public final void animateAfterScrollDown(int position) {
        animateFinish(position);
    }

    public final void animateSingleFinish(FinishAnimationTask task) {
        if (task.finished) return;
        PaintTile item = task.items.get(0);
        int switchedIndex = indexOfItem(item);
        // The tile was already removed, by another task or by new data, so the task ends without
        // removing anything.
        if (switchedIndex < 0) {
            task.finish(false);
            return;
        }
        DebugLog.logWithTag("zjx", "position = " + switchedIndex + " mCurrentPosition = " + selectedPosition);
        // The finished tile is not the chosen one, so the selection is left alone.
        if (switchedIndex != selectedPosition) {
            NewSelectColorView selectorView = (NewSelectColorView) getViewByPosition(switchedIndex, R.id.selector_color);
            View lySelectView = getViewByPosition(switchedIndex, R.id.ly_select);
            ImageView ivDone = (ImageView) getViewByPosition(switchedIndex, R.id.iv_done);
            if (selectorView == null || lySelectView == null || ivDone == null) {
                // This branch is reached only when the indexes differ, so selectNext ends up
                // false. An off-screen row is removed at once, with no animation.
                task.selectNext = switchedIndex == selectedPosition;
                task.finish(true);
                return;
            }
            ivDone.setVisibility(View.VISIBLE);
            selectorView.setFinish(true);
            if (selectorView.getIsBrightColor()) {
                ivDone.setImageResource(R.drawable.finish_flag_dark);
            } else {
                ivDone.setImageResource(R.drawable.finish_flag);
            }
            startFinishAnimation(lySelectView, task, false);
            return;
        }
        // The finished tile is the chosen one: its flag is cleared and the choice moves to a
        // neighbour.
        PaintTile oldSelected = getData().get(selectedPosition);
        oldSelected.selected = false;
        NewSelectColorView selectorView = (NewSelectColorView) getViewByPosition(switchedIndex, R.id.selector_color);
        View lySelectView = getViewByPosition(switchedIndex, R.id.ly_select);
        ImageView ivDone = (ImageView) getViewByPosition(switchedIndex, R.id.iv_done);
        if (selectorView == null || lySelectView == null || ivDone == null) {
            task.selectNext = true;
            // No visible row: the next free tile is flagged before removal, so
            // updateSelectionAfterFinish keeps it as the choice.
            int nextIndex = findNextUnfinished(switchedIndex);
            if (nextIndex >= 0) {
                getData().get(nextIndex).selected = true;
            }
            task.finish(true);
            return;
        }
        ivDone.setVisibility(View.VISIBLE);
        selectorView.setFinish(true);
        selectorView.setSelect(oldSelected.selected);
        if (selectorView.getIsBrightColor()) {
            ivDone.setImageResource(R.drawable.finish_flag_dark);
        } else {
            ivDone.setImageResource(R.drawable.finish_flag);
        }
        // Only searched when another tile exists; findNextUnfinished returns -1 for a lone tile
        // anyway.
        if (getData().size() > 1) {
            int nextIndex = findNextUnfinished(switchedIndex);
            if (nextIndex >= 0 && nextIndex < getData().size()) {
                PaintTile tile = getData().get(nextIndex);
                tile.selected = true;
                NewSelectColorView nextView = (NewSelectColorView) getViewByPosition(nextIndex, R.id.selector_color);
                if (nextView != null) {
                    nextView.setSelect(tile.selected);
                    updateProgress(nextView, tile);
                }
                // This index refers to the list before removal. finish works the index out again
                // from the tile flags afterwards.
                selectedPosition = nextIndex;
                if (selectListener != null) {
                    selectListener.setActiveColor(tile.priority);
                }
            }
        }
        // selectNext is true so that, if the flagged tile is gone by then, the selection still
        // falls to a remaining tile.
        startFinishAnimation(lySelectView, task, true);
    }
}
