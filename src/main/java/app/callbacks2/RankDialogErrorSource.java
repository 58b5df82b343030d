/*
 * ObservableSource that only logs an error by type: 0 logs the user rank info failure, and any
 * other value logs the diy reward dialog failure. It never calls any method on the observer, so
 * the resumed stream stays silent.
 */
package app.callbacks2;

import app.util3.DebugLog;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class RankDialogErrorSource implements ObservableSource {
    public final int type;

    public RankDialogErrorSource(int type) {
        this.type = type;
    }

    @Override // io.reactivex.ObservableSource
    public final void subscribe(Observer observer) {
        switch (this.type) {
            case 0:
                DebugLog.logWithTag("zjx", "loadUserRankInfo error");
                return;
            default:
                DebugLog.logWithTag("zjx", "showDiyRewardDialog error");
                return;
        }
    }
}
