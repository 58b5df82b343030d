/*
 * Rx Function that delegates to a Kotlin Function1 and casts its result to ObservableSource; a
 * result of another type throws ClassCastException.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class ErrorMapper implements Function {
    public final Function1 mapper;

    public ErrorMapper(Function1 function) {
        this.mapper = function;
    }

    @Override
    public final Object apply(Object param) {
        Function1 fn = this.mapper;
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        return (ObservableSource)fn.invoke(param);
    }
}
