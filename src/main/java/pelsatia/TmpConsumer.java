/*
 * RxJava Consumer that hands each received item to a stored Kotlin function, checking the function
 * for null on every call.
 */
package pelsatia;

import com.melritor.ui.compose_activity.FilterActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TmpConsumer implements Consumer {
    public final int type;
    public final Function1 action;

    public TmpConsumer(Function1 action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.action;
        // Every type value ends in the same null check and call. The branches differ only in which
        // activity's DEFAULT_INDEX they read first, and that read does not change the result.
        switch (this.type) {
            case 0:
                int i = FilterActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                int i2 = DragJigsawActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
