/*
 * Wraps an int selector in a Function that maps a DynamicScheme to the result of one of five
 * static MaterialDynamicColors methods, with the method chosen by the final selector field.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeColorSelector implements Function {
    public final int selector;

    public DynamicSchemeColorSelector(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.selector;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Selectors 0 through 3 call i, M1, k and N1 in that order, and any other value, for
        // example 7 or -1, calls p0. The cast happens first, so non-scheme input always throws.
        switch (i) {
            case 0:
                return MaterialDynamicColors.i(dynamicScheme);
            case 1:
                return MaterialDynamicColors.M1(dynamicScheme);
            case 2:
                return MaterialDynamicColors.k(dynamicScheme);
            case 3:
                return MaterialDynamicColors.N1(dynamicScheme);
            default:
                return MaterialDynamicColors.p0(dynamicScheme);
        }
    }
}
