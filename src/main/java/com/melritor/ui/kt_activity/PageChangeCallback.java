/*
 * Keeps the share pages' rendering in step with ViewPager2 paging. While a drag or settle is under
 * way, it records once whether any page's video was running, invalidates every scene and hides
 * covers. When the pager comes to rest, it swaps far pages to captured images, releases their GL
 * scenes and calls playVideo on the current page if a video had been running. Page selection
 * writes the position into the shared step index, picks the presenter's share mode and refreshes
 * the selected page and its neighbours. The two boolean fields carry state from the start of a
 * scroll to its end.
 */
package com.melritor.ui.kt_activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.melritor.bean.ShareModeConfig;
import com.melritor.databinding.ActivityNewColorMultiShareBinding;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.ui.fragment.BaseColorShareMultiFragment;
import com.melritor.ui.gl.ShareGlSceneView;

import analytics.AnalyticsManager4;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final NewColorMultiShareActivity activity;
    public final ActivityNewColorMultiShareBinding binding;
    /**
     * Whether any scene's video was running when the current scroll began; it is read and cleared
     * when the pager goes idle.
     */
    public boolean videoWasPlaying;
    /**
     * Set after the first drag or settle callback of a scroll, so the running-video check runs
     * once per scroll.
     */
    public boolean videoCheckDone;
    public final ShareColorPresenter presenter;

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        ArrayList<BaseColorShareMultiFragment> fragments = activity.getVpAdapter().fragments;
        int index = binding.viewPager.getCurrentItem();
        // Looked up before the state check; getOrNull yields null when the adapter's list does not
        // yet hold the current index.
        BaseColorShareMultiFragment currentFragment = (BaseColorShareMultiFragment) CollectionsKt.getOrNull(fragments, index);

        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            int currentItem = binding.viewPager.getCurrentItem();
            int position = 0;
            for (BaseColorShareMultiFragment fragment : activity.getVpAdapter().fragments) {
                // Pages more than one position away are swapped to a captured still and their GL
                // scene is released. With 5 pages and current item 2, pages 0 and 4 are released.
                if (Math.abs(position - currentItem) > 1) {
                    fragment.captureSceneBitmap();
                    fragment.showCapturedImage();
                    fragment.releaseGlScene();
                }
                position++;
            }

            // playVideo(false) is called on the current page's scene only when a video was running
            // at the start of the scroll.
            if (videoWasPlaying) {
                if (currentFragment != null) {
                    ShareGlSceneView sceneView = currentFragment.getSceneView();
                    if (sceneView != null) {
                        sceneView.playVideo(false);
                    }
                }
            } else {
                if (currentFragment != null) {
                    ShareGlSceneView sceneView = currentFragment.getSceneView();
                    if (sceneView != null) {
                        boolean isPlaying = sceneView.renderer.playing;
                    }
                }
            }

            if (currentFragment != null) {
                currentFragment.hideVideoCover();
            }

            // Both flags are reset so the next scroll begins a fresh check.
            videoWasPlaying = false;
            videoCheckDone = false;
        } else if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_SETTLING) {
            // DRAGGING and SETTLING can both arrive within one scroll; the flag keeps the first
            // result.
            if (!videoCheckDone) {
                ArrayList<BaseColorShareMultiFragment> timedFragments = activity.getVpAdapter().fragments;
                boolean hasPlaying = false;
                // The loop stops at the first running video, since only whether one exists
                // matters.
                for (BaseColorShareMultiFragment fragment : timedFragments) {
                    ShareGlSceneView sceneView = fragment.getSceneView();
                    if (sceneView != null && sceneView.getVideoIsRunning()) {
                        hasPlaying = true;
                        break;
                    }
                }

                videoWasPlaying = hasPlaying;
                videoCheckDone = true;
            }

            for (BaseColorShareMultiFragment fragment : activity.getVpAdapter().fragments) {
                fragment.invalidateGlScene();
            }

            for (BaseColorShareMultiFragment fragment : activity.getVpAdapter().fragments) {
                fragment.hideVideoCover();
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Stores the page position as the step index, then switches on the value just written.
        activity.getAnimationStatus().stepIndex.setIntValue(position);
        AnalyticsManager4.logShareClickFrame();

        // Position 1 maps to MODE3, position 2 to MODE2, and 0 or anything above 2 to MODE1.
        switch (activity.getAnimationStatus().stepIndex.getIntValue()) {
            case 1:
                presenter.setShareMode(ShareModeConfig.ShareMode.MODE3);
                break;
            case 2:
                presenter.setShareMode(ShareModeConfig.ShareMode.MODE2);
                break;
            default:
                presenter.setShareMode(ShareModeConfig.ShareMode.MODE1);
        }

        int index = 0;
        for (BaseColorShareMultiFragment fragment : activity.getVpAdapter().fragments) {
            // Only the selected page and its direct neighbours are refreshed; for example,
            // selecting page 3 touches pages 2, 3 and 4.
            if (Math.abs(index - position) <= 1) {
                View captureImageView = fragment.getCaptureImage();
                fragment.syncCaptureLayout();
                Runnable hideViewRunnable = fragment.hideViewRunnable;
                if (captureImageView != null) {
                    // The pending hide runnable is cancelled before the scene refresh and reposted
                    // after it, so only one hide is queued and it fires 100 ms after the latest
                    // selection.
                    captureImageView.removeCallbacks(hideViewRunnable);
                }

                ShareGlSceneView sceneView = fragment.getSceneView();
                if (sceneView != null) {
                    sceneView.refresh();
                }

                View glView = fragment.getSceneView();
                if (glView != null) {
                    glView.setVisibility(View.VISIBLE);
                }

                if (captureImageView != null) {
                    captureImageView.postDelayed(hideViewRunnable, 100L);
                }
            }

            index++;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (positionOffset > 0.0F) {
            int fragmentCount = activity.getVpAdapter().fragments.size();
        }
    }

    public PageChangeCallback(ActivityNewColorMultiShareBinding binding, ShareColorPresenter presenter, NewColorMultiShareActivity activity) {
        this.activity = activity;
        this.presenter = presenter;
        this.binding = binding;
    }
}
