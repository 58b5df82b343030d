/*
 * Starts the reveal view's reward animation with the stored subscriber only when the emitted
 * Boolean is true; false does nothing, and a null value fails on unboxing.
 */
package app.town2;

import app.listeners.SearchSubscriber;

import io.reactivex.functions.Consumer;

public final class RewardConsumer
implements Consumer {
    public final TownRevealView owner;
    public final SearchSubscriber data;

    public RewardConsumer(TownRevealView townRevealView, SearchSubscriber aRangeData) {
        this.owner = townRevealView;
        this.data = aRangeData;
    }

    @Override
    public final void accept(Object object) {
        Boolean ready = (Boolean)object;
        BaseJumpView townRoleAnimView = this.owner;
        if (ready.booleanValue()) {
            townRoleAnimView.startAnimation(this.data);
        }
    }
}
