/*
 * Rx Consumer forwarding each value to a wrapped Kotlin Function1; a null function is reported by
 * the not-null check on the first value, not when constructed.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ForwardConsumer implements Consumer {
    public final Function1 action;

    public ForwardConsumer(Function1 function) {
        this.action = function;
    }

    @Override
    public final void accept(Object param) {
        Function1 callback = this.action;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(param);
    }
}
