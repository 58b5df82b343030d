/*
 * Holds the two shared head lambdas, one for the transparent indicator body and one for the empty
 * body, each created untracked under its traced key.
 */
package lk;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$CreateHeadKt {
    public static final ComposableLambda headLambda1 = ComposableLambdaKt.composableLambdaInstance(-337775980, false, ComposableSingletons$CreateHeadKt$1.INSTANCE);
    public static final ComposableLambda headLambda2 = ComposableLambdaKt.composableLambdaInstance(592869237, false, ComposableSingletons$CreateHeadKt$2.INSTANCE);
}
