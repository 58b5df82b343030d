/*
 * Adapts a Kotlin Function1 to an Rx Function whose result must be an ObservableSource; the cast
 * fails at apply time if the function returns anything else.
 */
package app.flow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class MapperWrapper implements Function {
    public final Function1 mapper;

    public MapperWrapper(Function1 bar) {
    this.mapper = bar;
}

    @Override
    public final Object apply(Object zeta) {
        Function1 fm = this.mapper;
            Intrinsics.checkNotNullParameter(fm, "$tmp0");
            return (ObservableSource)fm.invoke(zeta);

    }
}
