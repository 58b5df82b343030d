/*
 * Lays out a post list according to a load status. createCommon reads the DataLoadStatus held in a
 * MutableState and picks an empty, error or success composable; postItemContentBase feeds it an
 * emptiness check remembered per PostList, an error UI and a grid UI. The four public wrappers
 * each call postItemContentBase with their own fixed showUserInfo, item callbacks, logFrom string
 * and empty UI, and three of them also fix spacing and padding. Every function runs inside a
 * restart group and packs per-parameter change flags into $changed ints, three bits per parameter,
 * remapping them to the callee's parameter order on each call.
 */
package ik;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import com.melritor.compoent.NestedScrollViewState;
import com.melritor.viewModel.PostLikeOrUnLike;

import app.model.DataLoadStatus;
import app.model.PostList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/* compiled from: UserFollowCommon.kt */
public final class UserFollowCommonKt {
    /**
     * Wraps postItemContentBase for a grid that shows user info. It passes true for showUserInfo
     * whatever the argument, null for the item action and menu callbacks, "com" as logFrom, and an
     * empty UI built from collapsedHeight and state. loadStatus, likeViewModel and contentPadding
     * are not null-checked here, so a null loadStatus reaches createCommon, which then draws
     * nothing.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void postItemContent(MutableState loadStatus, PostList createPostState, LazyGridState gridState, NestedScrollViewState state, float collapsedHeight, Function0 onRetry, boolean canLike, PostLikeOrUnLike likeViewModel, PaddingValues contentPadding, boolean showUserInfo, float horizontalSpacing, float verticalSpacing, Function1 onItemPressed, Function1 onLikeClick, Composer composer, int $changed, int $changed1) {
        Intrinsics.checkNotNullParameter(createPostState, "createPostState");
        Intrinsics.checkNotNullParameter(gridState, "gridState");
        Intrinsics.checkNotNullParameter(state, "state");
        // Opens a restart group under this function's key. No path returns early, so the matching
        // endRestartGroup below always runs and the composer's group stack stays balanced.
        Composer startRestartGroup = composer.startRestartGroup(-991155994);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-991155994, $changed, $changed1, "com.melritor.ui.compose_activity.user_following.PostItemContent (UserFollowCommon.kt:208)");
        }
        // The empty UI is remembered in the composition under its own key, so recompositions reuse
        // one instance and only update the values it captures: collapsedHeight, this call's
        // $changed and state.
        ComposableLambda emptyUi = ComposableLambdaKt.composableLambda(startRestartGroup, 1997474129, true, new UserFollowCommonKt$PostItemContent$1(collapsedHeight, $changed, state));
        // Shifting by 3 moves each 3-bit slot up one parameter to match the callee's order. For
        // example, onRetry's flags move from bits 16-18 to bits 19-21, where the callee keeps
        // onRetry, and canLike's move from bits 19-21 to bits 22-24.
        int shifted = $changed << 3;
        // Here $changed1 holds horizontalSpacing, verticalSpacing and onItemPressed in its first
        // three slots. Shifting by 9 lands the two spacing slots in bits 10-15 of the callee's
        // second int; shifting by 15 moves onItemPressed from bits 7-9 to bits 22-24.
        int shifted1 = $changed1 << 9;
        // The constants fill slots for arguments fixed here. 1174405120 sets the static pattern,
        // binary 011, in bits 25-27 for the null onItemAction, plus bit 30. 1835062 sets the
        // static pattern in bits 1-6 for onEmptyUi and the null onItemMenuClick, in bits 19-21 for
        // the "com" logFrom, plus bit 18.
        postItemContentBase(loadStatus, createPostState, gridState, state, collapsedHeight, true, onRetry, canLike, null, onLikeClick, emptyUi, null, contentPadding, horizontalSpacing, verticalSpacing, likeViewModel, "com", onItemPressed, startRestartGroup, ($changed & 14) | 1174405120 | ($changed & 112) | ($changed & 896) | ($changed & 7168) | ($changed & 57344) | (($changed >> 12) & 458752) | (3670016 & shifted) | (shifted & 29360128), (($changed >> 18) & 896) | 1835062 | (shifted1 & 7168) | (57344 & shifted1) | (($changed1 << 15) & 29360128));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in the group read state that could trigger
        // recomposition. Otherwise the scope is given a block built from the same arguments and
        // flags, with true for showUserInfo, so this call alone can be rerun.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UserFollowCommonKt$PostItemContent$2(loadStatus, createPostState, gridState, state, collapsedHeight, onRetry, canLike, likeViewModel, contentPadding, true, horizontalSpacing, verticalSpacing, onItemPressed, onLikeClick, $changed, $changed1));
        }
    }

    /**
     * Draws one post grid through createCommon. The emptiness check comes from createPostState,
     * the error UI is built from state, collapsedHeight and onRetry, and the success UI from the
     * grid state, spacing, padding, likeViewModel, logFrom and every item callback. Of the
     * wrappers in this file, only postItemContentStudioPost passes non-null onItemAction and
     * onItemMenuClick.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void postItemContentBase(MutableState loadStatus, PostList createPostState, LazyGridState gridState, NestedScrollViewState state, float collapsedHeight, boolean showUserInfo, Function0 onRetry, boolean canLike, Function1 onItemAction, Function1 onLikeClick, ComposableLambda onEmptyUi, Function1 onItemMenuClick, PaddingValues contentPadding, float horizontalSpacing, float verticalSpacing, PostLikeOrUnLike likeViewModel, String logFrom, Function1 onItemPressed, Composer composer, int $changed, int $changed1) {
        Composer startRestartGroup = composer.startRestartGroup(-370282352);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-370282352, $changed, $changed1, "com.melritor.ui.compose_activity.user_following.PostItemContentBase (UserFollowCommon.kt:84)");
        }
        // changed() compares createPostState with the value stored at this slot. A new emptiness
        // check is therefore made on first composition, when the remembered slot is empty, or when
        // a different PostList arrives; otherwise the stored one is reused.
        boolean changed = startRestartGroup.changed(createPostState);
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new UserFollowCommonKt$PostItemContentBase$1$1(createPostState);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        // Flags for createCommon: loadStatus keeps bits 1-3, and isDataEmpty's slot stays zero so
        // createCommon compares it itself. 27648 is 3072 plus 24576, the static pattern for the
        // remembered error and success lambdas. ($changed1 << 6) & 896 moves onEmptyUi from bits
        // 1-3 of the second int to bits 7-9.
        createCommon(loadStatus, (Function0) rememberedValue, onEmptyUi, ComposableLambdaKt.composableLambda(startRestartGroup, -1026332953, true, new UserFollowCommonKt$PostItemContentBase$2(state, collapsedHeight, onRetry, $changed)), ComposableLambdaKt.composableLambda(startRestartGroup, -975647960, true, new UserFollowCommonKt$PostItemContentBase$3(gridState, createPostState, contentPadding, horizontalSpacing, verticalSpacing, $changed, $changed1, onLikeClick, likeViewModel, showUserInfo, canLike, onItemAction, onItemMenuClick, onItemPressed, logFrom)), startRestartGroup, ($changed & 14) | 27648 | (($changed1 << 6) & 896));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UserFollowCommonKt$PostItemContentBase$4(loadStatus, createPostState, gridState, state, collapsedHeight, showUserInfo, onRetry, canLike, onItemAction, onLikeClick, onEmptyUi, onItemMenuClick, contentPadding, horizontalSpacing, verticalSpacing, likeViewModel, logFrom, onItemPressed, $changed, $changed1));
        }
    }

    /**
     * Like postItemContent, with showUserInfo true, logFrom "com" and its own empty UI built from
     * collapsedHeight and state. Spacing is a fixed 12 dp and padding a fixed 14 dp in place of
     * the arguments.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void postItemContentStudioLike(MutableState loadStatus, PostList createPostState, LazyGridState gridState, NestedScrollViewState state, float collapsedHeight, Function0 onRetry, boolean canLike, float horizontalSpacing, float verticalSpacing, PostLikeOrUnLike likeViewModel, PaddingValues contentPadding, Function1 onItemPressed, Function1 onLikeClick, Composer composer, int $changed, int $changed1) {
        Intrinsics.checkNotNullParameter(createPostState, "createPostState");
        Intrinsics.checkNotNullParameter(gridState, "gridState");
        Intrinsics.checkNotNullParameter(state, "state");
        Composer startRestartGroup = composer.startRestartGroup(572261921);
        // The passed spacing and padding are ignored; fixed values are always used.
        float defaultHorizontalSpacing = Dp.constructor_impl(12);
        float defaultVerticalSpacing = Dp.constructor_impl(12);
        PaddingValues defaultContentPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(572261921, $changed, $changed1, "com.melritor.ui.compose_activity.user_following.PostItemContentStudioLike (UserFollowCommon.kt:164)");
        }
        // Built the same way as in postItemContent, under a different key, so the two wrappers
        // keep separate remembered instances.
        ComposableLambda emptyUi = ComposableLambdaKt.composableLambda(startRestartGroup, 1774034124, true, new UserFollowCommonKt$PostItemContentStudioLike$1(collapsedHeight, $changed, state));
        int shifted = $changed >> 15;
        postItemContentBase(loadStatus, createPostState, gridState, state, collapsedHeight, true, onRetry, canLike, null, onLikeClick, emptyUi, null, defaultContentPadding, defaultHorizontalSpacing, defaultVerticalSpacing, likeViewModel, "com", onItemPressed, startRestartGroup, ($changed & 14) | 1174405120 | ($changed & 112) | ($changed & 896) | ($changed & 7168) | ($changed & 57344) | (458752 & $changed) | (3670016 & $changed) | ($changed & 29360128), (($changed1 << 3) & 896) | 1835062 | (shifted & 7168) | (57344 & shifted) | (($changed1 << 15) & 29360128));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the fixed spacing and padding rather than the caller's,
            // so a recomposition of this scope keeps the same values.
            endRestartGroup.updateScope(new UserFollowCommonKt$PostItemContentStudioLike$2(loadStatus, createPostState, gridState, state, collapsedHeight, onRetry, canLike, defaultHorizontalSpacing, defaultVerticalSpacing, likeViewModel, defaultContentPadding, onItemPressed, onLikeClick, $changed, $changed1));
        }
    }

    /**
     * Post grid without user info: showUserInfo is false, onItemAction and onItemMenuClick are
     * forwarded, and the empty UI is the shared lambda that draws the empty-post page. Spacing and
     * padding are fixed as in postItemContentStudioLike, and logFrom is "com".
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void postItemContentStudioPost(MutableState loadStatus, PostList createPostState, LazyGridState gridState, NestedScrollViewState state, float collapsedHeight, Function0 onRetry, PostLikeOrUnLike likeViewModel, boolean canLike, Function1 onItemAction, Function1 onItemMenuClick, float horizontalSpacing, float verticalSpacing, PaddingValues contentPadding, Function1 onItemPressed, Function1 onLikeClick, Composer composer, int $changed, int $changed1) {
        Intrinsics.checkNotNullParameter(createPostState, "createPostState");
        Intrinsics.checkNotNullParameter(gridState, "gridState");
        Intrinsics.checkNotNullParameter(state, "state");
        Composer startRestartGroup = composer.startRestartGroup(-1597655486);
        // The passed spacing and padding are ignored; fixed values are always used.
        float defaultHorizontalSpacing = Dp.constructor_impl(12);
        float defaultVerticalSpacing = Dp.constructor_impl(12);
        PaddingValues defaultContentPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1597655486, $changed, $changed1, "com.melritor.ui.compose_activity.user_following.PostItemContentStudioPost (UserFollowCommon.kt:254)");
        }
        // The shared lambda is a static final field, so no composableLambda call is needed here
        // and its identity is the same on every call.
        ComposableLambda emptyUi = ComposableSingletons$UserFollowCommonKt.lambda;
        int shifted = $changed >> 3;
        int shifted1 = $changed1 << 6;
        // 1073741824 sets only bit 30 and marks no static slot for onItemAction, since that
        // argument comes from the caller. 1835014 is 1835008 plus 6, the static pattern in bits
        // 1-3 for the shared onEmptyUi.
        postItemContentBase(loadStatus, createPostState, gridState, state, collapsedHeight, false, onRetry, canLike, onItemAction, onLikeClick, emptyUi, onItemMenuClick, defaultContentPadding, defaultHorizontalSpacing, defaultVerticalSpacing, likeViewModel, "com", onItemPressed, startRestartGroup, ($changed & 14) | 1073741824 | ($changed & 112) | ($changed & 896) | ($changed & 7168) | ($changed & 57344) | (($changed >> 6) & 458752) | (($changed << 3) & 3670016) | (shifted & 29360128) | (shifted & 234881024), (($changed1 << 3) & 112) | 1835014 | (($changed1 >> 3) & 896) | (shifted1 & 7168) | (57344 & shifted1) | (($changed1 << 9) & 29360128));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UserFollowCommonKt$PostItemContentStudioPost$1(loadStatus, createPostState, gridState, state, collapsedHeight, onRetry, likeViewModel, canLike, onItemAction, onItemMenuClick, defaultHorizontalSpacing, defaultVerticalSpacing, defaultContentPadding, onItemPressed, onLikeClick, $changed, $changed1));
        }
    }

    /**
     * Post grid with logFrom "other": showUserInfo is false, the item action and menu callbacks
     * are null, and the empty UI comes from the caller. It is the only wrapper that null-checks an
     * onEmptyUi argument. Spacing and padding are fixed as in the other studio variants.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void userPostItemContentStudioLike(MutableState loadStatus, PostList createPostState, LazyGridState gridState, NestedScrollViewState state, float collapsedHeight, Function0 onRetry, boolean canLike, ComposableLambda onEmptyUi, PostLikeOrUnLike likeViewModel, float horizontalSpacing, float verticalSpacing, PaddingValues contentPadding, Function1 onItemPressed, Function1 onLikeClick, Composer composer, int $changed, int $changed1) {
        Intrinsics.checkNotNullParameter(createPostState, "createPostState");
        Intrinsics.checkNotNullParameter(gridState, "gridState");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onEmptyUi, "onEmptyUi");
        Composer startRestartGroup = composer.startRestartGroup(-1946473920);
        // The passed spacing and padding are ignored; fixed values are always used.
        float defaultHorizontalSpacing = Dp.constructor_impl(12);
        float defaultVerticalSpacing = Dp.constructor_impl(12);
        PaddingValues defaultContentPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1946473920, $changed, $changed1, "com.melritor.ui.compose_activity.user_following.UserPostItemContentStudioLike (UserFollowCommon.kt:296)");
        }
        // 1835056 is 1835062 minus 6. The static bits in bits 1-3 are left clear because
        // onEmptyUi's slot is filled from the caller's own flags, while bits 4-6 still mark the
        // null onItemMenuClick as static.
        int shifted = $changed1 << 9;
        // ($changed >> 21) & 14 moves onEmptyUi from slot 7 (bits 22-24) to the callee's slot 10
        // (bits 1-3 of the second int).
        postItemContentBase(loadStatus, createPostState, gridState, state, collapsedHeight, false, onRetry, canLike, null, onLikeClick, onEmptyUi, null, defaultContentPadding, defaultHorizontalSpacing, defaultVerticalSpacing, likeViewModel, "other", onItemPressed, startRestartGroup, ($changed & 14) | 1174405120 | ($changed & 112) | ($changed & 896) | ($changed & 7168) | ($changed & 57344) | (458752 & $changed) | (3670016 & $changed) | ($changed & 29360128), (($changed >> 21) & 14) | 1835056 | ($changed1 & 896) | (shifted & 7168) | (shifted & 57344) | (($changed1 << 12) & 29360128));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UserFollowCommonKt$UserPostItemContentStudioLike$1(loadStatus, createPostState, gridState, state, collapsedHeight, onRetry, canLike, onEmptyUi, likeViewModel, defaultHorizontalSpacing, defaultVerticalSpacing, defaultContentPadding, onItemPressed, onLikeClick, $changed, $changed1));
        }
    }

    /**
     * Chooses what to draw from the DataLoadStatus in state. UN_INIT shows onEmptyUi and NET_ERROR
     * shows onErrorUi. SUCCESS shows onEmptyUi when isDataEmpty returns true and onSuccess
     * otherwise, and any other status draws nothing. A null state is accepted and draws nothing.
     */
    @Composable
    @ComposableInferredTarget(scheme = "[0[0][0][0]]")
    public static final void createCommon(MutableState state, Function0 isDataEmpty, ComposableLambda onEmptyUi, ComposableLambda onErrorUi, ComposableLambda onSuccess, Composer composer, int $changed) {
        // state is the only parameter left unchecked, which the null branch below relies on.
        Intrinsics.checkNotNullParameter(isDataEmpty, "isDataEmpty");
        Intrinsics.checkNotNullParameter(onEmptyUi, "onEmptyUi");
        Intrinsics.checkNotNullParameter(onErrorUi, "onErrorUi");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Composer startRestartGroup = composer.startRestartGroup(112532943);
        // $dirty starts from the caller's flags and fills each of the five 3-bit slots the caller
        // left at zero. It writes the "different" pattern (4, shifted to the slot) when the
        // argument differs from the last composition, and the "same" pattern (2, shifted)
        // otherwise.
        int $dirty;
        if (($changed & 14) == 0) {
            // state is compared with changed(), by equality. The lambdas below use
            // changedInstance(), by identity, so a new lambda instance counts as changed even if
            // it behaves the same.
            $dirty = (startRestartGroup.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= startRestartGroup.changedInstance(isDataEmpty) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= startRestartGroup.changedInstance(onEmptyUi) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= startRestartGroup.changedInstance(onErrorUi) ? 2048 : 1024;
        }
        if ((57344 & $changed) == 0) {
            $dirty |= startRestartGroup.changedInstance(onSuccess) ? 16384 : 8192;
        }
        // Skipping needs bit 0 clear and every slot reporting unchanged. With all five inputs the
        // same, $dirty carries 2 + 16 + 128 + 1024 + 8192 = 9362. The mask 46811 keeps bit 0 plus
        // the low and high bit of each slot, so the test holds and a skipping composer reuses the
        // last output.
        if ((46811 & $dirty) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(112532943, $dirty, -1, "com.melritor.ui.compose_activity.user_following.CreateCommon (UserFollowCommon.kt:42)");
            }
            if (state != null) {
                DataLoadStatus value = (DataLoadStatus) state.getValue();
                switch (value) {
                    case UN_INIT:
                        // Each branch opens a replaceable group with its own key, so when the
                        // status changes the composer replaces the old branch's content rather
                        // than matching it against the new one.
                        startRestartGroup.startReplaceableGroup(-1536746810);
                        // The lambda gets its own flags in bits 1-3, the slot a composable lambda
                        // uses for itself. Here ($dirty >> 6) & 14 moves onEmptyUi's slot down
                        // from bits 7-9; the error and success calls shift by 9 and 12 for their
                        // slots.
                        onEmptyUi.invoke(startRestartGroup, Integer.valueOf(($dirty >> 6) & 14));
                        startRestartGroup.endReplaceableGroup();
                        break;
                    case NET_ERROR:
                        startRestartGroup.startReplaceableGroup(-1536746725);
                        onErrorUi.invoke(startRestartGroup, Integer.valueOf(($dirty >> 9) & 14));
                        startRestartGroup.endReplaceableGroup();
                        break;
                    case SUCCESS:
                        startRestartGroup.startReplaceableGroup(-1536746642);
                        // isDataEmpty runs on every composition of this branch, and its result
                        // picks between two nested groups with distinct keys.
                        if ((Boolean) isDataEmpty.invoke()) {
                            startRestartGroup.startReplaceableGroup(-1536746605);
                            onEmptyUi.invoke(startRestartGroup, Integer.valueOf(($dirty >> 6) & 14));
                            startRestartGroup.endReplaceableGroup();
                        } else {
                            startRestartGroup.startReplaceableGroup(-1536746548);
                            onSuccess.invoke(startRestartGroup, Integer.valueOf(($dirty >> 12) & 14));
                            startRestartGroup.endReplaceableGroup();
                        }
                        startRestartGroup.endReplaceableGroup();
                        break;
                    default:
                        // Statuses other than the three handled ones still open and close an empty
                        // group, so every status leaves a group at this position while drawing
                        // nothing.
                        startRestartGroup.startReplaceableGroup(-1536746473);
                        startRestartGroup.endReplaceableGroup();
                        break;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart block gets the original $changed, not $dirty, so a rerun compares the
        // arguments against the values stored during this composition.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UserFollowCommonKt$CreateCommon$2(state, isDataEmpty, onEmptyUi, onErrorUi, onSuccess, $changed));
        }
    }
}
