/*
 * Runs one of six deferred calls picked by kind, each on the single target. Case 2 is the only one
 * with logic here. It rotates through the promo state's items while the state is attached, keeping
 * the index in range, and it cancels the state's timer once the state is detached. The other kinds
 * forward the target to a behavior handler, a notifyDataSetChanged call, or static helpers on
 * MRAIDPresenter, g_2$a and VungleThreadPoolExecutor.
 */
package app.async.task;

import com.applovin.impl.h3_2;
import com.melritor.dao.data.UserBehaviorManger;

import ad.promo.NativeAdInfo;
import ad.promo.PromoViewState;
import ad.promo.TimeoutTask;

import java.util.Timer;

import jo.MRAIDPresenter;

import un.g_2$a;

import zn.VungleThreadPoolExecutor;

public final class CombinedTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public CombinedTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                UserBehaviorManger.handleBehavior((UserBehaviorManger) this.target);
                return;
            }
            case 1:
                h3_2 handler = (h3_2) this.target;
                handler.notifyDataSetChanged();
                return;
            case 2: {
                PromoViewState state = ((TimeoutTask) target).owner;
                int currentIndex = state.attempts;
                if (state.isAttached()) {
                    int index = state.attempts;
                    // Resets an index that has drifted out of range before it is read, e.g.
                    // attempts 5 with 3 items becomes 0.
                    if (index < 0 || index >= state.items.size()) {
                        state.attempts = 0;
                    }
                    NativeAdInfo ad = state.items.get(state.attempts);
                    if (ad == null) {
                        throw null;
                    }
                    // Advances to the next item and wraps past the end: with 3 items, index 2
                    // becomes 3 and then resets to 0.
                    int nextIndex = state.attempts + 1;
                    state.attempts = nextIndex;
                    if (nextIndex < 0 || nextIndex >= state.items.size()) {
                        state.attempts = 0;
                    }
                } else {
                    // Detached state: cancelling the Timer discards its scheduled tasks, so no
                    // further ticks are run.
                    Timer timer = state.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                return;
            }
            case 3: {
                MRAIDPresenter presenter = (MRAIDPresenter) this.target;
                MRAIDPresenter.g(presenter);
                return;
            }
            case 4: {
                un.g_2 task = (un.g_2) this.target;
                g_2$a.e(task);
                return;
            }
            default: {
                VungleThreadPoolExecutor worker = (VungleThreadPoolExecutor) this.target;
                VungleThreadPoolExecutor.b(worker);
                return;
            }
        }
    }
}
