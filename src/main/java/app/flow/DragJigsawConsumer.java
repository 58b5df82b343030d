/*
 * Adapts a Function1 to an RxJava Consumer that passes each item in and discards the result; the
 * type value chosen at construction does not change what is called.
 */
package app.flow;

import com.melritor.ui.kt_activity.DragJigsawActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DragJigsawConsumer implements Consumer {
    /**
     * Only selects a switch branch in accept; any value other than 0 takes the default one.
     */
    public final int type;
    public final Function1 function;

    public DragJigsawConsumer(Function1 function1, int type) {
        this.type = type;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Function1 function1 = this.function;
        // Both branches invoke the same Function1. The default branch only reads
        // DragJigsawActivity.Companion first, and that does not change the call.
        switch (this.type) {
            case 0:
                // Throws if function is null, so a null wrapper fails on the first item rather
                // than at construction.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            default:
                DragJigsawActivity.Companion stable = DragJigsawActivity.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
        }
    }
}
