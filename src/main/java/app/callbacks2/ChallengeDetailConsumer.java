/*
 * Shows a preset item list on the challenge detail view when the upstream emits its Boolean; the
 * Boolean's value does not affect what is shown.
 */
package app.callbacks2;

import app.mvp.BaseView;
import app.rx.ItemListView;

import com.melritor.mvp.presenter.ChallengeDetailPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ChallengeDetailConsumer implements Consumer {
    public final ChallengeDetailPresenter.LoadObserver presenter;
    public final ArrayList items;

    public ChallengeDetailConsumer(ChallengeDetailPresenter.LoadObserver presenter, ArrayList items) { this.presenter = presenter; this.items = items; }

    @Override
    public final void accept(Object obj) {
        Boolean isNewUser = (Boolean) obj;
        BaseView view = presenter.owner.view;
        // Skipped when the owning presenter has no view. The cast requires the view to implement
        // ItemListView.
        if (view != null) {
            ((ItemListView) view).showItems(items);
        }
    }
}
