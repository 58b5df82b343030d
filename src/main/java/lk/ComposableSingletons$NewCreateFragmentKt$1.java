/*
 * Composable body that renders CreateHead with a null first argument and zero changed flags,
 * inside optional trace markers under its key.
 */
package lk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$NewCreateFragmentKt$1 extends Lambda implements Function2 {
    /**
     * Single shared instance. Arity 2 matches the composer argument and the changed-flags
     * argument.
     */
    public static final ComposableSingletons$NewCreateFragmentKt$1 INSTANCE = new ComposableSingletons$NewCreateFragmentKt$1(2);

    public ComposableSingletons$NewCreateFragmentKt$1(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // When the flags masked with 11 equal 2 and the composer is skipping, CreateHead is not
        // called and the group is skipped to its end.
        if ((((Number) p2).intValue() & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1514654585, $changed, -1, "com.melritor.ui.compose_fragment.ComposableSingletons$NewCreateFragmentKt.lambda-1.<anonymous> (NewCreateFragment.kt:232)");
            }
            // CreateHead receives this same composer, so its content is composed as part of this
            // group.
            CreateHeadKt.CreateHead(null, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
