package app.flow;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * The cast throws ClassCastException if the wrapped Function1 returns anything other than an
 * ObservableSource.
 */
public final class LambdaObservableMapperE implements Function {
    public final Function1 function;

    public LambdaObservableMapperE(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return (ObservableSource) this.function.invoke(obj);
    }
}
