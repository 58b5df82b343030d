/*
 * Shared base for the lock dialogs: it holds the error and loading layouts, shows the error dialog
 * on the main dispatcher, and builds non-cancelable dialogs from a DialogConfigure. Subclasses
 * supply showWatchDialog, and the watch-ad coin subclass also gets a dismiss listener that hides
 * the navigation bar again.
 */
package app.lock;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.BuildersKt;
import coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import com.afollestad.materialdialogs.MaterialDialog;

import app.common.DialogHelper;

import app.util3.DebugLog;

import app.view.ViewUtilsKt;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import scheduling.DefaultScheduler;

import lock_new.WatchAdGetCoinConfigure;

@StabilityInferred(parameters = 0)
public abstract class BaseLockConfigureDialog implements ConfigureDialog {
    public final DialogConfigure errorConfigure;
    public final DialogConfigure loadingConfigure;

    @Override
    public boolean allowsWatchAd() {
        return true;
    }

    public BaseLockConfigureDialog(DialogConfigure errorConfigure, DialogConfigure loadingConfigure) {
        this.errorConfigure = errorConfigure;
        this.loadingConfigure = loadingConfigure;
    }

    @Override
    public Object showErrorDialog(FragmentActivity context, Continuation<? super Boolean> continuation) {
        // With no error layout the call returns false at once, without suspending or switching
        // threads.
        if (errorConfigure == null) {
            return Boolean.FALSE;
        }
        DebugLog.logWithTag("dev", "LockXmlConfigureDialog - showErrorDialog");
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        // the error dialog is shown on the main dispatcher
        return BuildersKt.withContext(MainDispatcherLoader.dispatcher,
                new BaseLockConfigureDialog$showErrorDialog$2(this, context, null), continuation);
    }

    public final MaterialDialog createDialog(DialogConfigure dialogConfigure, FragmentActivity activity) {
        MaterialDialog dialog = DialogHelper.createRatioWidthDialog(activity, dialogConfigure.resId, dialogConfigure.backGroundResId, dialogConfigure.width);
        // Neither the back button nor a touch outside closes the dialog, so it closes only through
        // a dismiss from code or its own views.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ViewUtilsKt.configureDialog(dialog);
        // Only watch-ad coin dialogs hide the navigation bar again when they are dismissed.
        if (isWatchAdDialog()) {
            dialog.setOnDismissListener(new ActivityDismissListener(activity));
        }
        return dialog;
    }

    public boolean isWatchAdDialog() {
        return this instanceof WatchAdGetCoinConfigure;
    }
}
