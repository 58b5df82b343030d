/*
 * An observable source that only writes a log line when subscribed. Type 0 logs the tip dialog
 * failure, and any other type logs the save task failure.
 */
package app.listeners;

import com.melritor.ui.activity.LoginTransferActivity;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import app.util3.DebugLog;

public final class LogErrorSource implements ObservableSource {
    public final int type;

    public LogErrorSource(int type) {
        this.type = type;
    }

    @Override
    public final void subscribe(Observer observer) {
        // The observer passed in is not used, so a subscriber receives no onSubscribe call, items
        // or terminal event from this source.
        switch (this.type) {
            case 0:
                int defaultValue = LoginTransferActivity.DEFAULT_VALUE;
                DebugLog.logMessage("showTipDialog error");
                return;
            default:
                DebugLog.appendLogLine(" startSaveTask error ");
                return;
        }
    }
}
