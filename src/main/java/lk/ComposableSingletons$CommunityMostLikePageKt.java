/*
 * Holds the shared composable lambda that wraps the empty body singleton, created untracked under
 * the same key its body traces.
 */
package lk;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$CommunityMostLikePageKt {
    public static final ComposableLambda communityMostLikePageLambda = ComposableLambdaKt.composableLambdaInstance(-424219048, false, ComposableSingletons$CommunityMostLikePageKt$1.INSTANCE);
}
