/*
 * Rx Consumer that hands each value to a wrapped Kotlin Function1. Both switch branches run the
 * same code, so the stored variant number does not alter what happens.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int variant;
    public final Function1 action;

    public ErrorConsumer(Function1 function, int dummy) {
        this.variant = dummy;
        this.action = function;
    }

    @Override
    public final void accept(Object param) {
        switch (variant) {
            case 0: {
                Function1 callback = this.action;
                // A null function surfaces here, when the first value arrives, rather than in the
                // constructor.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(param);
                return;
            }
            default: {
                Function1 callback = this.action;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(param);
                return;
            }
        }
    }
}
