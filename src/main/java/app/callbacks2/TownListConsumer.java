/*
 * Passes each loaded town element list to the town view for display.
 */
package app.callbacks2;

import com.melritor.bean.town_data.TownListElementData;
import com.melritor.mvp.presenter.TownFragmentPresenter;

import app.rx.TownView;

import io.reactivex.functions.Consumer;

public final class TownListConsumer implements Consumer {
    public final TownFragmentPresenter presenter;

    public TownListConsumer(TownFragmentPresenter townFragmentPresenter) {
        this.presenter = townFragmentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TownFragmentPresenter townFragmentPresenter = this.presenter;
        TownListElementData townListElementData = (TownListElementData) obj;
        // The view is read on every call and may be null; then the element list is dropped without
        // being shown.
        TownView townView = (TownView) townFragmentPresenter.view;
        if (townView != null) {
            townView.showTownElement(townListElementData);
        }
    }
}
