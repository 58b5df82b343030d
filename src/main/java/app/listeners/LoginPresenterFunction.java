/*
 * RxJava function that turns an invite code string into an invite request. An empty or null code
 * yields an Observable of false without calling inviteUser. A non-empty code calls the login
 * presenter's inviteUser and passes each result to a login result consumer bound to the activity.
 */
package app.listeners;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.melritor.base.BaseLoadingPresenter;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.BaseLoginActivity;

import app.rx2.RetrofitServiceFactory;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class LoginPresenterFunction implements Function {
    public final BaseLoadingPresenter presenter;
    public final RetrofitServiceFactory sourceHolder;
    public final FragmentActivity activity;

    public LoginPresenterFunction(RetrofitServiceFactory retrofitServiceFactory, BaseLoadingPresenter baseLoadingPresenter, FragmentActivity fragmentActivity) {
        this.sourceHolder = retrofitServiceFactory;
        this.presenter = baseLoadingPresenter;
        this.activity = fragmentActivity;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        int i = BaseLoginActivity.defaultValue;
        // TextUtils.isEmpty treats both null and the empty string as empty, so neither reaches
        // inviteUser.
        if (TextUtils.isEmpty(str)) {
            return Observable.just(Boolean.FALSE);
        }
        return BaseLoginPresenter.inviteUser(this.sourceHolder, str, this.presenter).doOnNext(new LoginResultConsumer(this.activity, 0));
    }
}
