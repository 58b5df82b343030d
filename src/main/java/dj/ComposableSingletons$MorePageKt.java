/*
 * Holds one ComposableLambda wrapping the shared spacer item lambda, created once when the class
 * loads so that every caller reuses it.
 */
package dj;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$MorePageKt {
    public static final ComposableLambda spacerComposable =  ComposableLambdaKt.composableLambdaInstance(-1327391733, false, ComposableSingletons$MorePageKt$1.spacerItem);

}
