/*
 * Adapts two callers to an RxJava mapping function chosen by type: type 0 passes a set to the
 * login transfer model's large artwork download, and any other type calls the stored Kotlin
 * function and returns its result as an ObservableSource.
 */
package app.rx;

import com.melritor.mvp.model.LoginTransferModel;

import kotlin.jvm.functions.Function1;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Set;

public final class ObservableFlatMapper implements Function {
    public final int type;
    public final Object target;

    public ObservableFlatMapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((LoginTransferModel) this.target).downloadBigArtworks((Set)obj);
            default:
                Function1 function = (Function1) this.target;
                return (ObservableSource) function.invoke(obj);
        }
    }
}
