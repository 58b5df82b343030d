/*
 * Holds the activity and its binding. When the remove animation ends, it starts a 500 ms timer
 * whose callback, run on the main thread, clears the colour view's removeAnimating flag.
 */
package app.share;

import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.ui.activity.NewColorActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.flow.NextConsumer;
import app.util3.LifecycleExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public final class NewColorActivity$initListeners$1 {
    public final NewColorActivity activity;

    public final ActivityNewColorBinding binding;

    public NewColorActivity$initListeners$1(final NewColorActivity activity,
                                            final ActivityNewColorBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public final void onRemoveAnimationEnd() {
        // The timer emits one 0L after 500 ms on a background scheduler and is composed with
        // bindActivityEvent for the DESTROY event.
        final Observable compose = Observable.timer(500L, TimeUnit.MILLISECONDS)
                .compose(LifecycleExtensionsKt.bindActivityEvent(activity, ActivityEvent.DESTROY));
        // observeOn moves the callback to the main thread, since it writes view state.
        final Observable observeOn = compose.observeOn(AndroidSchedulers.mainThread());
        final NewColorActivity$initListeners$1$onRemoveAnimationEnd$1 action = new NewColorActivity$initListeners$1$onRemoveAnimationEnd$1(activity, binding);
        // The no-argument subscribe() starts the timer. Each call starts its own timer, so two
        // quick calls clear the flag twice.
        observeOn.doOnNext(new NextConsumer(action, 1)).subscribe();
    }
}
