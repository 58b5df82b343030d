package app.flow;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import app.function.l_2;

/**
 * The cast throws ClassCastException if the wrapped l_2 returns anything other than an
 * ObservableSource.
 */
public final class LambdaObservableMapperE implements Function {
    public final l_2 function;

    public LambdaObservableMapperE(l_2 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return (ObservableSource) this.function.invoke(obj);
    }
}
