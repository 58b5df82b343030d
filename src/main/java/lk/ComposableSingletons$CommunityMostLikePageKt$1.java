/*
 * Stateless composable body taking a composer and changed flags that draws nothing. When tracing
 * is on, it only opens and closes a trace section, under the same key that its holder registers.
 */
package lk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$CommunityMostLikePageKt$1 extends Lambda implements Function2 {
    /**
     * Single shared instance. Arity 2 matches the composer and changed-flags arguments.
     */
    public static final ComposableSingletons$CommunityMostLikePageKt$1 INSTANCE = new ComposableSingletons$CommunityMostLikePageKt$1(2);

    public ComposableSingletons$CommunityMostLikePageKt$1(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // The body is skipped through skipToGroupEnd only when the flags masked with 11 equal 2
        // and the composer is skipping. In every other case the empty body runs.
        if ((((Number) p2).intValue() & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-424219048, $changed, -1, "com.melritor.ui.compose_fragment.ComposableSingletons$CommunityMostLikePageKt.lambda-1.<anonymous> (CommunityMostLikePage.kt:112)");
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
