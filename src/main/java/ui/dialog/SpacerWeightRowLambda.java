/*
 * Restart lambda that SpacerWeightRow stores with its scope. When Compose recomposes only that
 * scope, invoke calls SpacerWeightRow again with the captured row scope and weight.
 */
package ui.dialog;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SpacerWeightRowLambda extends Lambda implements Function2 {

	public final RowScopeInstance instance;
	public final float weight;
	public final int changed;
	
	public SpacerWeightRowLambda(RowScopeInstance star, float f, int i) {
		super(2);
		instance = star;
		weight = f;
		changed = i;
	}
	
	@Override
	public final Object invoke(Object obj, Object changedParam) {
		Composer composer = (Composer) obj;
		((Number) changedParam).intValue();
		// The int Compose passes is dropped; bit 0 is set on the captured flags before
		// updateChangedFlags rewrites them.
		CommonSmallViewKt.SpacerWeightRow(instance, weight, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
		return Unit.INSTANCE;
	}
}
