/*
 * Ignores the incoming Integer and zips two tasks that each run on the io scheduler. One is the
 * splash load from SplashLoadSubscriber, which times out after 3 seconds, is flat-mapped through
 * DownloadRetryMapper and recovers through AbTestErrorMapper. The other is an AchieveDataMigrator
 * callable. FirstStringFunction combines their results, and StartupTimeConsumer receives each
 * combined value with the start time.
 */
package app.callbacks2;

import app.rx.AbTestErrorMapper;
import app.rx.DownloadRetryMapper;
import app.rx.SplashLoadSubscriber;

import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class SplashStartupZipper implements Function {
    public final SplashPresenter presenter;
    public final SplashModel model;
    public final boolean launchFlag;
    public final long startTime;

    public SplashStartupZipper(SplashPresenter splashPresenter, SplashModel splashModel, boolean launchFlag, long startTime) {
        this.presenter = splashPresenter;
        this.model = splashModel;
        this.launchFlag = launchFlag;
        this.startTime = startTime;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Integer num = (Integer) obj;
        SplashPresenter splashPresenter = this.presenter;
        SplashModel splashModel = this.model;
        boolean flag = this.launchFlag;
        long start = this.startTime;
        // The timeout sits before flatMap, so it covers only the gap between
        // SplashLoadSubscriber's emissions; the AbTestErrorMapper recovery covers errors from
        // both. zip emits only after both sides emit. If either side completes without a value,
        // the zip completes empty.
        return Observable.zip(Observable.create(new SplashLoadSubscriber(splashModel, flag)).timeout(3L, TimeUnit.SECONDS).flatMap(new DownloadRetryMapper(splashModel, 1)).onErrorResumeNext(new AbTestErrorMapper(splashModel, flag)).subscribeOn(Schedulers.io()), Observable.fromCallable(new AchieveDataMigrator(splashPresenter, flag)).subscribeOn(Schedulers.io()), new FirstStringFunction()).doOnNext(new StartupTimeConsumer(start));
    }
}
