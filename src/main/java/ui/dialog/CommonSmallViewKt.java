/*
 * Spacer composables: one fixed height and one fixed width in dp, plus weighted spacers inside a
 * column scope and a row scope. Each opens a restart group and works out per-parameter changed
 * bits. It skips when every parameter is unchanged, and otherwise emits a Spacer with the matching
 * modifier. When endRestartGroup returns a scope, it registers a lambda that calls the same
 * function again with the captured arguments.
 */
package ui.dialog;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.compat2.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommonSmallViewKt {

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void SpacerHeight(final int height, Composer composer, final int changed) {
		int i;
		// The group key is a fixed constant for this function, so the composer can match this call
		// across recompositions.
		Composer restartComposer = composer.startRestartGroup(-1852196808);
		// When the caller leaves the height slot (bits 1 to 3, mask 14) unset, the composer
		// compares height itself: 4 marks it changed, 2 unchanged; height 8 after a previous 8
		// gives 2.
		if ((changed & 14) == 0) {
			i = (restartComposer.changed(height) ? 4 : 2) | changed;
		} else {
			i = changed;
		}
		// Mask 11 keeps bit 0 and the outer bits of the slot; the result is 2 only when height is
		// unchanged and bit 0 is clear, and then the spacer from last time is kept.
		if ((i & 11) == 2 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1852196808, changed, -1, "com.gardebex.ad_common.compose_base.SpacerHeight (CommonSmallView.kt:19)");
			}
			// The int becomes a Dp without scaling, so height 12 gives a spacer 12 dp tall
			// whatever LocalScaleFactor holds.
			SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(height)), restartComposer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// endRestartGroup returns null when no restart scope is needed, and then no restart lambda
		// is stored.
		ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
		if (endRestartGroup != null) {
			// The local class captures height and changed, so recomposing only this scope calls
			// SpacerHeight again with the same arguments.
			final class SpacerHeightRestart extends Lambda implements Function2 {
				SpacerHeightRestart() {
					super(2);
				}

				@Override
				public final Object invoke(Object obj, Object changedParam) {
					Composer composer2 = (Composer) obj;
					((Number) changedParam).intValue();
					// The int passed in is ignored; bit 0 is set on the captured flags before
					// updateChangedFlags rewrites them for the restarted call.
					CommonSmallViewKt.SpacerHeight(height, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
					return Unit.INSTANCE;
				}
			}
			endRestartGroup.updateScope(new SpacerHeightRestart());
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void SpacerWidth(final int width, Composer composer, final int changed) {
		int i;
		// Same pattern as SpacerHeight, with width in the first slot and its own group key.
		Composer restartComposer = composer.startRestartGroup(1676582829);
		if ((changed & 14) == 0) {
			i = (restartComposer.changed(width) ? 4 : 2) | changed;
		} else {
			i = changed;
		}
		if ((i & 11) == 2 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1676582829, changed, -1, "com.gardebex.ad_common.compose_base.SpacerWidth (CommonSmallView.kt:25)");
			}
			// A width of 0 still emits a Spacer, only a zero-wide one.
			SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(width)), restartComposer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
		if (endRestartGroup != null) {
			final class SpacerWidthRestart extends Lambda implements Function2 {
				SpacerWidthRestart() {
					super(2);
				}

				@Override
				public final Object invoke(Object obj, Object changedParam) {
					Composer composer2 = (Composer) obj;
					((Number) changedParam).intValue();
					// Re-calls with the captured width and flags, as SpacerHeight's restart does.
					CommonSmallViewKt.SpacerWidth(width, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
					return Unit.INSTANCE;
				}
			}
			endRestartGroup.updateScope(new SpacerWidthRestart());
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void SpacerWeightColumn(final ColumnScope columnScope, final float weight, Composer composer, final int changed) {
		int i;
		// The receiver scope must not be null; Intrinsics throws before any group is opened.
		Intrinsics.checkNotNullParameter(columnScope, "<this>");
		Composer restartComposer = composer.startRestartGroup(-1850809323);
		if ((changed & 14) == 0) {
			i = (restartComposer.changed(columnScope) ? 4 : 2) | changed;
		} else {
			i = changed;
		}
		// Weight lives in the second slot, bits 4 to 6 (mask 112): 32 marks it changed, 16
		// unchanged. The test reads the caller's changed, not i.
		if ((changed & 112) == 0) {
			i |= restartComposer.changed(weight) ? 32 : 16;
		}
		// Mask 91 covers bit 0 and both slots' outer bits; 18 is 2 plus 16, so skipping needs
		// scope and weight both unchanged and bit 0 clear.
		if ((i & 91) == 18 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1850809323, changed, -1, "com.gardebex.ad_common.compose_base.SpacerWight (CommonSmallView.kt:37)");
			}
			SpacerKt.Spacer(d0.d.a(columnScope, Modifier.Companion, weight, false, 2, null), restartComposer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
		if (endRestartGroup != null) {
			final class SpacerWeightColumnRestart extends Lambda implements Function2 {
				SpacerWeightColumnRestart() {
					super(2);
				}

				@Override
				public final Object invoke(Object obj, Object changedParam) {
					Composer composer2 = (Composer) obj;
					((Number) changedParam).intValue();
					// Re-calls with the captured scope, weight and flags, with bit 0 set before
					// updateChangedFlags.
					CommonSmallViewKt.SpacerWeightColumn(columnScope, weight, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
					return Unit.INSTANCE;
				}
			}
			endRestartGroup.updateScope(new SpacerWeightColumnRestart());
		}
	}

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	public static final void SpacerWeightRow(final RowScopeInstance rowScopeInstance, final float weight, Composer composer, final int changed) {
		int i;
		// The row scope must not be null; Intrinsics throws before the group opens.
		Intrinsics.checkNotNullParameter(rowScopeInstance, "<this>");
		Composer restartComposer = composer.startRestartGroup(1387567357);
		if ((changed & 14) == 0) {
			i = (restartComposer.changed(rowScopeInstance) ? 4 : 2) | changed;
		} else {
			i = changed;
		}
		// Same second-slot handling as the column variant: 32 for a changed weight, 16 for an
		// unchanged one.
		if ((changed & 112) == 0) {
			i |= restartComposer.changed(weight) ? 32 : 16;
		}
		// As in the column variant, 18 means both slots unchanged and bit 0 clear.
		if ((i & 91) == 18 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1387567357, changed, -1, "com.gardebex.ad_common.compose_base.SpacerWight (CommonSmallView.kt:31)");
			}
			SpacerKt.Spacer(k.a(rowScopeInstance, Modifier.Companion, weight, false, 2, null), restartComposer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
		if (endRestartGroup != null) {
			// Registers the separate SpacerWeightRowLambda instead of a local class; it holds the
			// same three captured values.
			endRestartGroup.updateScope(new SpacerWeightRowLambda(rowScopeInstance, weight, changed));
		}
	}
}
