/*
 * Forwards each download progress update from the observed LiveData to the transfer screen,
 * logging it first. It passes false so the activity treats it as a download;
 * TransferUploadProgressObserver is the matching upload path and passes true.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.util3.DebugLog;

import com.melritor.http.body.ProgressInfo;
import com.melritor.ui.activity.LoginTransferActivity;

public final class DownloadProgressObserver implements Observer {
    public final LoginTransferActivity activity;

    public DownloadProgressObserver(LoginTransferActivity loginTransferActivity) {
        this.activity = loginTransferActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ProgressInfo progressInfo = (ProgressInfo) obj;
        int transferState = LoginTransferActivity.transferState;
        LoginTransferActivity loginTransferActivity = this.activity;
        loginTransferActivity.getClass();
        DebugLog.logWithTag("zjx", "onDownloadProgress progressInfo = " + progressInfo);
        loginTransferActivity.onTransferProgress(progressInfo, false);
    }
}
