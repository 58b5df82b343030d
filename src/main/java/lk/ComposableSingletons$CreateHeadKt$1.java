/*
 * Three-argument composable body that draws a tab row indicator in transparent colour, so no mark
 * shows under the selected tab.
 */
package lk;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$CreateHeadKt$1 extends Lambda implements Function3 {
    /**
     * Shared instance with arity 3: a list, the composer and the changed flags.
     */
    public static final ComposableSingletons$CreateHeadKt$1 INSTANCE = new ComposableSingletons$CreateHeadKt$1(3);

    public ComposableSingletons$CreateHeadKt$1(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        List it = (List) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        // The list argument must be non-null but is otherwise never read.
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike the two-argument bodies, this one has no skip check, so the indicator is emitted
        // on every invocation.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-337775980, $changed, -1, "com.melritor.ui.compose_fragment.ComposableSingletons$CreateHeadKt.lambda-1.<anonymous> (CreateHead.kt:135)");
        }
        // Transparent tab indicator
        TabRowDefaults.INSTANCE.Indicator_9IZ8Weo(null, 0.0f, Color.Companion.getTransparent_0d7_KjU(), $composer, ((TabRowDefaults.$stable) << 9) | 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
