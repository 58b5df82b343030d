package app.share;

import io.reactivex.functions.Consumer;

/**
 * Wraps a function as an Rx Consumer. The mode value is stored with it.
 */
public final class SwitchedConsumer implements Consumer {
    public final int mode;
    public final oq.l_2 function;

    public SwitchedConsumer(oq.l_2 function1, int mode) {
        this.mode = mode;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches forward the item unchanged, so mode does not change the behavior.
        switch (mode) {
            case 0:
                oq.l_2 function1 = this.function;
                pq.n_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                oq.l_2 function12 = this.function;
                pq.n_2.f(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
