package app.flow;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * An Rx Consumer that hands every value to action. variant selects between two identical branches.
 */
public final class DisposeConsumer implements Consumer {
    public final int variant;
    public final UnaryFunction action;

    public DisposeConsumer(UnaryFunction function, int dummy) {
        this.variant = dummy;
        this.action = function;
    }

    @Override
    public final void accept(Object param) {
        switch (variant) {
            case 0: {
                UnaryFunction callback = this.action;
                // action is checked each time a value arrives.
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
