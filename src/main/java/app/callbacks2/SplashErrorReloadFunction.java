/*
 * Replaces a failed splash load with a fresh attempt. It logs the error, then returns a new
 * Observable driven by ObservableDataLoader in mode 2. That Observable runs on the io scheduler,
 * delivers on the Android main thread and passes each item through DispatchConsumer with the same
 * mode.
 */
package app.callbacks2;

import app.listeners.ObservableDataLoader;
import app.util3.DebugLog;
import com.melritor.mvp.presenter.SplashPresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class SplashErrorReloadFunction implements Function {
    public final SplashPresenter presenter;

    public SplashErrorReloadFunction(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        SplashPresenter splashPresenter = presenter;
        splashPresenter.getClass();
        DebugLog.logException("", "error  = ", throwable);
        return Observable.create(
                new ObservableDataLoader(splashPresenter, 2)).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).doOnNext(
                new DispatchConsumer(splashPresenter, 2));
    }
}
