/*
 * Restart lambda that adaptiveContent stores with its scope. When Compose recomposes only that
 * scope, invoke calls adaptiveContent again with the captured mode, reference size and content.
 * The int Compose passes is read and dropped; instead the captured flags, with bit 0 set, go
 * through updateChangedFlags.
 */
package ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AdaptiveUpdateLambda extends Lambda implements Function2 {

	public final UIAdaptiveMode mode;
	public final float width;
	public final float height;
	public final ComposableLambda content;
	public final int changedFlags;
	
	public AdaptiveUpdateLambda(UIAdaptiveMode uIAdaptiveMode, float f, float f2, ComposableLambda composableLambda, int i) {
		super(2);
		mode = uIAdaptiveMode;
		width = f;
		height = f2;
		content = composableLambda;
		changedFlags = i;
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		ComposeUtilKt.adaptiveContent(mode, width, height, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
		return Unit.INSTANCE;
	}
}
