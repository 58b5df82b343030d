/*
 * Forwards each upload progress update to the transfer screen after logging it. It passes true so
 * the activity treats it as an upload; DownloadProgressObserver is the same path for downloads and
 * passes false.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.util3.DebugLog;

import com.melritor.http.body.ProgressInfo;
import com.melritor.ui.activity.LoginTransferActivity;

public final class TransferUploadProgressObserver implements Observer {
    public final LoginTransferActivity activity;

    public TransferUploadProgressObserver(LoginTransferActivity loginTransferActivity) {
        this.activity = loginTransferActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ProgressInfo progressInfo = (ProgressInfo) obj;
        int transferState = LoginTransferActivity.transferState;
        LoginTransferActivity loginTransferActivity = this.activity;
        loginTransferActivity.getClass();
        DebugLog.logWithTag("zjx", "onUploadProgress progressInfo = " + progressInfo);
        loginTransferActivity.onTransferProgress(progressInfo, true);
    }
}
