/*
 * Adapts a Function1 to an RxJava Function whose result is cast to ObservableSource; both branches
 * do the same work, so type has no effect on the output.
 */
package app.flow;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchObservableMapper implements Function {
    public final int type;
    public final Function1 function;

    public SwitchObservableMapper(Function1 function1, int type) {
        this.type = type;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Function1 function1 = this.function;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The cast throws ClassCastException when the Function1 returns something that is
                // not an ObservableSource.
                return (ObservableSource) function1.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(obj);
        }
    }
}
