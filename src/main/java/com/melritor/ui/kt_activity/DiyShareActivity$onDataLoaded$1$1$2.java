/*
 * Keeps the share pages of a ViewPager2 in step with scrolling and page selection. During a drag
 * or settle it records once per gesture whether any page's GL scene reports a DIY run. On each of
 * those events it also notifies every page of the finished share and redraws all GL views. When
 * scrolling stops it freezes pages more than one step away into snapshots, reloads the current
 * page if a run was recorded, and clears the per-gesture flags. On selection it stores the
 * position as the animation step, picks the presenter's share mode from it, and wakes the GL
 * scenes of the selected page and its neighbours.
 */
package com.melritor.ui.kt_activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsManager4;

import com.melritor.bean.ShareModeConfig;
import com.melritor.databinding.ActivityNewColorMultiShareBinding;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.fragment.BaseDiyShareMultiFragment;
import com.melritor.ui.gl.ShareGlSceneView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;


public final class DiyShareActivity$onDataLoaded$1$1$2 extends ViewPager2.OnPageChangeCallback {
    /**
     * Whether diyRunning has been computed for the current gesture; set on the first drag or
     * settle event and cleared when the pager goes idle, so the scan runs once per gesture.
     */
    public boolean initialized;
    /**
     * True when any page's GL view reported getDiyIsRunning at the start of the gesture; on idle
     * it makes the current page call loadContent.
     */
    public boolean diyRunning;
    public final ActivityNewColorMultiShareBinding $it;
    public final DiySharePresenter $presenterVar;
    public final DiyShareActivity this$0;

    public DiyShareActivity$onDataLoaded$1$1$2(ActivityNewColorMultiShareBinding $it, DiySharePresenter $presenterVar, DiyShareActivity this$0) {
        super();
        this.$it = $it;
        this.$presenterVar = $presenterVar;
        this.this$0 = this$0;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);

        // getOrNull gives null when the current index lies outside the list, and each use of
        // currentFragment below checks for that.
        ArrayList fragments = this.this$0.getVpAdapter().fragments;
        int currentIndex = this.$it.viewPager.getCurrentItem();
        BaseDiyShareMultiFragment currentFragment = (BaseDiyShareMultiFragment) CollectionsKt.getOrNull(fragments, currentIndex);
        switch (state) {
            // 0 is ViewPager2's idle state, and 1 and 2 below are dragging and settling; any other
            // value does nothing.
            case 0:
                int currentItem = this.$it.viewPager.getCurrentItem();
                int index = 0;

                for (Iterator iterator = this.this$0.getVpAdapter().fragments.iterator(); iterator.hasNext(); ++index) {
                    Object item = iterator.next();
                    // Guards the int counter against wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    BaseDiyShareMultiFragment fragment = (BaseDiyShareMultiFragment) item;
                    // Only pages more than one step from the current item are frozen: with current
                    // item 3, pages 0, 1 and 5 onward get snapshots while 2, 3 and 4 stay live.
                    if (Math.abs(index - currentItem) > 1) {
                        fragment.captureSnapshot();
                        fragment.showSnapshot();
                        fragment.resumeGlScene();
                    }
                }

                if (this.diyRunning && currentFragment != null) {
                    currentFragment.loadContent();
                }

                if (currentFragment != null) {
                    ShareGlSceneView glView = currentFragment.getGlSceneView();
                    if (glView != null) {
                        glView.invalidate();
                    }
                }
                // Both flags are reset so the next drag scans the pages again instead of reusing
                // this gesture's result.
                this.diyRunning = false;
                this.initialized = false;
                break;
            case 1:
            case 2:
                if (!this.initialized) {
                    ArrayList allFragments = this.this$0.getVpAdapter().fragments;
                    boolean anyRunning = false;
                    // An empty page list leaves anyRunning false.
                    if ((!(allFragments instanceof Collection) || !allFragments.isEmpty())) {
                        Iterator fragmentIterator = allFragments.iterator();

                        while (fragmentIterator.hasNext()) {
                            BaseDiyShareMultiFragment fragment = (BaseDiyShareMultiFragment) fragmentIterator.next();
                            ShareGlSceneView glView = fragment.getGlSceneView();
                            // The scan stops at the first page whose GL view is running.
                            if (glView != null && glView.getDiyIsRunning()) {
                                anyRunning = true;
                                break;
                            }
                        }
                    }

                    this.diyRunning = anyRunning;
                    this.initialized = true;
                }

                // This part runs on every dragging or settling event, not just the first one of
                // the gesture.
                Iterator iterator = this.this$0.getVpAdapter().fragments.iterator();

                while (iterator.hasNext()) {
                    ((BaseDiyShareMultiFragment) iterator.next()).onShareFinished();
                }

                iterator = this.this$0.getVpAdapter().fragments.iterator();

                while (iterator.hasNext()) {
                    ShareGlSceneView glView = ((BaseDiyShareMultiFragment) iterator.next()).getGlSceneView();
                    if (glView != null) {
                        glView.invalidate();
                    }
                }
        }

    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The step index is written first because the switch below reads it back instead of using
        // position directly.
        this.this$0.getAnimationStatus().stepIndex.setIntValue(position);
        AnalyticsManager4.logShareClickFrame();
        // Step 1 maps to MODE3, step 2 to MODE2, and any other step, including 0, to MODE1; a null
        // presenter skips the mode change.
        switch (this.this$0.getAnimationStatus().stepIndex.getIntValue()) {

            case 1:
                BaseSharePresenter sharePresenter = this.$presenterVar;
                if (sharePresenter != null) {
                    sharePresenter.setShareMode(ShareModeConfig.ShareMode.MODE3);
                }
                break;
            case 2:
                sharePresenter = this.$presenterVar;
                if (sharePresenter != null) {
                    sharePresenter.setShareMode(ShareModeConfig.ShareMode.MODE2);
                }
                break;
            default:
                sharePresenter = this.$presenterVar;
                if (sharePresenter != null) {
                    sharePresenter.setShareMode(ShareModeConfig.ShareMode.MODE1);
                }
        }
        // index is bumped before the distance test, so index - 1 is the position of the fragment
        // just taken; with position 0 the loop wakes pages 0 and 1.
        int index = 0;
        Iterator<?> iterator = this.this$0.getVpAdapter().fragments.iterator();

        while (true) {
            BaseDiyShareMultiFragment fragment;
            // Fragments more than one page from the selected one are skipped, and the method
            // returns once the list is exhausted.
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                Object item = iterator.next();
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                fragment = (BaseDiyShareMultiFragment) item;
                index++;
            } while (Math.abs(index - 1 - position) > 1);

            View canvas = fragment.getSnapshotView();
            fragment.syncSnapshotLayout();
            // A hide task still queued from an earlier selection is removed before the new one is
            // posted. As a result only the latest selection's task runs, 100 ms after its GL view
            // is resumed and made visible.
            Runnable hideTask = fragment.hideRunnable;
            if (canvas != null) {
                canvas.removeCallbacks(hideTask);
            }

            ShareGlSceneView glView = fragment.getGlSceneView();
            if (glView != null) {
                glView.resumeRendering();
            }

            glView = fragment.getGlSceneView();
            if (glView != null) {
                glView.setVisibility(View.VISIBLE);
            }

            if (canvas != null) {
                canvas.postDelayed(hideTask, 100L);
            }
        }
    }
}
