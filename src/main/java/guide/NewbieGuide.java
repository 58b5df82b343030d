/*
 * Shows a sequence of full-screen guide pages over the container that GuideBuilder prepared, at
 * most index times per label. show() reads the per-label count from preferences and, if it is
 * below index, posts a task that starts at page 0 and stores the count plus one. Each page is a
 * GuideOverlay added to the container, whose dismiss listener advances currentPage until the last
 * page. removeOverlay detaches the current overlay from its parent.
 */
package guide;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obdatra.app.lib.promote.Analytics;
import app.listeners.LegacyHelpers;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.activity.TownActivity;

import guidemodel.GuidePage;

import java.util.ArrayList;
import java.util.List;

public final class NewbieGuide {
    public BaseVbActivity activity;
    public LegacyHelpers controller;
    public String label;
    public int index;
    public ArrayList pages;
    public SharedPreferences preferences;
    public FrameLayout container;
    public GuideOverlay overlay;
    public int currentPage;
    public int insertIndex;

    public final void removeOverlay() {
        View view = overlay;
        if (view != null && view.getParent() != null) {
            ViewGroup wrapParent = (ViewGroup) overlay.getParent();
            wrapParent.removeView(overlay);
            if (!(wrapParent instanceof FrameLayout)) {
                // restore the original content view into its real parent
                ViewGroup realParent = (ViewGroup) wrapParent.getParent();
                view = wrapParent.getChildAt(0);
                wrapParent.removeAllViews();
                if (view != null) {
                    if (insertIndex > 0) {
                        realParent.addView(view, insertIndex, wrapParent.getLayoutParams());
                    } else {
                        realParent.addView(view, wrapParent.getLayoutParams());
                    }
                    return;
                }
            }

        }
    }

    public final void show() {
        // Example: with index 3 and a stored count of 3, show returns at once; with a count of 2
        // it shows the guide and stores 3.
        int shownCount = preferences.getInt(label, 0);
        if (shownCount >= index) {
            return;
        }

        Runnable showTask = new Runnable() {
            @Override
            public final void run() {
                if (pages == null || pages.size() == 0) {
                    throw new IllegalStateException("there is no guide to show!! Please add at least one Page.");
                } else {
                    currentPage = 0;
                    showCurrentPage();
                    preferences.edit().putInt(label, shownCount + 1).apply();
                }
            }
        };
        // Posting defers the work to the container's message queue, so the empty-pages check and
        // the count update happen only when the task runs.
        container.post(showTask);
    }

    public final void showCurrentPage() {
        // currentPage must be a valid index into pages; show() resets it to 0 after checking the
        // list is non-empty.
        GuidePage page = (GuidePage) pages.get(currentPage);

        GuideOverlay guideOverlay = new GuideOverlay(activity, page, this);
        GuideOverlay.OnDismissListener pageDismissListener = new GuideOverlay.OnDismissListener() {
            @Override
            public final void onDismiss() {
                // move on to the next page, if there is one
                if (currentPage < pages.size() - 1) {
                    currentPage++;
                    showCurrentPage();
                }
            }
        };
        guideOverlay.setOnGuideLayoutDismissListener(pageDismissListener);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container.addView(guideOverlay, params);
        // Only the latest overlay is referenced, so removeOverlay acts on the page shown last.
        this.overlay = guideOverlay;


        LegacyHelpers guideController = controller;
        // Logging and the analytics event run only when a controller was set; the event fires when
        // the page at index 2 is shown.
        if (guideController != null) {
            int curPage = currentPage;
            List<String> townList = TownActivity.townList;
            GuideLogUtils.logPage(curPage, "NewbieGuide page = ", "dev");
            if (curPage == 2) {
                Analytics.logEvent("intown_guide_end");
            }

        }
    }
}
