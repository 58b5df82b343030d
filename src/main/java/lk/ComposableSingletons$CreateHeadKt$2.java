/*
 * Composable body that emits nothing and only brackets itself with trace markers under its key
 * when tracing is active.
 */
package lk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$CreateHeadKt$2 extends Lambda implements Function2 {
    /**
     * Single shared instance. Arity 2 matches the composer argument and the changed-flags
     * argument.
     */
    public static final ComposableSingletons$CreateHeadKt$2 INSTANCE = new ComposableSingletons$CreateHeadKt$2(2);

    public ComposableSingletons$CreateHeadKt$2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // The body is skipped when the flags masked with 11 equal 2 and the composer is skipping.
        // Otherwise it runs and emits nothing.
        if ((((Number) p2).intValue() & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(592869237, $changed, -1, "com.melritor.ui.compose_fragment.ComposableSingletons$CreateHeadKt.lambda-2.<anonymous> (CreateHead.kt:133)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
