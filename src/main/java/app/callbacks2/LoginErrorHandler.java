/*
 * Error-resume function for login streams. It hides the loading indicator, sends a
 * BackUpException's code to the view's onProgress and logs the error with the login source. It
 * then emits Boolean.FALSE, so downstream sees a failed login as a normal item instead of an
 * error.
 */
package app.callbacks2;

import app.billing2.BackUpException;
import app.rx.ResultView;
import app.util3.DebugLog;

import com.melritor.mvp.presenter.BaseLoginPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class LoginErrorHandler implements Function {
    public final BaseLoginPresenter presenter;
    public final String loginSource;

    public LoginErrorHandler(BaseLoginPresenter baseLoginPresenter, String loginSource) {
        this.presenter = baseLoginPresenter;
        this.loginSource = loginSource;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        BaseLoginPresenter baseLoginPresenter = this.presenter;
        String source = this.loginSource;
        // Loading is hidden before the exception type is checked, so it is hidden for every error.
        baseLoginPresenter.hideLoading();
        // The view is cast to ResultView only for a BackUpException; other errors never touch the
        // view.
        if (throwable instanceof BackUpException) {
            ((ResultView) baseLoginPresenter.view).onProgress(((BackUpException) throwable).getCode());
        }
        DebugLog.logException("zjx", "authWithServer error " + source, throwable);
        return Observable.just(Boolean.FALSE);
    }
}
