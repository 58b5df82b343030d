/*
 * Advances the piece-unlock state of the saved jigsaws and emits the current one. It walks the
 * database list to find the jigsaw in progress and opens at most one more piece when enough time
 * has passed; if none is in progress, it unlocks the first jigsaw that has not been started. A
 * changed jigsaw is written back, then one Pair of that jigsaw and the full list is emitted and
 * the stream completes.
 */
package app.rx;

import android.util.Pair;

import analytics.UiEvents;

import app.bridge2.RemoteConfigContinuation;
import app.util3.DebugLog;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PinTuDb;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class PinTuLockSubscriber implements ObservableOnSubscribe {
    /**
     * Reference time in milliseconds. A value of -1 means none, which blocks time-based unlocking.
     */
    public final long netTime;

    public PinTuLockSubscriber(long j) {
        this.netTime = j;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        long netTime = this.netTime;
        DebugLog.logWithTag("xyz", "lockOneSmallJigsaw  at thread " + Thread.currentThread() + " netTime = " + netTime);
        List list = DataBaseManager.getInstance().findAllPinTuData();
        PinTuDb current = null;
        boolean changed = false;
        // the first jigsaw that is unlocked but not finished is the one being drawn
        for (Object item : list) {
            PinTuDb pinTu = (PinTuDb) item;
            int indexLock = pinTu.getIndexLock();
            // Values outside 0..15, such as -1, and jigsaws whose sorting is finished do not count
            // as in progress.
            if (indexLock < 0 || indexLock > 15 || pinTu.getIsSortFinished()) {
                continue;
            }
            current = pinTu;
            // a further piece opens once more than eight hours have passed
            if (netTime != -1L && indexLock < 15 && netTime - pinTu.getCurrentIndexLockTime() > 28800000L) {
                pinTu.setCurrentIndexLockTime(netTime);
                pinTu.setIndexLock(indexLock + 1);
                String path = pinTu.getPath();
                UiEvents.onIndexLockChanged(pinTu.getIndexLock(), path);
                DebugLog.logWithTag("xyz",
                        "this pinTu will lock next currentTime = " + pinTu.getCurrentIndexLockTime() + " path = "
                        + pinTu.getPath());
                changed = true;
            }
            // The loop stops at the first in-progress jigsaw even when nothing changed.
            break;
        }
        DebugLog.logWithTag("xyz", "find current draw PinTu is  " + current);
        if (current == null) {
            for (Object item : list) {
                PinTuDb pinTu = (PinTuDb) item;
                if (pinTu.getIndexLock() == -1) {
                    // With no reference time, the device clock starts the first piece's timer.
                    long time = netTime == -1L ? System.currentTimeMillis() : netTime;
                    pinTu.setIndexLock(0);
                    pinTu.setCurrentIndexLockTime(time);
                    DebugLog.logWithTag("xyz", "unLock first pinTu  " + pinTu);
                    current = pinTu;
                    changed = true;
                    break;
                }
            }
        }
        if (current == null) {
            // When nothing is in progress and nothing is unstarted, the fallback item is emitted
            // without any database write.
            current = (PinTuDb) RemoteConfigContinuation.getFromEnd(list, 1);
        } else if (changed) {
            DataBaseManager.getInstance().updatePinTu(current);
        }
        observableEmitter.onNext(new Pair<>(current, list));
        observableEmitter.onComplete();
    }
}
