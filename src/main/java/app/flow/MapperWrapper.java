package app.flow;

import app.function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Invokes mapper on each value. A result that isn't an ObservableSource throws ClassCastException.
 */
public final class MapperWrapper implements Function {
    public final UnaryFunction mapper;

    public MapperWrapper(UnaryFunction bar) {
    this.mapper = bar;
}

    @Override
    public final Object apply(Object zeta) {
        UnaryFunction fm = this.mapper;
            Intrinsics.checkNotNullParameter(fm, "$tmp0");
            return (ObservableSource)fm.invoke(zeta);

    }
}
