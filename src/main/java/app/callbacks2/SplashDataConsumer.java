/*
 * Stores each loaded main data object in the splash presenter's cache under the key data_bean,
 * logging the current thread, so later steps can fetch it from the cache.
 */
package app.callbacks2;

import app.util3.DebugLog;
import com.melritor.mvp.presenter.SplashPresenter;
import io.reactivex.functions.Consumer;

public final class SplashDataConsumer implements Consumer {
    public final SplashPresenter presenter;

    public SplashDataConsumer(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        SplashPresenter splashPresenter = presenter;
        splashPresenter.getClass();
        Thread thread = Thread.currentThread();
        DebugLog.logWithTag("", "detail save main data in " + thread);
        splashPresenter.cache.put("data_bean", obj);
    }
}
