/*
 * Keeps one composable lambda, backed by the empty-bodied singleton and made once under its trace
 * key, for reuse.
 */
package ik;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: UserFollowingActivity.kt */
public final class ComposableSingletons$UserFollowingActivityKt {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1462095490, false, ComposableSingletons$UserFollowingActivityKt$1.INSTANCE);

    /**
     * Returns the same static instance on every call, so instance-based change checks always see
     * it as unchanged.
     */
    public static ComposableLambda getLambda() {
        return lambda;
    }
}
