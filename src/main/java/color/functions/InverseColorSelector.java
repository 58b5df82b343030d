/*
 * Turns a final int selector into a Function that maps a DynamicScheme to the result of one of two
 * static MaterialDynamicColors methods.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class InverseColorSelector implements Function {
    public final int selector;

    public InverseColorSelector(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.selector;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Only 0 calls W, and every other value calls t. The cast runs before the switch, so a
        // wrong argument type fails on either branch.
        switch (i) {
            case 0:
                return MaterialDynamicColors.W(dynamicScheme);
            default:
                return MaterialDynamicColors.t(dynamicScheme);
        }
    }
}
