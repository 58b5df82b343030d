/*
 * RxJava Consumer that passes each received item to a stored Kotlin function.
 */
package pelsatia;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumer implements Consumer {
    public final int type;
    public final Function1 action;

    public ActionConsumer(Function1 action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final void accept(Object p0) {
        // Both branches do the same thing: the action is null-checked, then called with the item.
        // Every type value therefore behaves alike, and a null action fails at the first accept
        // rather than at construction.
        switch (this.type) {
            case 0:
                Function1 function1 = this.action;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p0);
                return;

            default:
                Function1 function1c = this.action;
                Intrinsics.checkNotNullParameter(function1c, "$tmp0");
                function1c.invoke(p0);
                return;
        }
    }
}
