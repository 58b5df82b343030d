/*
 * Holds two shared composable lambdas. Each wraps one empty body singleton and is created
 * untracked under the key that body passes to its trace call.
 */
package lk;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$CreateCommunityContentKt {
    public static final ComposableLambda communityContentLambda1 = ComposableLambdaKt.composableLambdaInstance(-269295803, false, ComposableSingletons$CreateCommunityContentKt$1.INSTANCE);
    public static final ComposableLambda communityContentLambda2 = ComposableLambdaKt.composableLambdaInstance(-759090880, false, ComposableSingletons$CreateCommunityContentKt$2.INSTANCE);
}
