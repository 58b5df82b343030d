/*
 * Two Compose UI entry points for a loading indicator. PixLoading emits one Box-style layout node,
 * centred by its measure policy, using the caller's modifier. That node holds a looping animation
 * loaded from a bundled JSON asset at a fixed 52 by 56 dp size. DialogPixLoading wraps content in
 * a platform dialog and passes the composable lambda a plain Modifier instead of the caller's.
 * Both functions follow the composer protocol: each opens a restart group, either skips or emits,
 * then closes the group. Each registers a scope update so the composer can rerun it later with the
 * same arguments.
 */
package zi;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.o1;

import app.lottie2.LottieAnimationKt;

public final class PixLoadingViewsKt {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void DialogPixLoading(Modifier modifier, Composer composer, int $changed) {
        composer = composer.startRestartGroup(-208065563);
        // ORing in 6 marks the modifier argument's bits as settled, so the skip depends only on
        // other bits of $changed. With $changed = 0, (0 | 6) & 11 = 2, and the group is skipped
        // whenever the composer is skipping.
        if ((($changed | 6) & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // the passed modifier is always replaced by the default one
            modifier = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-208065563, $changed, -1, "com.melritor.compoent.DialogPixLoading (PixLoading.kt:47)");
            }
            PixLoadingKt$DialogPixLoading$1 onDismissRequest = PixLoadingKt$DialogPixLoading$1.INSTANCE;
            // Uses Kotlin's default-argument constructor: mask 4 marks the third argument as
            // defaulted, so only the first two false values take effect.
            DialogProperties properties = new DialogProperties(false, false, false, 4, null);
            // The lambda captures the reassigned modifier, so the dialog body never sees the
            // caller's modifier.
            ComposableLambda composePixLoading = ComposableLambdaKt.composableLambda(composer, -217612754, true, new PixLoadingKt$DialogPixLoading$2(modifier));
            AndroidDialog_androidKt.Dialog(onDismissRequest, properties, (Function2) composePixLoading, composer, 438, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures modifier and $changed. On the non-skipped path, modifier
            // has already been replaced by Modifier.Companion at this point.
            endRestartGroup.updateScope(new PixLoadingKt$DialogPixLoading$3(modifier, $changed));
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PixLoading(final Modifier modifier, Composer composer, int $changed) {
        Composer $composer = composer;
        $composer = $composer.startRestartGroup(467654909);
        int $dirty1 = $changed;
        // When the caller supplied no stability bits for modifier (low bits 1–3 are zero), the
        // composer is asked directly. 4 means changed and 2 means unchanged.
        if ((14 & $changed) == 0) {
            int i;
            if ($composer.changed(modifier)) {
                i = 4;
            } else {
                i = 2;
            }
            $dirty1 = $changed | i;
        }
        // Skips only if modifier was reported unchanged and the composer allows skipping. For
        // example, $changed = 0 with an unchanged modifier gives $dirty1 = 2, and 11 & 2 = 2, so
        // it skips.
        if ((11 & $dirty1) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(467654909, $dirty1, -1, "com.melritor.compoent.PixLoading (PixLoading.kt:29)");
            }
            // Centre alignment with propagateMinConstraints false: children are centred and keep
            // their own minimum size.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialize$iv = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> constructor$iv = companion.getConstructor();
            // Emitting a layout node needs a UI applier. Any other applier is reported as invalid
            // before a node is started.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new node is created only during the first insertion. On recomposition the existing
            // node is reused, so its state survives.
            if ($composer.getInserting()) {
                $composer.createNode(constructor$iv);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl($composer);
            Function2 setCompositeKeyHash$iv = w.b_2.a(companion, nodeComposer, maybeCachedBoxMeasurePolicy, nodeComposer, localMap$iv);
            // The composite key hash is written when the node is new or the remembered hash
            // differs, which avoids redundant updates on each recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash$iv)) {
                o1.a(compositeKeyHash$iv, nodeComposer, compositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier$iv = companion.getSetModifier();
            Updater.set_impl_2(nodeComposer, materialize$iv, setModifier$iv);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // looping loading animation from the bundled asset
            LottieAnimationKt.a((com.airbnb.lottie.LottieComposition) z4.f_2.c(new z4.b_2.a_2("premium_load.json"), null, $composer, 6, 62).getValue(),
                    SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(52)), Dp.constructor_impl(56)),
                    false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, null, false,
                    null, null, $composer, 1572920, 0, 524220);
            // Closes the node opened by startReusableNode. Without it, the composer's group
            // nesting would be unbalanced.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the composer rerun PixLoading with the original modifier and $changed when this
            // scope is invalidated.
            endRestartGroup.updateScope(new PixLoadingKt$PixLoading$2(modifier, $changed));
        }
    }
}
