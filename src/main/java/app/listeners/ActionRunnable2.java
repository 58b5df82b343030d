/*
 * Runs one deferred action on a target object, the action chosen by the kind fixed at
 * construction. The target is held as Object and cast in the matching branch, so each kind must be
 * paired with its expected target type or run throws ClassCastException. Kinds 0 to 8 have their
 * own branches, and every other value, negative ones included, takes the dialog-dismiss branch.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieDrawable;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.cd_2;
import com.inmobi.media.dd_2;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityPixelBinding;
import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.ui.activity.PixelActivity;

import kotlin.jvm.internal.Intrinsics;
import dialogs.DialogOwner;
import dialogs.OwnerHolder;
import com.melritor.base.BasePresenter;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import scheduler.SchedulerTask;
import tasks.BackgroundTask;

public final class ActionRunnable2 implements Runnable {

    public final int kind;
    public final Object target;

    public ActionRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                int i = PixelActivity.DEFAULT_ZERO;
                PixelActivity activity = (PixelActivity) target;
                BasePresenter presenter = activity.presenter;
                // Skips the width update when the activity has no presenter or binding yet, so
                // running before setup or after teardown does nothing.
                if (presenter != null && activity.binding != null) {
                    ((PixelPresenter) presenter).updateCanvasWidth(((ActivityPixelBinding) activity.binding).canvasContainer.getWidth());
                }
                return;
            }
            case 1: {
                ((FetchedAppSettingsManager.FetchedAppSettingsCallback) target).getClass();
                return;
            }
            case 2: {
                BackgroundTask task = (BackgroundTask) target;
                // When the crash shield has flagged BackgroundTask, the task is not executed at
                // all; otherwise any Throwable from execute goes to the shield instead of escaping
                // run.
                if (CrashShieldHandler.isObjectCrashing(BackgroundTask.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(task, "this$0");
                    task.execute();
                    return;
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(throwable, BackgroundTask.class);
                    return;
                }
            }
            case 3: {
                com.applovin.impl.sdk.j_2.r((com.applovin.impl.sdk.j_2) target);
                return;
            }
            case 4: {
                String userId = (String) target;
                // Records the invited-package unlock for this user id, always passing the fixed
                // value 200.
                DataBaseManager.getInstance().updateUserInvitedPackageUnLock(userId, 200);
                return;
            }
            case 5: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                // The token is requested only while auto-init is enabled; the returned task is not
                // kept, so its result is not observed here.
                if (messaging.isAutoInitEnabled()) {
                    messaging.getToken();
                }
                return;
            }
            case 6: {
                SchedulerTask.SchedulerTaskHelper.runTask((SchedulerTask) target);
                return;
            }
            case 7: {
                Drawable drawable = (LottieDrawable) target;
                Drawable.Callback callback = drawable.getCallback();
                // With no callback set there is nobody to notify, so the invalidation is skipped.
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                }
                return;
            }
            case 8: {
                cd_2.a((dd_2) target);
                return;
            }
            default: {
                DialogOwner owner = ((OwnerHolder) target).owner;
                Dialog dialog = owner.dialog;
                // Only a dialog that is currently showing is dismissed and cleared; a dismiss
                // failure is printed and the field is still set to null, while a dialog that is
                // present but hidden keeps its reference.
                if (dialog != null && dialog.isShowing()) {
                    try {
                        owner.dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    owner.dialog = null;
                }
                return;
            }
        }
    }
}
