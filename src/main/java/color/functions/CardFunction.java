/*
 * Wraps four static MaterialDynamicColors methods behind one Function. apply casts its argument to
 * DynamicScheme, which throws ClassCastException for any other type, and calls the method picked
 * by kind.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class CardFunction implements Function {
    public final int kind;

    public CardFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.I1((DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.b1((DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.M((DynamicScheme) scheme);
            // Kinds 3 and up, and any negative kind, all reach v0.
            default:
                return MaterialDynamicColors.v0((DynamicScheme) scheme);
        }
    }
}
