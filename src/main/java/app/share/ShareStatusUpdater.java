/*
 * Runnable that saves an app data record for the status's path, with its flag set to true, through
 * the database manager.
 */
package app.share;

import com.melritor.compoent.color_share_activity.ColorShareUiStatus;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AppData;

public final class ShareStatusUpdater implements Runnable {
    public final ColorShareUiStatus status;

    public ShareStatusUpdater(ColorShareUiStatus colorShareUiStatus) {
        this.status = colorShareUiStatus;
    }

    @Override
    public final void run() {
        ColorShareUiStatus colorShareUiStatus = this.status;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorShareUiStatus, "$colorShareUiStatus");
        DataBaseManager dataBaseManager = DataBaseManager.getInstance();
        // The path is read when run executes, so any change made to the status before then is what
        // gets saved.
        String path = colorShareUiStatus.path;
        dataBaseManager.updateAppData(new AppData(path, true));
    }
}
