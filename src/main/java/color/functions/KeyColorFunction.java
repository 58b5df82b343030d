/*
 * Forwards a DynamicScheme to MaterialDynamicColors.e0, f2 or S0 according to kind, and returns
 * the result as Object.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class KeyColorFunction implements Function {
    public final int kind;

    public KeyColorFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object scheme) {
        // Kinds 0 and 1 are matched exactly, and anything else, such as 2 or -1, goes to S0.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.e0((DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.f2((DynamicScheme) scheme);
            default:
                return MaterialDynamicColors.S0((DynamicScheme) scheme);
        }
    }
}
