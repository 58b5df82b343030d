/*
 * Holds the shared untracked composable lambda that renders CreateHead, keyed to match the trace
 * key used in its body.
 */
package lk;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$NewCreateFragmentKt {
    public static final ComposableLambda newCreateLambda1 = ComposableLambdaKt.composableLambdaInstance(-1514654585, false, ComposableSingletons$NewCreateFragmentKt$1.INSTANCE);
}
