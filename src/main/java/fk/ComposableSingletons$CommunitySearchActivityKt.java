package fk;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: CommunitySearchActivity.kt */
public final class ComposableSingletons$CommunitySearchActivityKt {

    /**
     * Shares one untracked composable lambda wrapping the empty body, keyed with the same number
     * its trace events use.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(433221582, false, ComposableSingletons$CommunitySearchActivityKt$1.INSTANCE);
}
