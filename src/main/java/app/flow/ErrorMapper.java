package app.flow;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps each value through mapper. A result that isn't an ObservableSource throws
 * ClassCastException.
 */
public final class ErrorMapper implements Function {
    public final UnaryFunction mapper;

    public ErrorMapper(UnaryFunction function) {
        this.mapper = function;
    }

    @Override
    public final Object apply(Object param) {
        UnaryFunction fn = this.mapper;
        Intrinsics.checkNotNullParameter(fn, "$tmp0");
        return (ObservableSource)fn.invoke(param);
    }
}
