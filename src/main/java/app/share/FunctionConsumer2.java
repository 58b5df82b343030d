package app.share;

import io.reactivex.functions.Consumer;

/**
 * Rx Consumer that forwards each item to the wrapped function.
 */
public final class FunctionConsumer2 implements Consumer {
    public final oq.l_2 function;

    public FunctionConsumer2(oq.l_2 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        oq.l_2 function1 = this.function;
        pq.n_2.f(function1, "$tmp0");
        function1.invoke(obj);
    }
}
