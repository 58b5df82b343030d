/*
 * Composable lambda body that emits a fixed 14 dp high spacer as a lazy-list item. A single shared
 * instance lives in spacerItem, which ComposableSingletons$MorePageKt wraps under the same key,
 * -1327391733, that the trace call uses. The generic three-argument invoke unboxes its arguments,
 * delegates to the typed overload and returns Unit.
 */
package dj;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$MorePageKt$1 extends Lambda implements Function3 {
    /**
     * Arity 3 matches the item scope, composer and integer flags that the typed invoke takes.
     */
    public static final ComposableSingletons$MorePageKt$1 spacerItem = new ComposableSingletons$MorePageKt$1(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer con, int i) {
        // nothing changed and the composer may skip: reuse the previous group
        if ((i & 0x51) == 16 && con.getSkipping()) {
            con.skipToGroupEnd();
            return;
        }
        // Trace start and end sit under the same check, so the trace events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1327391733, i, -1,
                    "com.melritor.compoent.message_notice.ComposableSingletons$MorePageKt.lambda-1.<anonymous> (MorePage.kt:191)");
        }
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(14)), con, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$MorePageKt$1(int arity) {
        super(arity);
    }
}
