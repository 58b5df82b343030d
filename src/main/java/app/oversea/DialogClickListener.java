/*
 * Runs one of four click actions, picked by type, and target's runtime class must match that type.
 * Type 0 expects a FragmentActivity and opens OverseaLinks.PAGE after logging an analytics event.
 * Type 1 expects a JigsawPreviewDialog and either unlocks or opens its current page. Type 2
 * expects a MaterialDialog and dismisses it. Any other value expects a DiyActivity, logs an exit
 * event and goes back. A target of the wrong class throws ClassCastException on click.
 */
package app.oversea;

import com.no.color.R;
import android.view.View;

import analytics.AnalyticsEvents;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obdatra.app.lib.promote.Analytics;
import app.artwork.JigsawPreviewDialog;
import app.colorcluster.KeyValueHolder;
import app.common.LinkOpener;
import app.util3.FileUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.DiyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Analytics.logEvent("tab_bonus_click_more", "empty");
                // The activity only gates the call; the URL is opened with the application
                // instance, not the activity.
                if (((FragmentActivity) this.target) != null) {
                    LinkOpener.openUrl(BaseApplication.Companion.getInstance(), OverseaLinks.PAGE);
                }
                break;
            case 1:
                JigsawPreviewDialog dialog = (JigsawPreviewDialog) this.target;
                // Throws NullPointerException here when target is null, before any page work.
                dialog.getClass();
                // An unselected view makes the click a no-op.
                if (view.isSelected()) {
                    int currentPage = dialog.currentPage;
                    // Only an index from 1 up to one less than the page count is handled. With 3
                    // pages, pages 1 and 2 react and a click while page 0 is current does nothing.
                    if (currentPage > 0 && currentPage < dialog.binding.coverFlowViewPager.pageViews.size()) {
                        View pageView = (View) dialog.binding.coverFlowViewPager.pageViews.get(dialog.currentPage);
                        if (pageView != null) {
                            String imgPath = (String) dialog.pagePaths.get(dialog.currentPage);
                            final View adView = pageView.findViewById(R.id.jigsaw_preview_ad);
                            // VISIBLE means the page is still locked behind the ad.
                            if (adView.getVisibility() == View.VISIBLE) {
                                AnalyticsEvents.trackJigsawEvent("analytics_ji17");
                                // The preview dialog is closed before the unlock event is posted,
                                // whichever route follows.
                                DialogFragment dialogFragment = dialog.dialog;
                                if (dialogFragment != null) {
                                    dialogFragment.dismiss();
                                }
                                // A tagged ad view unlocks through an invite instead of an ad
                                if (adView.getTag() != null) {
                                    EventBusManager.Companion.getInstance().post(new KeyValueHolder("jigsaw_invited_unlock", imgPath));
                                } else {
                                    EventBusManager.Companion.getInstance().post(new KeyValueHolder("jigsaw_ad_unlock", imgPath));
                                }
                            } else {
                                // For an unlocked page, analytics_ji18 is logged if the saved
                                // artwork file for this path has content, and analytics_ji16 if
                                // not; the editor opens in both cases.
                                if (FileUtils.hasFileContent(dialog.activity, DataBaseManager.getInstance().getSavedArtworkName(imgPath))) {
                                    AnalyticsEvents.trackJigsawEvent("analytics_ji18");
                                } else {
                                    AnalyticsEvents.trackJigsawEvent("analytics_ji16");
                                }
                                dialog.openEditor(imgPath);
                            }
                        }
                    }
                }
                break;
            case 2:
                ((MaterialDialog) this.target).dismiss();
                break;
            default:
                // Reached for every type other than 0, 1 and 2.
                DiyActivity activity = (DiyActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics.logEvent("canvas_click", "exit");
                activity.onBackPressed();
                break;
        }
    }
}
