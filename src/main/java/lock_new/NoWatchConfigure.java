/*
 * Lock dialog setup that never allows watching an ad yet reports itself as a watch-ad dialog,
 * because enabled is always true. Its Compose Content draws nothing and only does the
 * restart-group bookkeeping, so the runtime can skip it or run it again.
 */
package lock_new;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.StabilityInferred;

import app.lock.ComposeConfigureDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@StabilityInferred(parameters = 0)
public final class NoWatchConfigure extends ComposeConfigureDialog {
    /**
     * Set only by the constructor, always true, and returned by isWatchAdDialog.
     */
    public final boolean enabled;

    public NoWatchConfigure() {
        this.enabled = true;
    }

    @Override
    public final boolean allowsWatchAd() {
        return false;
    }

    @Override
    public final boolean isWatchAdDialog() {
        return enabled;
    }

    @Override
    @Composable
    public final void Content(Function0<Unit> onWatch, Function0<Unit> onClose, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1703772204);
        // Skips when bit 0 of changed (the force flag) is clear and the composer allows skipping.
        // Otherwise the body runs, which only emits trace events while tracing is on.
        if ((changed & 1) == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1703772204, changed, -1, "com.melritor.lock_new.NoWatchConfigure.initWatchCompose (NoWatchConfigure.kt:13)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets RestartAction, so recomposition calls Content again with the same
        // callbacks.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartAction extends Lambda implements Function2 {
                public RestartAction() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer2 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // OR-ing 1 sets the force bit, so the restarted call does not skip.
                    NoWatchConfigure.this.Content(onWatch, onClose, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartAction());
        }
    }
}
