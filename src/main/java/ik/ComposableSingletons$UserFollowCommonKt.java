/*
 * Holds the composable lambda that draws the empty-post page, created once;
 * postItemContentStudioPost passes it as its empty UI.
 */
package ik;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: UserFollowCommon.kt */
public final class ComposableSingletons$UserFollowCommonKt {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-672380563, false, ComposableSingletons$UserFollowCommonKt$1.INSTANCE);
}
