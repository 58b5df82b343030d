/*
 * Rx Function with two behaviours picked by variant. Variant 0 treats dataModel as a Kotlin
 * Function1 and returns its result as an ObservableSource. Any other variant treats dataModel as a
 * DiySharePresenter and the input as a Pair, and loads DIY data for the helper in the pair's
 * second slot.
 */
package app.flow;

import androidx.core.util.Pair;

import com.melritor.mvp.model.DiyLoadDataModel;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.gardebex.free_diy.common.DiyViewHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class PairMapper implements Function {
    public final int variant;
    public final Object dataModel;

    public PairMapper(Object dataModel, int dummy) {
        this.variant = dummy;
        this.dataModel = dataModel;
    }

    @Override
    public final Object apply(Object it) {
        switch (variant) {
            case 0: {
                Function1 action = (Function1) dataModel;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                return (ObservableSource) action.invoke(it);
            }
            default: {
                Pair pair = (Pair) it;
                DiyLoadDataModel loaderModel = ((DiySharePresenter) dataModel).loadDataModel;
                DiyViewHelper helper = (DiyViewHelper) pair.second;
                // getClass() here only throws if the presenter's loadDataModel is null; the load
                // itself goes through a static call.
                loaderModel.getClass();
                return DiyLoadDataModel.loadDiyData(helper);
            }
        }
    }
}
