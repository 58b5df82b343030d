/*
 * RxJava function that ignores its input and returns a new 900 millisecond timer. The timer is
 * composed through bindActivityEvent for ActivityEvent.DESTROY and observed on the main thread.
 * The held activity must implement BaseView, or the cast in apply throws ClassCastException.
 */
package app.listeners2;

import android.app.Activity;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import app.util3.LifecycleExtensionsKt;
import app.mvp.BaseView;

public class DelayedDestroyFunction implements Function {
    public final Activity activity;

    public DelayedDestroyFunction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object it) {
      return Observable.timer(900, TimeUnit.MILLISECONDS)
                .compose(LifecycleExtensionsKt.bindActivityEvent(((BaseView) activity), ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
