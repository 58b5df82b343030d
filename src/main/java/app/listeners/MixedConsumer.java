/*
 * Handles items from an RxJava stream by kind. Kind 0 reacts to an integer status on the badge
 * detail screen; every other kind treats the item as a tick and refreshes the DIY presenter.
 */
package app.listeners;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.mvp.presenter.DiyPresenter;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;

import io.reactivex.functions.Consumer;

import lock_new.LockDialogKt;

public final class MixedConsumer implements Consumer {
    // Selects which handler accept runs for the target
    public final int kind;
    public final Object target;

    public MixedConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                Integer it = (Integer) obj;
                int index = AchieveBadgeDetailActivity.defaultIndex;
                AchieveBadgeDetailActivity badgeActivity = (AchieveBadgeDetailActivity) obj2;
                // Status 1 shows the lock dialog with a badge ad callback, and status 2 posts the
                // claimed-challenge event on the event bus. Any other value is ignored.
                if (it.intValue() == 1) {
                    LockDialogKt.showLockWithListener(badgeActivity.lockFunctionManager, new BadgeAdCallback(badgeActivity));
                    return;
                } else {
                    if (it.intValue() == 2) {
                        Object lock = EventBusManager.getInstance();
                        EventBusManager.Companion.getInstance().post("achieve_claimed_challenge");
                        return;
                    }
                    return;
                }
            default:
                // The item must be a Long or this cast throws; its value is not used.
                Long tick = (Long) obj;
                DiyPresenter diyPresenter = (DiyPresenter) obj2;
                diyPresenter.refresh();
                return;
        }
    }
}
