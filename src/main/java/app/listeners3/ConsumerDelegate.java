package app.listeners3;

import io.reactivex.functions.Consumer;

import app.function.l_2;

/**
 * 把 Consumer 的回调转发给一个单参数函数。
 */
public final class ConsumerDelegate implements Consumer {
    public final l_2 function;

    public ConsumerDelegate(l_2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object it) {
        l_2 tmp0 = this.function;
        // Any value returned by invoke is discarded.
        tmp0.invoke(it);
    }
}
