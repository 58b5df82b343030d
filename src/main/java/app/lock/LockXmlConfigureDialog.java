/*
 * Base for lock dialogs built from an XML layout: it stores that layout's DialogConfigure, uses
 * the shared error and loading settings, and shows the watch dialog on the main dispatcher.
 * Subclasses fill the given view in bindContent and wire the confirm and cancel actions to it.
 */
package app.lock;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import app.util3.DebugLog;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import coroutines.Dispatchers;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import scheduling.DefaultScheduler;

import kotlin.coroutines.Continuation;

@StabilityInferred(parameters = 0)
public abstract class LockXmlConfigureDialog extends BaseLockConfigureDialog {
    public abstract void bindContent(View view, Function0<Unit> onConfirm, Function0<Unit> onCancel);

    /**
     * Layout, background and width for this dialog's own body, separate from the error and loading
     * settings.
     */
    public final DialogConfigure configure;

    @Override
    public final Object showWatchDialog(FragmentActivity context, Continuation<? super Boolean> continuation) {
        DebugLog.logWithTag("dev", "LockXmlConfigureDialog ---- showWatchDialog ");
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        // the watch dialog is shown on the main dispatcher
        return BuildersKt.withContext(MainDispatcherLoader.dispatcher, new LockXmlConfigureDialog$showWatchDialog$2(this, context, null), continuation);
    }

    public LockXmlConfigureDialog(int resId) {
        // Defaults to a transparent background and width 280, wider than the shared 240 used by
        // the error and loading dialogs.
        this(resId, android.R.color.transparent, 280.0f);
    }

    public LockXmlConfigureDialog(int resId, int backGroundResId, float width) {
        super(DialogConfigs.errorConfigure, DialogConfigs.loadingConfigure);
        this.configure = new DialogConfigure(resId, backGroundResId, width);
    }
}
