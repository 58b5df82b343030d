/*
 * Turns a final int selector into a Function that maps a DynamicScheme to the result of one of two
 * static MaterialDynamicColors methods.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class PrimaryColorSelector implements Function {
    public final int selector;

    public PrimaryColorSelector(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.selector;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Selector 0 calls T, and every other value, negative included, calls r1. The argument is
        // cast before the switch, so a wrong type fails regardless of branch.
        switch (i) {
            case 0:
                return MaterialDynamicColors.T(dynamicScheme);
            default:
                return MaterialDynamicColors.r1(dynamicScheme);
        }
    }
}
