/*
 * On a true emission, tells the town presenter's view that the feedback was sent; false does
 * nothing.
 */
package app.callbacks2;

import com.melritor.mvp.presenter.TownPresenter;

import app.rx.FeedBackView;

import io.reactivex.functions.Consumer;

public final class TownFinishConsumer implements Consumer {
    public final TownPresenter presenter;

    public TownFinishConsumer(TownPresenter presenter) { this.presenter = presenter; }

    @Override
    public final void accept(Object obj) {
        Boolean aBoolean = (Boolean) obj;
        presenter.getClass();
        // The view is cast without a null check, so when true arrives it must be attached and must
        // implement FeedBackView.
        if (aBoolean) {
            ((FeedBackView) presenter.view).showFeedbackSent();
        }
    }
}
