/*
 * Selects, by the final kind field, which of five static MaterialDynamicColors methods receives
 * the scheme passed to apply, and returns that method's result unchanged.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ChromaFunction implements Function {
    public final int kind;

    public ChromaFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object scheme) {
        // Cases 0 to 3 map one to one, while a kind of 4, 9 or -1 calls R.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.l((DynamicScheme) scheme);
            case 1:
                return MaterialDynamicColors.H((DynamicScheme) scheme);
            case 2:
                return MaterialDynamicColors.x0((DynamicScheme) scheme);
            case 3:
                return MaterialDynamicColors.g((DynamicScheme) scheme);
            default:
                return MaterialDynamicColors.R((DynamicScheme) scheme);
        }
    }
}
