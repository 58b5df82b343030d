/*
 * Maps a tick to an Observable that emits when the splash screen may end. The remaining time is
 * splashDuration minus the time since startTime, floored at 0. With skipWait, it emits -1 at once
 * if 1000 ms or less remain, and -10086 at once otherwise. Without skipWait, it emits -1 if no
 * time remains, or else Observable.timer emits 0 after the remaining milliseconds. With a
 * splashDuration of 3000 and 2500 ms elapsed, 500 ms remain. That gives -1 with skipWait and a 500
 * ms timer without it.
 */
package app.callbacks2;

import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class SplashDelayMapper implements Function {
    public final long startTime;
    public final boolean skipWait;

    public SplashDelayMapper(long startTime, boolean skipWait) {
        this.startTime = startTime;
        this.skipWait = skipWait;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Long tick = (Long) obj;
        long max = Math.max(SplashPresenter.splashDuration - (System.currentTimeMillis() - this.startTime), 0L);
        boolean skip = this.skipWait;
        Long done = -1L;
        return skip ? max <= 1000L ? Observable.just(done) : Observable.just(-10086L) : max <= 0L ? Observable.just(done) : Observable.timer(max, TimeUnit.MILLISECONDS);
    }
}
