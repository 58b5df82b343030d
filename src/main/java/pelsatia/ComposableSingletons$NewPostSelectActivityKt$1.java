/*
 * Shared composable lambda with an empty body: it either skips, or it only opens and closes a
 * trace section, and it emits no UI.
 */
package pelsatia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$NewPostSelectActivityKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$NewPostSelectActivityKt$1 INSTANCE = new ComposableSingletons$NewPostSelectActivityKt$1(2);

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int intValue = ((Number)object2).intValue();
        // The mask 0xB keeps bits 0, 1 and 3. Skipping needs exactly 2 after masking and a
        // composer that allows it, so 2 or 6 can skip while 3 or 10 always run.
        if (((intValue & 0xB) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // A trace section is emitted only when the runtime reports a trace in progress; it
            // uses the same key as lambda1.
            ComposerKt.traceEventStart(-294474344, intValue, -1, "com.melritor.ui.compose_activity.ComposableSingletons$NewPostSelectActivityKt.lambda-1.<anonymous> (NewPostSelectActivity.kt:229)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$NewPostSelectActivityKt$1(int arity) {
        super(arity);
    }
}
