/*
 * Routes a click by kind. Kind 0 acts as back on the login transfer screen, kind 1 starts a
 * background check on the pixel screen, and any other kind dismisses the new-user transfer dialog.
 * Kind and target are fixed at construction, so the target's type must match the kind.
 */
package app.listeners;

import android.view.View;

import com.melritor.base.BasePresenter;
import app.callbacks2.PixelWhiteAreaCheck;
import app.reward2.TransferNewUserDialog;
import app.util3.LifecycleExtensionsKt;

import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.PixelActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PixelClickListener implements View.OnClickListener {
    // Selects which handler onClick runs for the target
    public final int kind;
    public final Object target;

    public PixelClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int transferValue = LoginTransferActivity.defaultValue;
                LoginTransferActivity loginTransferActivity = (LoginTransferActivity) obj;
                loginTransferActivity.onBackPressed();
                return;
            case 1:
                int pixelValue = PixelActivity.defaultValue;
                PixelActivity pixelActivity = (PixelActivity) obj;
                BasePresenter basePresenter = pixelActivity.presenter;
                // With no presenter attached, the click does nothing.
                if (basePresenter != null) {
                    PixelPresenter pixelPresenter = (PixelPresenter) basePresenter;
                    // The check runs on the io scheduler, and its result goes to
                    // ActivityResultConsumer on the main thread. Binding to DESTROY ends the chain
                    // once the activity is destroyed, so the consumer is not called on a dead
                    // screen.
                    Observable.create(new PixelWhiteAreaCheck(pixelPresenter)).compose(LifecycleExtensionsKt.bindActivityEvent(pixelActivity, ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new ActivityResultConsumer(pixelActivity, 0)).subscribe();
                    return;
                }
                return;
            default:
                ((TransferNewUserDialog) obj).dismiss();
                return;
        }
    }
}
