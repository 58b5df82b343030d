/*
 * Emits one layout node whose measure policy is built from a 10 dp spacing converted to pixels.
 * All children come from calling content once per element of data, in list order. The node is set
 * up in a fixed order: measure policy, composition locals, key hash, then modifier. Only after
 * that are children composed inside a replaceable group. There is no skip check, so the body runs
 * on every recomposition of this scope.
 */
package zi;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.o1;

public final class PullTagLayoutKt {

    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void PullTagLayout(final List<?> data, final Modifier modifier, final ComposableLambda content, Composer composer, int $changed) {
        // Null data or content fails here, before any group is opened. Modifier is not checked.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer = composer;
        $composer = $composer.startRestartGroup(1908011620);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1908011620, $changed, -1, "com.melritor.compoent.PullTagLayout (PullTagLayout.kt:20)");
        }
        // Converts 10 dp to whole pixels with the current density. At density 2.0 this gives 20
        // px, and at 2.625 it gives 26.25, rounded to 26.
        int space = $composer.consume(CompositionLocalsKt.getLocalDensity()).roundToPx_0680j_4(Dp.constructor_impl(10));
        // The pixel spacing is fixed into the measure policy at construction, so a density change
        // takes effect only when this function reruns.
        PullTagLayoutKt$PullTagLayout$1 maxGroup = new PullTagLayoutKt$PullTagLayout$1(space);
        int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
        Modifier materialize$iv = ComposedModifierKt.materializeModifier($composer, modifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<ComposeUiNode> constructor$iv = companion.getConstructor();
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(constructor$iv);
        } else {
            $composer.useNode();
        }
        Composer nodeComposer = Updater.constructor_impl($composer);
        Updater.set_impl_2(nodeComposer, maxGroup, companion.getSetMeasurePolicy());
        Updater.set_impl_2(nodeComposer, localMap$iv, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash$iv)) {
            int currentHash = compositeKeyHash$iv;
            o1.a(currentHash, nodeComposer, currentHash, setCompositeKeyHash$iv);
        }
        Updater.set_impl_2(nodeComposer, materialize$iv, companion.getSetModifier());
        // Wrapping the loop in a replaceable group lets the number of children change between
        // recompositions without confusing the composer's slot table.
        $composer.startReplaceableGroup(-1043835276);
        // An empty list emits no children, but the layout node itself is still created.
        for (Object item : data) {
            // Shifts $changed right by three and keeps bits 4–6, which moves bits 7–9 down. For
            // example, $changed = 384 gives 384 >> 3 = 48, and 48 & 112 = 48.
            content.invoke(item, $composer, Integer.valueOf(112 & ($changed >> 3)));
        }
        $composer.endReplaceableGroup();
        // Must come after the replaceable group closes, so that the children are nested inside the
        // node opened above.
        $composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the same list, modifier, content and $changed, so an invalidated scope
            // recomposes with identical inputs.
            endRestartGroup.updateScope(new PullTagLayoutKt$PullTagLayout$3(data, modifier, content, $changed));
        }
    }
}
