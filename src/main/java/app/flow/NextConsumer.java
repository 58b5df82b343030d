package app.flow;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * An Rx Consumer that forwards every item to action. Both branches behave the same whatever
 * variant is.
 */
public final class NextConsumer implements Consumer {
    public final int variant;
    public final UnaryFunction action;

    public NextConsumer(UnaryFunction function, int dummy) {
        this.variant = dummy;
        this.action = function;
    }

    @Override
    public final void accept(Object param) {
        switch (variant) {
            case 0: {
                UnaryFunction callback = this.action;
                // action is checked on each call, not when the consumer is built.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(param);
                return;
            }
            default: {
                UnaryFunction callback = this.action;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(param);
                return;
            }
        }
    }
}
