/*
 * Rx Consumer that invokes a wrapped Kotlin Function1 with each value it receives. The variant
 * argument only selects between two identical branches, so every variant behaves the same.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class NextConsumer implements Consumer {
    public final int variant;
    public final Function1 action;

    public NextConsumer(Function1 function, int dummy) {
        this.variant = dummy;
        this.action = function;
    }

    @Override
    public final void accept(Object param) {
        switch (variant) {
            case 0: {
                Function1 callback = this.action;
                // The null check runs per value, so a null function fails on the first item, not
                // at construction.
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
