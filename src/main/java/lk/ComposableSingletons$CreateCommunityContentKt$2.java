/*
 * Second empty composable body, with the same shape as the first: it emits no UI and only marks a
 * trace section under its own key while tracing is on.
 */
package lk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$CreateCommunityContentKt$2 extends Lambda implements Function2 {
    /**
     * Single shared instance. Arity 2 matches the composer argument and the changed-flags
     * argument.
     */
    public static final ComposableSingletons$CreateCommunityContentKt$2 INSTANCE = new ComposableSingletons$CreateCommunityContentKt$2(2);

    public ComposableSingletons$CreateCommunityContentKt$2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // skipToGroupEnd runs only when the flags masked with 11 equal 2 and the composer reports
        // skipping. Otherwise only the optional trace markers execute.
        if ((((Number) p2).intValue() & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-759090880, $changed, -1, "com.melritor.ui.compose_fragment.ComposableSingletons$CreateCommunityContentKt.lambda-2.<anonymous> (CreateCommunityContent.kt:407)");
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
