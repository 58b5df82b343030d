/*
 * Feeds each new unlock state from LiveData into a TownUnLockContainerView and redraws it.
 */
package app.town;

import androidx.lifecycle.Observer;

import com.melritor.ui.view.townlist.BaseTownContainerView;
import com.melritor.ui.view.townlist.TownUnLockContainerView;

public final class UnlockStateObserver implements Observer {
    public final TownUnLockContainerView container;

    public UnlockStateObserver(TownUnLockContainerView townUnLockContainerView) {
        this.container = townUnLockContainerView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseTownContainerView.UnlockState unlockState = (BaseTownContainerView.UnlockState) obj;
        int i = TownUnLockContainerView.stable;
        TownUnLockContainerView townUnLockContainerView = this.container;
        // Stored before refresh so the redraw uses the new value; a null state would throw here.
        townUnLockContainerView.unlockState = unlockState.value;
        townUnLockContainerView.refresh();
    }
}
