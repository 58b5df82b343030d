/*
 * Forms the content block that adaptiveContent hands to CompositionLocalProvider. It skips when
 * its flags report no change and the composer allows skipping; otherwise it invokes the caller's
 * content with flags taken from adaptiveContent's mask.
 */
package ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AdaptiveContentLambda extends Lambda implements Function2 {

	public final ComposableLambda content;
	public final int contentFlags;
	
	public AdaptiveContentLambda(ComposableLambda composableLambda, int i) {
		super(2);
		content = composableLambda;
		contentFlags = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Number) obj2).intValue();
		// Mask 11 equals 2 only when this lambda's own slot reports unchanged and bit 0 is clear.
		if ((intValue & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1595433308, intValue, -1, "com.gardebex.ad_common.compose_base.UIAdaptive.<anonymous> (ComposeUtil.kt:87)");
			}
			ComposableLambda composableLambda = content;
			// Shifting by 9 moves content's slot, bits 10 to 12 of adaptiveContent's mask, down to
			// bits 1 to 3, and 14 keeps only those bits; a changed content (2048) becomes 4.
			Integer num = contentFlags >> 9 & 14;
			composableLambda.invoke(composer, num);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		return Unit.INSTANCE;
	}
}
