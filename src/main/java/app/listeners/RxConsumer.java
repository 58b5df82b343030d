/*
 * Consumes Rx items for three unrelated uses chosen by type: advancing town drawing progress,
 * reacting to bonus ad states, or forwarding the item to a Kotlin function. For type 1 the item is
 * a Pair whose second element is itself a Pair with the state code first. The observer's shared
 * AchieveState holds the subscription that decides how many items arrive.
 */
package app.listeners;

import android.util.Pair;

import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.functions.Consumer;

import app.achievement.AchieveState;
import app.achievement.AdWatchListener;
import app.achievement.BonusAdObserver;
import app.callbacks2.TownDrawModel;
import app.navigation.ActivityStack;
import com.obdatra.app.lib.promote.Analytics;
import lock_new.LockDialogKt;

public final class RxConsumer implements Consumer {
    public final Object target;
    public final int type;

    public RxConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        Object object1 = this.target;
        switch (this.type) {
            case 0: {
                // Each item, whatever its value, adds one step of progress; a missing draw model
                // drops it.
                TownDrawModel drawModel = ((TownActivity) object1).townDrawModel;
                if (drawModel != null) {
                    drawModel.addProgress(1.0F);
                }

                return;
            }
            case 1: {
                final BonusAdObserver bonusAdObserver = (BonusAdObserver) this.target;
                final Pair pair = (Pair) object;

                final AchieveState achieveState = bonusAdObserver.state;
                final int state = (Integer) ((Pair) pair.second).first;

                // State 3 ends the flow and opens the achievement screen, states 0 and 2 ask for
                // one more item, state 1 shows the lock dialog, and other codes are ignored.
                switch (state) {
                    case 3:
                        // Cancelling and clearing the subscription stops further states, and later
                        // 0 or 2 items find nothing left to request from.
                        if (achieveState.subscription != null) {
                            achieveState.subscription.cancel();
                            achieveState.subscription = null;
                        }

                        Analytics.logEventWithValue("badge_enter", "award");
                        ActivityStack.Holder.INSTANCE.startActivityOf(NewAchieveActivity.class);
                        return;

                    case 2:
                    case 0:
                        final org.reactivestreams.Subscription subscription = achieveState.subscription;
                        if (subscription != null) {
                            // Requesting exactly one item keeps the stream moving one state at a
                            // time.
                            subscription.request(1L);
                        }
                        return;
                    case 1:
                        LockDialogKt.showLockWithListener(achieveState.lockManager, new AdWatchListener(bonusAdObserver, pair));
                        return;
                    default:
                        return;
                }
            }
            default:
                // Any other type treats the target as a one-argument function and passes the item
                // unchanged; its return value is dropped.
                final kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.target;
                function1.invoke(object);
        }
    }
}
