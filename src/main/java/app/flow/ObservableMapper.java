/*
 * Rx Function that delegates to a Kotlin Function1 and casts the result to ObservableSource. All
 * three variant branches invoke the same function; the default branch first reads the jigsaw
 * activity's Companion field, which starts that class's static initialization if it has not run
 * yet.
 */
package app.flow;

import com.melritor.ui.kt_activity.DragJigsawActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class ObservableMapper implements Function {
    public final int variant;
    public final Function1 function;

    public ObservableMapper(Function1 function, int dummy) {
        this.variant = dummy;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        Function1 fn = this.function;
        // Variants 0, 1 and any other value give the same result for the same input.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (ObservableSource)fn.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (ObservableSource)fn.invoke(value);
            default: {
                DragJigsawActivity.Companion initFlag = DragJigsawActivity.Companion;
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (ObservableSource)fn.invoke(value);
            }
        }
    }
}
