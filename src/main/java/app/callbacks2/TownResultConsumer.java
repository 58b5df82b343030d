/*
 * Resets the town presenter's initialized flag, then passes the emitted Boolean to the view's
 * feedback result display when a view is attached.
 */
package app.callbacks2;

import com.melritor.mvp.presenter.TownPresenter;

import app.mvp.BaseView;

import app.rx.FeedBackView;

import io.reactivex.functions.Consumer;

public final class TownResultConsumer implements Consumer {
    public final TownPresenter presenter;

    public TownResultConsumer(TownPresenter presenter) { this.presenter = presenter; }

    @Override
    public final void accept(Object obj) {
        Boolean isCurrentUser = (Boolean) obj;
        // The flag is cleared before the view check, so it resets even with no view attached.
        TownPresenter p = presenter; p.initialized = false;
        BaseView view = p.view;
        if (view != null) ((FeedBackView) view).showFeedbackResult(isCurrentUser);
    }
}
