/*
 * Works as a Reactive Streams subscriber that takes one item at a time. onSubscribe stores the
 * subscription in AchieveState and requests one item. Each item is an Observable that is delayed
 * 100 ms, tied to the activity until DESTROY, observed on the main thread and passed to
 * RxConsumer. Later requests come from AdWatchListener, and terminal events clear the stored
 * subscription.
 */
package app.achievement;

import app.listeners.RxConsumer;

import app.util3.LifecycleExtensionsKt;

import com.melritor.ui.kt_activity.MainBonusActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class BonusAdObserver implements Subscriber {
    public BonusAdObserver(AchieveState state, MainBonusActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    public final AchieveState state;
    public final MainBonusActivity activity;

    /**
     * Subscribes here with no callbacks; delivery ends when the activity is destroyed.
     */
    @Override
    public final void onNext(Object observable) {

        ((Observable<?>) observable)
            .delay(100L, TimeUnit.MILLISECONDS)
            .compose(
                LifecycleExtensionsKt.bindUntilEvent2(
                    ActivityEvent.DESTROY, this.activity))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(
                new RxConsumer(this, 1))
            .subscribe();

    }

    @Override
    public final void onSubscribe(Subscription sub) {
        // Stored before the request, so any listener that fires can already find it.
        this.state.subscription = sub;
        sub.request(1L);
    }

    @Override
    public final void onComplete() {
        // Once cleared, the request calls in AdWatchListener do nothing.
        this.state.subscription = null;
    }

    @Override
    public final void onError(Throwable t) {
        this.state.subscription = null;
    }
}
