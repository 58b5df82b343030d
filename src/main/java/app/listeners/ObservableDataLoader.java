/*
 * Acts as an RxJava ObservableOnSubscribe whose subscribe body is chosen by kind, and also as a
 * transport SynchronizationGuard critical section. execute ignores kind and returns the metrics
 * store of a LogEventDropSink target, so it works only on instances built with such a target.
 * subscribe records a reward picture for kind 0, loads guide data into a new DataBean for kind 2,
 * and loads town frames for any other kind; only the last calls onComplete.
 */
package app.listeners;

import com.melritor.bean.DataBean;
import com.melritor.bean.RewardBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PictureDownload;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.activity.BonusDetailActivity;

import app.data.DataFiles;
import app.bootstrap.GuideDataLoader;
import app.town2.TownRevealView;
import app.util3.DebugLog;
import event.store.LogEventDropSink;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ObservableDataLoader implements ObservableOnSubscribe, SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Object target;

    public ObservableDataLoader(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object execute() {
        LogEventDropSink sink = (LogEventDropSink) target;
        return sink.getMetricsStore();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        Object targetRef = this.target;
        switch (this.kind) {
            case 0: {
                int i = BonusDetailActivity.defaultValue;
                RewardBean rewardBean = (RewardBean) targetRef;

                // The lookup key joins the folder prefix and the bean's head background name with
                // a slash.
                String imgName = DataFiles.folderPrefix + "/" + rewardBean.finalHeadBg;
                DebugLog.logWithTag("zjx", "not exist imgName = " + imgName);
                PictureDownload download = DataBaseManager.getInstance().findPictureDownByImgName(imgName);
                // Store the picture with start time -1 unless it is already stored that way
                if (download == null || download.getStartTime() != -1) {
                    // A missing record, or one with any other start time such as 0, is replaced
                    // with a -1 record; a record already at -1 is left untouched.
                    PictureDownload initDownload = new PictureDownload(imgName, -1L);
                    DataBaseManager.getInstance().insertOrUpdatePictureDownload(initDownload);
                }
                // The single value 1 is emitted without a call to onComplete.
                emitter.onNext(1);
                break;
            }
            case 2: {
                SplashPresenter splashPresenter = (SplashPresenter) targetRef;

                splashPresenter.getClass();
                DebugLog.logWithTag("zjx", " onDownloadFileError detail loaded local main data in " + Thread.currentThread());
                DataBean dataBean = new DataBean();
                splashPresenter.updateHelper.getClass();
                // Guide data is loaded into a fresh bean on the subscribing thread, which the log
                // line reports, and the bean is emitted once without onComplete.
                GuideDataLoader.loadGuideData(dataBean, false);
                emitter.onNext(dataBean);
                break;
            }
            default: {

                TownRevealView townRevealView = (TownRevealView) targetRef;
                // Frames load synchronously on the subscribing thread before TRUE is emitted, and
                // then the stream completes.
                townRevealView.data.loadFrames();
                emitter.onNext(Boolean.TRUE);
                emitter.onComplete();
            }
        }
    }
}
