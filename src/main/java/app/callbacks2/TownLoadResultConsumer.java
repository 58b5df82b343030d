/*
 * Handles a boolean load result for a town. Only true adds a progress of 0.0 to the draw model and
 * asks the presenter's view, which must be a FeedBackView, to show its feedback error. False does
 * nothing.
 */
package app.callbacks2;

import app.rx.FeedBackView;
import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.mvp.presenter.TownPresenter;
import io.reactivex.functions.Consumer;

public final class TownLoadResultConsumer implements Consumer {
    public final TownPresenter presenter;
    public final TownDrawModel data;

    public TownLoadResultConsumer(TownPresenter presenter, TownDrawModel data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public final void accept(Object o) {
        Boolean loaded = (Boolean) o;
        BasePresenter basePresenter = presenter;
        basePresenter.getClass();
        final boolean booleanValue = loaded.booleanValue();
        if (booleanValue) {
            data.addProgress(0.0f);
            ((FeedBackView) basePresenter.view).showFeedbackError();
        }
    }
}
