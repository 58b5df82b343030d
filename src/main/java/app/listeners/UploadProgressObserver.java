/*
 * Observes LiveData progress updates for the splash screen: each ProgressInfo is logged and then
 * passed to showTransferProgress with true as the second argument.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.util3.DebugLog;

import com.melritor.http.body.ProgressInfo;
import com.melritor.ui.activity.SplashActivity;

public final class UploadProgressObserver implements Observer {
    public final SplashActivity activity;

    public UploadProgressObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a ProgressInfo fails this cast.
        ProgressInfo progressInfo = (ProgressInfo) obj;

        int i = SplashActivity.NONE;
        SplashActivity splashActivity = activity;

        splashActivity.getClass();
        DebugLog.logWithTag("zjx", "onUploadProgress progressInfo = " + progressInfo);
        splashActivity.showTransferProgress(progressInfo, true);
    }
}
