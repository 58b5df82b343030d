/*
 * Holds item1Lambda, the singleton wrapped once as a ComposableLambda under key -1774095330, the
 * same key its trace event uses, so every use shares one instance.
 */
package ek;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$CommunityPicDetailActivityKt {
    public static final ComposableLambda item1Lambda = ComposableLambdaKt.composableLambdaInstance(-1774095330, false, ComposableSingletons$CommunityPicDetailActivityKt$1.instance);
}
