/*
 * Builds the grid scroll state for CreateState's studioLikeState$delegate: the lazy delegate runs
 * invoke on first read, yielding a new LazyGridState at item 0, offset 0.
 */
package app.model;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateState$mStudioLikeState$2 extends Lambda implements Function0 {
    public static final CreateState$mStudioLikeState$2 INSTANCE = new CreateState$mStudioLikeState$2(0);

    public CreateState$mStudioLikeState$2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
       return new LazyGridState(0, 0, 3, null);
    }
}
