package app.flow;

import kotlin.jvm.functions.Function1;

import internal.NullChecks;

import io.reactivex.functions.Consumer;

/**
 * An Rx Consumer that passes every value to action. action is checked on each call.
 */
public final class ForwardConsumer implements Consumer {
    public final Function1 action;

    public ForwardConsumer(Function1 function) {
        this.action = function;
    }

    @Override
    public final void accept(Object param) {
        Function1 callback = this.action;
        NullChecks.checkParameter(callback, "$tmp0");
        callback.invoke(param);
    }
}
