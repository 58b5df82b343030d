/*
 * Base for lock dialogs whose body is drawn with Compose: it uses the shared error and loading
 * settings and shows the watch dialog on the main dispatcher, where the subclass's Content
 * supplies the body.
 */
package app.lock;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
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
public abstract class ComposeConfigureDialog extends BaseLockConfigureDialog {
    public ComposeConfigureDialog() {
        super(DialogConfigs.errorConfigure, DialogConfigs.loadingConfigure);
    }

    @Composable
    public abstract void Content(Function0<Unit> onConfirm, Function0<Unit> onCancel, Composer composer, int changed);

    @Override
    public final Object showWatchDialog(FragmentActivity context, Continuation<? super Boolean> continuation) {
        DebugLog.logWithTag("dev", "ComposeConfigureDialog ---- showWatchDialog ");
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        // the watch dialog is shown on the main dispatcher
        return BuildersKt.withContext(MainDispatcherLoader.dispatcher, new ComposeConfigureDialog$showWatchDialog$2(context, this, null), continuation);
    }
}
