package app.flow;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * An Rx Consumer that passes every value to action. action is checked on each call.
 */
public final class ForwardConsumer implements Consumer {
    public final UnaryFunction action;

    public ForwardConsumer(UnaryFunction function) {
        this.action = function;
    }

    @Override
    public final void accept(Object param) {
        UnaryFunction callback = this.action;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(param);
    }
}
