package app.town;

import androidx.lifecycle.Observer;

import com.melritor.ui.view.townlist.TownUnLockContainerView;

/**
 * Redraws the unlocked town list when a "click_event" arrives (a town was opened or changed).
 */
public final class ClickEventObserver implements Observer {
    public final TownUnLockContainerView container;

    public ClickEventObserver(TownUnLockContainerView container) {
        this.container = container;
    }

    @Override
    public void onChanged(Object obj) {
        container.refresh();
    }
}
