/*
 * Rx Function with behaviour chosen by variant. Variants 0 and 1 treat value as a Kotlin Function1
 * and return its result cast to ObservableSource. Any other variant treats value as a RewardBean,
 * refreshes its data and returns a one-item Observable of 0; the incoming value is cast to List,
 * so a non-List input throws ClassCastException.
 */
package app.flow;

import com.melritor.bean.RewardBean;
import com.melritor.ui.activity.BonusDetailActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public final class ValueMapper implements Function {
    public final int variant;
    public final Object value;

    public ValueMapper(Object valHolder, int dummy) {
        this.variant = dummy;
        this.value = valHolder;
    }

    @Override
    public final Object apply(Object header) {
        Object value = this.value;
        switch (variant) {
            case 0: {
                Function1 function1 = (Function1) value;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(header);
            }
            case 1: {
                Function1 function1 = (Function1) value;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return (ObservableSource) function1.invoke(header);
            }
            default: {
                List list = (List) header;
                // Reading this static field first initializes the bonus detail activity class if
                // needed.
                int initFlag = BonusDetailActivity.initFlag;
                ((RewardBean) value).refreshData();
                return Observable.just(Integer.valueOf(0));
            }
        }
    }
}
