/*
 * Finishes a login flow on the UI side. It hides the loading indicator, then reports true as
 * onFailure and false as onSuccess to the presenter's view, which must be a ResultView.
 */
package app.callbacks2;

import com.melritor.mvp.presenter.BaseLoginPresenter;

import app.rx.ResultView;

import io.reactivex.functions.Consumer;

public final class LoginResultConsumer implements Consumer<Boolean> {
    public final BaseLoginPresenter presenter;

    public LoginResultConsumer(BaseLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Boolean it) {
        presenter.hideLoading();
        if (it) {
            ((ResultView) presenter.view).onFailure();
        } else {
            ((ResultView) presenter.view).onSuccess();
        }
    }
}
