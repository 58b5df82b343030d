/*
 * Wraps a selector in a Function that maps a DynamicScheme to the result of one of three static
 * MaterialDynamicColors methods.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SecondaryColorSelector implements Function {
    public final int selector;

    public SecondaryColorSelector(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.selector;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Selector 0 calls G0 and 1 calls c, while any other value calls W1. Because the cast runs
        // ahead of the switch, a non-DynamicScheme argument throws on every branch.
        switch (i) {
            case 0:
                return MaterialDynamicColors.G0(dynamicScheme);
            case 1:
                return MaterialDynamicColors.c(dynamicScheme);
            default:
                return MaterialDynamicColors.W1(dynamicScheme);
        }
    }
}
