/*
 * Adapts a Function1 to an RxJava Consumer that passes each item in and discards the result.
 */
package app.flow;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchConsumer implements Consumer {
    /**
     * Only picks a switch branch in accept; any value other than 0 takes the default one.
     */
    public final int type;
    public final Function1 function;

    public SwitchConsumer(Function1 function1, int type) {
        this.type = type;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Both branches invoke the same Function1, so the value of type does not change the call.
        switch (this.type) {
            case 0:
                Function1 function1 = this.function;
                // Throws if function is null, so a null wrapper fails on the first item, not at
                // construction.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            default:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                break;
        }
    }
}
