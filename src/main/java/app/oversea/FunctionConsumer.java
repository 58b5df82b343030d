/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. For any mode, accept checks that function is
 * non-null, throwing if it is not, then invokes it with the item and discards the return value.
 */
package app.oversea;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final int mode;
    public final Function1 function;

    public FunctionConsumer(Function1 function1, int mode) {
        this.mode = mode;
        this.function = function1;
    }

    @Override
    public final void accept(Object t) {
        switch (this.mode) {
            case 0:
                Function1 tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(t);
                return;
            default:
                Function1 tmp02 = this.function;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(t);
                return;
        }
    }
}
