/*
 * Composable lambda taking a Composer and change flags that draws nothing. When it is not skipped,
 * it only opens and closes a trace event if tracing is on. One INSTANCE is kept for reuse.
 */
package ik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/* compiled from: UserFollowingActivity.kt */
final class ComposableSingletons$UserFollowingActivityKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$UserFollowingActivityKt$1 INSTANCE = new ComposableSingletons$UserFollowingActivityKt$1(2);

    public ComposableSingletons$UserFollowingActivityKt$1(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Skipped when the masked flags read 2 (nothing changed, no forced run) and the composer
        // is skipping. Otherwise the body runs, though it emits no UI.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1462095490, changed, -1, "com.melritor.ui.compose_activity.user_following.ComposableSingletons$UserFollowingActivityKt.lambda-1.<anonymous> (UserFollowingActivity.kt:132)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
