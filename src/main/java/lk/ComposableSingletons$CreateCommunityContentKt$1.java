/*
 * Empty composable body: when tracing is active, it records a trace start and end for its key and
 * emits nothing.
 */
package lk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$CreateCommunityContentKt$1 extends Lambda implements Function2 {
    /**
     * Single shared instance. Arity 2 matches the composer argument and the changed-flags
     * argument.
     */
    public static final ComposableSingletons$CreateCommunityContentKt$1 INSTANCE = new ComposableSingletons$CreateCommunityContentKt$1(2);

    public ComposableSingletons$CreateCommunityContentKt$1(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // The group is skipped only if the masked flags equal 2 and the composer is skipping.
        // Otherwise the trace calls run, with nothing drawn between them.
        if ((((Number) p2).intValue() & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-269295803, $changed, -1, "com.melritor.ui.compose_fragment.ComposableSingletons$CreateCommunityContentKt.lambda-1.<anonymous> (CreateCommunityContent.kt:257)");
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
