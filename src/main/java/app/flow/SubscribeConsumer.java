/*
 * Rx Consumer that forwards every value to a wrapped Kotlin Function1. Its two switch branches are
 * identical, so the variant given at construction has no effect on the call.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class SubscribeConsumer implements Consumer {
    public final int variant;
    public final Function1 action;

    public SubscribeConsumer(Function1 function, int dummy) {
        this.variant = dummy;
        this.action = function;
    }

    @Override
    public final void accept(Object param) {
        switch (variant) {
            case 0: {
                Function1 callback = this.action;
                // Checked on each call: a null function throws when a value arrives, not when the
                // consumer is built.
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
