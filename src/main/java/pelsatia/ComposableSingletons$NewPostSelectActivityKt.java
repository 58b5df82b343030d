/*
 * Holds one ComposableLambda, created when the class loads and wrapping the shared empty lambda
 * without tracking; the getter returns that same instance every time.
 */
package pelsatia;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$NewPostSelectActivityKt {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-294474344, false, ComposableSingletons$NewPostSelectActivityKt$1.INSTANCE);

    public static ComposableLambda getLambda1() {
        return lambda1;
    }
}
