/*
 * Holds the scroll and paging state for one screen tree: four pager states, a nested-scroll state,
 * a coroutine scope and an initial offset come in through the constructor, while nine grid scroll
 * states are built on demand. Each grid delegate is a kotlin Lazy that runs its initializer on
 * first read and then keeps that LazyGridState for the life of this object. rememberCreateState
 * creates one instance and remembers it in the composition.
 */
package app.model;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.internal.StabilityInferred;

import com.melritor.compoent.NestedScrollViewState;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@StabilityInferred(parameters = 0)
public final class CreateState {
    public final PagerState communityAndStudioPageState;
    public final PagerState communityPageState;
    /**
     * Typed Object but holds a Lazy whose value is a LazyGridState; every other $delegate field
     * holds the same kind of object.
     */
    public final Object followGridState$delegate;
    public final Object forYouGridState$delegate;
    /**
     * Stored once; because the instance is remembered, later values passed to rememberCreateState
     * never reach this field.
     */
    public final float initialOffset;
    public final Object mostLikeAllGridState$delegate;
    public final Object mostLikeMonthlyGridState$delegate;
    public final PagerState mostLikePageState;
    public final Object mostLikeWeeklyGridState$delegate;
    public final NestedScrollViewState nestedScrollViewState;
    public final CoroutineScope scope;
    public final Object studioCompletedState$delegate;
    public final Object studioInProgressState$delegate;
    public final Object studioLikeState$delegate;
    public final PagerState studioPageState;
    public final Object studioPostState$delegate;

    /**
     * Each reference parameter is checked and throws on null before any field is set;
     * initialOffset, a primitive float, is stored as given.
     */
    public CreateState(CoroutineScope scope, NestedScrollViewState mNestedScrollViewState, PagerState mCommunityAndStudioPageState, PagerState mCommunityPageState, PagerState mMostLikePageState, PagerState mStudioPageState, float initialOffset) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(mNestedScrollViewState, "mNestedScrollViewState");
        Intrinsics.checkNotNullParameter(mCommunityAndStudioPageState, "mCommunityAndStudioPageState");
        Intrinsics.checkNotNullParameter(mCommunityPageState, "mCommunityPageState");
        Intrinsics.checkNotNullParameter(mMostLikePageState, "mMostLikePageState");
        Intrinsics.checkNotNullParameter(mStudioPageState, "mStudioPageState");
        this.scope = scope;
        this.nestedScrollViewState = mNestedScrollViewState;
        this.communityAndStudioPageState = mCommunityAndStudioPageState;
        this.communityPageState = mCommunityPageState;
        this.mostLikePageState = mMostLikePageState;
        this.studioPageState = mStudioPageState;
        this.initialOffset = initialOffset;
        // LazyThreadSafetyMode.NONE takes no lock, so each delegate must be read from a single
        // thread such as the composition thread; two threads racing on first read could each build
        // a separate state.
        this.forYouGridState$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, CreateState$mForYouGridState$2.INSTANCE);
        this.mostLikeAllGridState$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, CreateState$mMostLikeAllGridState$2.INSTANCE);
        this.mostLikeWeeklyGridState$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, CreateState$mMostLikeWeeklyGridState$2.INSTANCE);
        this.mostLikeMonthlyGridState$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, CreateState$mMostLikeMonthlyGridState$2.INSTANCE);
        this.followGridState$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, CreateState$mFollowGridState$2.INSTANCE);
        this.studioInProgressState$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, CreateState$mStudioInProgressState$2.INSTANCE);
        this.studioCompletedState$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, CreateState$mStudioCompletedState$2.INSTANCE);
        this.studioPostState$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, CreateState$mStudioPostState$2.INSTANCE);
        this.studioLikeState$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, CreateState$mStudioLikeState$2.INSTANCE);
    }
}
