/*
 * A Function with no state whose apply casts its argument to DynamicScheme and returns
 * MaterialDynamicColors.Z of it. Any other argument type throws ClassCastException.
 */
package color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class TertiaryRoleFunction implements Function {

    @Override
    public final Object apply(Object scheme) {
        return MaterialDynamicColors.Z((DynamicScheme) scheme);
    }
}
