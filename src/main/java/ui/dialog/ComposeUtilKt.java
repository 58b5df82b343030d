/*
 * Scales UI sizes to the screen. adaptiveContent reads the screen width and height in dp and
 * divides them by a reference size as the UIAdaptiveMode says. It remembers that result and
 * provides it as LocalScaleFactor to its content. scaledDp and scaledSp read that local and
 * multiply a size by it; with no provider above them they get the default factor of 1.
 * screenHeightDp reads the same configuration without scaling.
 */
package ui.dialog;

import android.content.res.Configuration;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeUtilKt {

	/**
	 * A static local, so providing a new value recomposes the whole provided subtree instead of
	 * tracking single reads; its default comes from DefaultScaleFactorLambda.
	 */
	public static final ProvidableCompositionLocal<Float> LocalScaleFactor = CompositionLocalKt.staticCompositionLocalOf(DefaultScaleFactorLambda.instance);

	public static final CubicBezierEasing easing = new CubicBezierEasing(0.33f, 0.0f, 0.08f, 0.99f);

	@Composable
	@ComposableInferredTarget(scheme = "[0[0]]")
	public static final void adaptiveContent(final UIAdaptiveMode uIAdaptiveMode, float standardWidth, float standardHeight, final ComposableLambda content, Composer composer, final int changed) {
		int i;
		Intrinsics.checkNotNullParameter(content, "content");
		Composer restartComposer = composer.startRestartGroup(1428351844);
		if ((changed & 14) == 0) {
			i = (restartComposer.changed(uIAdaptiveMode) ? 4 : 2) | changed;
		} else {
			i = changed;
		}
		// 432 is 48 plus 384, which puts the value Compose treats as static into the standardWidth
		// and standardHeight slots. The two floats are not compared here, though the remember
		// below still keys on them.
		int i2 = i | 432;
		// content sits in the fourth slot, bits 10 to 12: 2048 marks it changed and 1024
		// unchanged, compared by instance.
		if ((changed & 7168) == 0) {
			i2 |= restartComposer.changedInstance(content) ? 2048 : 1024;
		}
		// 5851 masks bit 0 and all four slots; 1170 is 2+16+128+1024, so the body is skipped only
		// when each slot reads unchanged or static and bit 0 is clear.
		if ((i2 & 5851) == 1170 && restartComposer.getSkipping()) {
			restartComposer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1428351844, i2, -1, "com.gardebex.ad_common.compose_base.UIAdaptive (ComposeUtil.kt:52)");
			}
			// Reading LocalConfiguration ties this body to configuration changes, such as a
			// rotation, which bring in new screen sizes.
			Configuration configuration = (Configuration) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
			float f = configuration.screenWidthDp;
			float f2 = configuration.screenHeightDp;
			// The scale is recomputed whenever the mode or the screen size changes. The
			// reference sizes are also part of the key.
			Object[] objArr = {uIAdaptiveMode, Float.valueOf(f), Float.valueOf(f2), Float.valueOf(standardWidth), Float.valueOf(standardHeight)};
			boolean z = false;
			// A plain or-assign calls changed on all five keys even after one reports true, so
			// each key's stored value stays current for the next comparison.
			for (int i3 = 0; i3 < 5; i3++) {
				z |= restartComposer.changed(objArr[i3]);
			}
			Object rememberedValue = restartComposer.rememberedValue();
			// Empty marks the first composition, when no scale has been stored yet.
			if (z || rememberedValue == Composer.Companion.getEmpty()) {
				// The scale is always taken against the given reference size
				switch (uIAdaptiveMode) {
					case Width:
						// Float division: a zero standardWidth yields infinity or NaN instead of
						// throwing; a 411 dp width against 360 gives about 1.14.
						rememberedValue = f / standardWidth;
						break;
					case Min:
						// Min picks the tighter axis. For example, a 411x891 dp screen against a
						// 360x640 reference gives min(1.14, 1.39), about 1.14.
						rememberedValue = Math.min(f / standardWidth, f2 / standardHeight);
						break;
					case Height:
						rememberedValue = f2 / standardHeight;
						break;
					case None:
						rememberedValue = Float.valueOf(1.0f);
						break;
					// Reached only for a constant outside the four handled here.
					default:
						throw new NoWhenBranchMatchedException();
				}
				restartComposer.updateRememberedValue(rememberedValue);
			}
			final float floatValue = ((Number) rememberedValue).floatValue();
			// The content is wrapped in a restartable composable lambda whose key matches the
			// trace key in AdaptiveContentLambda; i2 travels with it so that lambda can take out
			// content's own flags.
			CompositionLocalKt.CompositionLocalProvider(LocalScaleFactor.provides(Float.valueOf(floatValue)), (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1595433308, true, new AdaptiveContentLambda(content, i2)), restartComposer, ProvidedValue.$stable | 48);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
		if (endRestartGroup != null) {
			// Registered whether or not the body was skipped, so a restart replays the same mode,
			// reference size and content.
			endRestartGroup.updateScope(new AdaptiveUpdateLambda(uIAdaptiveMode, standardWidth, standardHeight, content, changed));
		}
	}

	@Composable
	public static final float screenHeightDp(Composer composer) {
		composer.startReplaceableGroup(556987892);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(556987892, 0, -1, "com.gardebex.ad_common.compose_base.getScreenHeightDp (ComposeUtil.kt:110)");
		}
		// Returns the raw screen height in dp, without applying LocalScaleFactor.
		float value = Dp.constructor_impl(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return value;
	}

	@Composable
	public static final float scaledDp(float value, Composer composer, int changed) {
		composer.startReplaceableGroup(974699437);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(974699437, changed, -1, "com.gardebex.ad_common.compose_base.real (ComposeUtil.kt:92)");
		}
		// With a scale of 1.14, a value of 16 becomes about 18.24 dp.
		final float floatValue = ((Number) composer.consume(LocalScaleFactor)).floatValue() * value;
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return Dp.constructor_impl(floatValue);
	}

	@Composable
	public static final long scaledSp(Composer composer, long value) {
		composer.startReplaceableGroup(-962059891);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-962059891, 6, -1, "com.gardebex.ad_common.compose_base.real (ComposeUtil.kt:97)");
		}
		// Only the number is taken from value, and the result is rebuilt as sp, so 14.sp at scale
		// 1.14 becomes about 15.96.sp.
		float value_impl = TextUnit.getValue_impl(value);
		long sp = TextUnitKt.getSp(((Number) composer.consume(LocalScaleFactor)).floatValue() * value_impl);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return sp;
	}
}
