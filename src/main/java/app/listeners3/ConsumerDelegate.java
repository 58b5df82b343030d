/*
 * Lets a Kotlin single-argument function be used where RxJava expects a Consumer. Each accepted
 * value is passed to the function, and the function's result is discarded.
 */
package app.listeners3;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * 把 Consumer 的回调转发给一个单参数函数。
 */
public final class ConsumerDelegate implements Consumer {
    public final Function1 function;

    public ConsumerDelegate(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object it) {
        this.function.invoke(it);
    }
}
