/*
 * Makes a CreateState available to composables: rememberCreateState builds the pager,
 * nested-scroll and coroutine state, wraps them in one CreateState and remembers it, and
 * LocalCreateState is the composition local that hands that object down the tree. Reading
 * LocalCreateState with nothing provided throws, so a provider must wrap any reader.
 */
package app.model;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.melritor.bean.UserCommunityProperty;
import com.melritor.compoent.NestedScrollViewState;
import com.melritor.dao.data.DataBaseManager;

import composeutil.CompositionScopes;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import zi.SettleAnimator;

import lk.CommunityItem;
import lk.MostLikeItem;
import lk.StudioItem;

public final class CreateStateKt {
    /**
     * A static composition local: changing its provided value recomposes the whole provided
     * subtree rather than tracking individual readers.
     */
    public static final ProvidableCompositionLocal<CreateState> LocalCreateState = CompositionLocalKt.staticCompositionLocalOf(CreateStateKt$LocalCreateGlobalState$1.INSTANCE);

    public static final ProvidableCompositionLocal<CreateState> getLocalCreateState() {
        return LocalCreateState;
    }

    @Composable
    public static final CreateState rememberCreateState(Composer $composer, float initialOffset) {
        // Every path must reach endReplaceableGroup before returning, or the composer's group
        // stack is left unbalanced.
        $composer.startReplaceableGroup(2007941297);
        // Reuse the remembered composition scope, or create and remember a new one
        Object scopeCanceller = $composer.rememberedValue();
        // Empty means this slot holds nothing yet, which is the case only on the first
        // composition.
        if (scopeCanceller == Composer.Companion.getEmpty()) {
            scopeCanceller = CompositionScopes.rememberCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer), $composer);
        }
        CoroutineScope $this$rememberCoroutineScope$iv$iv = ((CompositionScopedCoroutineScopeCanceller) scopeCanceller).getCoroutineScope();
        // Read from the database on every composition, but rememberPagerState uses its initial
        // page only when it first creates the state; with no stored property the top pager opens
        // on page 0.
        UserCommunityProperty userCommunityProperty = DataBaseManager.getInstance().getUserCommunityProperty();
        PagerState mCommunityAndStudioPageState = PagerStateKt.rememberPagerState(userCommunityProperty != null ? userCommunityProperty.createItemIndex : 0, 0.0F, CreateStateKt$rememberCreateState$1.INSTANCE, $composer, 384, 2);
        NestedScrollViewState mNestedScrollViewState = SettleAnimator.rememberNestedScrollViewState($composer);
        // Each sub-pager starts on the page whose index is the ordinal of FOR_YOU, ALL or
        // IN_PROGRESS, so reordering those enums moves the start page.
        PagerState mCommunityPageState = PagerStateKt.rememberPagerState(CommunityItem.FOR_YOU.ordinal(), 0.0F, CreateStateKt$rememberCreateState$2.INSTANCE, $composer, 384, 2);
        PagerState mMostLikePageState = PagerStateKt.rememberPagerState(MostLikeItem.ALL.ordinal(), 0.0F, CreateStateKt$rememberCreateState$3.INSTANCE, $composer, 384, 2);
        PagerState mStudioPageState = PagerStateKt.rememberPagerState(StudioItem.IN_PROGRESS.ordinal(), 0.0F, CreateStateKt$rememberCreateState$4.INSTANCE, $composer, 384, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2007941297, 0, -1, "com.melritor.viewModel.rememberCreateState (CreateState.kt:88)");
        }
        Object value$iv = $composer.rememberedValue();
        if (value$iv == Composer.Companion.getEmpty()) {
            // Built only on the first composition; later calls return this same object, so a
            // changed initialOffset is not picked up.
            CreateState createState = new CreateState($this$rememberCoroutineScope$iv$iv, mNestedScrollViewState, mCommunityAndStudioPageState, mCommunityPageState, mMostLikePageState, mStudioPageState, initialOffset);
            $composer.updateRememberedValue(createState);
            value$iv = createState;
        }
        CreateState createState2 = (CreateState) value$iv;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return createState2;
    }
}
