/*
 * Provides a Compose content lambda that emits nothing and only handles skipping and tracing. It
 * takes the composer and a change-flags integer. When the masked flags equal 2 and the composer
 * allows skipping, the whole group is skipped. Otherwise tracing is opened and closed with the
 * same key used by the singleton holder.
 */
package fk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: CommunitySearchActivity.kt */
final class ComposableSingletons$CommunitySearchActivityKt$1 extends Lambda implements Function2 {
    /**
     * The arity of 2 matches the composer and flags parameters of invoke.
     */
    public static final ComposableSingletons$CommunitySearchActivityKt$1 INSTANCE = new ComposableSingletons$CommunitySearchActivityKt$1(2);

    public ComposableSingletons$CommunitySearchActivityKt$1(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(433221582, intValue, -1, "com.melritor.ui.compose_activity.community_search.ComposableSingletons$CommunitySearchActivityKt.lambda-1.<anonymous> (CommunitySearchActivity.kt:169)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
