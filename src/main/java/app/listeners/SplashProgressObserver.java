/*
 * LiveData observer that logs each download ProgressInfo and passes it to the splash activity's
 * showTransferProgress, with false as the second argument.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.melritor.http.body.ProgressInfo;
import com.melritor.ui.activity.SplashActivity;

import app.util3.DebugLog;

public final class SplashProgressObserver implements Observer {
    public final SplashActivity splashActivity;

    public SplashProgressObserver(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onChanged(Object o) {
        ProgressInfo progressInfo = (ProgressInfo) o;
        int none = SplashActivity.NONE;
        SplashActivity activity = splashActivity;
        // A null activity throws here, before the update is logged.
        activity.getClass();
        DebugLog.logWithTag("dev", "onDownloadProgress progressInfo = " + progressInfo);
        // LiveData delivers changes on the main thread, so this call runs there.
        activity.showTransferProgress(progressInfo, false);
    }
}
