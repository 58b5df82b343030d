package app.flow;

import io.reactivex.functions.Consumer;

import app.function.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaConsumer implements Consumer {
    public final l_2 function;

    public LambdaConsumer(l_2 function1) {
        this.function = function1;
    }

    /**
     * Forwards each item to the wrapped l_2 and discards its return value.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        l_2 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
