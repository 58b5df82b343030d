package handlers;

import android.view.View;

import analytics.AnalyticsEvents;

import app.artwork.IAnalytics;
import app.artwork.JigsawPreviewDialog;
import app.artwork.transform.BitmapUtils;
import app.resources.PremiumUtils;

import com.melritor.dao.data.DataBaseManager;

import java.util.List;

/**
 * Type 3: the reset button of the jigsaw preview. A deselected button does nothing. Otherwise the
 * reset is confirmed first; on the summary page it clears all four pieces, on a piece page only
 * that piece. The whole picture's own entry is never reset here.
 */
public final class PreviewActionListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public PreviewActionListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type != 3 || !view.isSelected()) {
            return;
        }
        JigsawPreviewDialog dialog = (JigsawPreviewDialog) target;
        dialog.confirmReset(() -> resetPieces(dialog));
    }

    public static void resetPieces(JigsawPreviewDialog dialog) {
        List<String> paths = dialog.pagePaths;
        if (paths == null || paths.isEmpty()) {
            return;
        }
        boolean inProgress = dialog.analytics instanceof IAnalytics.InprogressDelegate;
        DataBaseManager manager = DataBaseManager.getInstance();
        if (dialog.currentPage == 0) {
            AnalyticsEvents.trackJigsawEvent(inProgress ? "analytics_ji23" : "analytics_ji26");
            for (int i = 1; i < paths.size(); i++) {
                BitmapUtils.deleteInternalFile(PremiumUtils.application, manager.getSavedArtworkName(paths.get(i)));
            }
            manager.updatePagesToReset(paths.subList(1, paths.size()));
        } else {
            String path = paths.get(dialog.currentPage);
            if (inProgress) {
                AnalyticsEvents.trackJigsawEvent("analytics_ji20");
            } else {
                AnalyticsEvents.trackJigsawEvent(manager.isArtworkFinished(path) ? "analytics_ji29" : "analytics_ji22");
            }
            BitmapUtils.deleteInternalFile(PremiumUtils.application, manager.getSavedArtworkName(path));
            manager.updatePagesToReset(path);
        }
    }
}
