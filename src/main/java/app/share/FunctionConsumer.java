/*
 * Consumer that forwards each accepted value unchanged to a Kotlin Function1. A mode is chosen at
 * construction, but both branches invoke the callback the same way; a null callback fails the
 * check before invoke.
 */
package app.share;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final int mode;

    public final Function1 callback;

    public FunctionConsumer(
            final Function1 function1, final int i) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final void accept(final Object obj) {
        // Mode 0 and every other value take the same path.
        switch (mode) {
            case 0:
                final Function1 tmp0 = callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;

            default:
                final Function1 tmp02 = callback;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
        }
    }
}
