/*
 * Sends the DynamicScheme passed to apply to MaterialDynamicColors.l1 when kind is 0, and to h0
 * otherwise.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SwitchFunction implements Function {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object scheme) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.l1((DynamicScheme) scheme);
            // Reached for every kind except 0, for example 1 or -3.
            default:
                return MaterialDynamicColors.h0((DynamicScheme) scheme);
        }
    }
}
