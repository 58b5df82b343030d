/*
 * Receives the Google sign-in result. A null account cancels the login and logs it. Otherwise the
 * gender lookup runs on the io scheduler and its result is delivered on the main thread, where the
 * handler completes the login. The chain is bound to the activity's DESTROY event, so delivery
 * stops once the activity is destroyed.
 */
package app.oversea;

import androidx.activity.result.ActivityResultCallback;

import app.listeners.LoginHelper;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.melritor.ui.activity.BaseLoginActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class GoogleLoginResultCallback implements ActivityResultCallback {
    public final BaseLoginActivity activity;
    public final LoginHelper callback;

    public GoogleLoginResultCallback(BaseLoginActivity baseLoginActivity, LoginHelper loginHelper) {
        this.activity = baseLoginActivity;
        this.callback = loginHelper;
    }

    @Override
    public final void onActivityResult(Object result) {
        GoogleSignInAccount account = (GoogleSignInAccount) result;
        LoginHelper loginHelper = this.callback;
        if (account == null) {
            loginHelper.cancelLogin();
            DebugLog.logWithTag("zjx", "google login in result is null");
            return;
        }
        final OverseaHomeBannerServiceImpl$googleLogin$mLauncher$2$onActivityResult$2 loginHandler = new OverseaHomeBannerServiceImpl$googleLogin$mLauncher$2$onActivityResult$2(loginHelper, account);
        // The order matters: subscribeOn moves the blocking People API call to io, and observeOn
        // returns the result to the main thread before the login handler runs.
        Observable observable = Observable.create(new GenderFetchSubscriber(this.activity, account)).compose(LifecycleExtensionsKt.bindActivityEvent(this.activity, ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // doOnNext does the login and subscribe() starts the chain; nothing happens until
        // subscribe is called.
        observable.doOnNext(new FunctionConsumer(loginHandler, 0)).subscribe();
    }
}
