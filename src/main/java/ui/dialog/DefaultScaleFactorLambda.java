/*
 * Supplies 1.0 as the default for LocalScaleFactor, so scaled sizes equal their input when no
 * adaptiveContent provides a factor; instance is the copy LocalScaleFactor uses.
 */
package ui.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultScaleFactorLambda extends Lambda implements Function0 {

	public static final DefaultScaleFactorLambda instance = new DefaultScaleFactorLambda(0);
	
	public DefaultScaleFactorLambda(int arity) {
		super(arity);
	}
	
	@Override
	public final Object invoke() {
		return Float.valueOf(1.0f);
	}
}
