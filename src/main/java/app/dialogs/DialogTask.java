package app.dialogs;

import com.melritor.dao.data.DataBaseManager;

import analytics.AnalyticsEvents;
import app.artwork.ArtWorkEditor;
import app.artwork.IAnalytics;
import app.artwork.JigsawPreviewDialog;
import app.artwork.transform.BitmapUtils;
import app.resources.PremiumUtils;

/**
 * The jigsaw preview's confirmed delete. On the summary page every piece's saved picture is
 * removed and its pages reset; on a piece page nothing is deleted.
 */
public final class DialogTask implements ArtWorkEditor.OnDeleteListener {
    public final JigsawPreviewDialog dialog;

    public DialogTask(JigsawPreviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDelete() {
        JigsawPreviewDialog dialog = this.dialog;
        if (dialog.currentPage != 0) {
            return;
        }
        if (dialog.analytics instanceof IAnalytics.InprogressDelegate) {
            AnalyticsEvents.trackJigsawEvent("analytics_ji24");
        } else {
            AnalyticsEvents.trackJigsawEvent("analytics_ji27");
        }
        // Index 0 is the whole picture; the pieces follow it.
        for (int i = 1; i < dialog.pagePaths.size(); i++) {
            String path = dialog.pagePaths.get(i);
            BitmapUtils.deleteInternalFile(PremiumUtils.application, DataBaseManager.getInstance().getSavedArtworkName(path));
            DataBaseManager.getInstance().updatePagesToReset(path, dialog.getWorkType(path));
        }
        dialog.onResumeRefresh();
    }
}
