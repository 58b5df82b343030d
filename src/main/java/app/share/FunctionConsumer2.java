/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each emitted item is passed to
 * the function and its result is dropped.
 */
package app.share;

import io.reactivex.functions.Consumer;

public final class FunctionConsumer2 implements Consumer {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer2(kotlin.jvm.functions.Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        kotlin.jvm.functions.Function1 function1 = this.function;
        // A null function passes construction and throws here on the first accept.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
