/*
 * Wraps an int selector in a Function that maps a DynamicScheme to the result of one of four
 * static MaterialDynamicColors methods.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class FixedColorSelector implements Function {
    public final int selector;

    public FixedColorSelector(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.selector;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Selector 0 calls a2, 1 calls A, and 2 calls c2, while any other value, negative
        // included, calls H1. A non-DynamicScheme argument throws ClassCastException before any
        // branch runs.
        switch (i) {
            case 0:
                return MaterialDynamicColors.a2(dynamicScheme);
            case 1:
                return MaterialDynamicColors.A(dynamicScheme);
            case 2:
                return MaterialDynamicColors.c2(dynamicScheme);
            default:
                return MaterialDynamicColors.H1(dynamicScheme);
        }
    }
}
