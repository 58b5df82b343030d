/*
 * Builds the grid scroll state that CreateState keeps in followGridState$delegate: the shared
 * INSTANCE goes to a lazy delegate, and invoke returns a new LazyGridState at item 0 with zero
 * offset.
 */
package app.model;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateState$mFollowGridState$2 extends Lambda implements Function0 {
    public static final CreateState$mFollowGridState$2 INSTANCE = new CreateState$mFollowGridState$2(0);

    public CreateState$mFollowGridState$2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new LazyGridState(0, 0, 3, null);
    }
}
