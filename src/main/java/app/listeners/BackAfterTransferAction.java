/*
 * Runs as an RxJava Action when a login transfer completes: it tells the transfer presenter to
 * finish, if the activity has one, and then navigates back.
 */
package app.listeners;

import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.ui.activity.LoginTransferActivity;

import io.reactivex.functions.Action;

public final class BackAfterTransferAction implements Action {
    public final LoginTransferActivity activity;

    public BackAfterTransferAction(LoginTransferActivity activity) {
        this.activity = activity;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int requestCode = LoginTransferActivity.REQUEST_CODE;
        LoginTransferActivity this$0 = this.activity;
        NewLoginTransferPresenter newLoginTransferPresenter = (NewLoginTransferPresenter) this$0.presenter;
        if (newLoginTransferPresenter != null) {
            newLoginTransferPresenter.finishTransfer();
        }
        // Back navigation runs even when the presenter is null, so the screen is left whether or
        // not finishTransfer ran.
        this$0.onBackPressed();
    }
}
