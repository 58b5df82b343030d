/*
 * Builds the grid scroll state for CreateState's forYouGridState$delegate: the lazy delegate calls
 * invoke once, which returns a new LazyGridState starting at item 0, offset 0.
 */
package app.model;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateState$mForYouGridState$2 extends Lambda implements Function0 {
    public static final CreateState$mForYouGridState$2 INSTANCE = new CreateState$mForYouGridState$2(0);

    public CreateState$mForYouGridState$2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new LazyGridState(0, 0, 3, null);
    }
    
}
