/*
 * Error handler for the splash pipeline that recreates the hosting activity and ends the failed
 * stream with an empty Observable, until a shared launch counter passes its limit.
 */
package app.callbacks2;

import android.app.Activity;

import app.billing2.BillingCounters;
import app.mvp.BaseView;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SplashErrorRetryFunction implements Function {
    public final SplashPresenter presenter;

    public SplashErrorRetryFunction(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object throwable) {
        Throwable error = (Throwable) throwable;
        SplashPresenter basePresenter = this.presenter;
        // give up after three recreate attempts
        if (++BillingCounters.launchCount > 3) {
            throw new RuntimeException(error);
        }
        BaseView view = basePresenter.view;
        // A view that is not an Activity is not recreated, but the stream still completes empty.
        if (view instanceof Activity) {
            ((Activity) view).recreate();
        }
        return Observable.empty();
    }
}
