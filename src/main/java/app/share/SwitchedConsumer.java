/*
 * RxJava consumer that passes each item to the stored function. Both mode branches invoke it the
 * same way, so the mode does not change the result.
 */
package app.share;

import io.reactivex.functions.Consumer;

public final class SwitchedConsumer implements Consumer {
    /**
     * Used only to pick a branch in accept.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function1 function;

    public SwitchedConsumer(kotlin.jvm.functions.Function1 function1, int mode) {
        this.mode = mode;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                kotlin.jvm.functions.Function1 function12 = this.function;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
