/*
 * Passes login results from a login activity to its presenter, and reports a cancelled login back
 * to the activity through its transfer-error path with a fixed code.
 */
package app.listeners;

import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.BaseLoginActivity;

import com.telbelix.vick.mvp.BasePresenter;

public final class LoginHelper {
    public final BaseLoginActivity activity;

    public LoginHelper(BaseLoginActivity activity) {
        this.activity = activity;
    }

    public final void cancelLogin() {
        this.activity.showTransferError(-999);
    }

    public final void login(int type, int code, String first, String second, String third) {
        // With no presenter attached, the login data is dropped and no error is raised.
        BasePresenter presenter = (BasePresenter) this.activity.presenter;
        if (presenter != null) {
            // The presenter takes the first two strings in swapped order
            ((BaseLoginPresenter) presenter).uploadUserInfo(type, code, second, first, third);
        }
    }
}
