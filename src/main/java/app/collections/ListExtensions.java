package app.collections;

import kotlin.jvm.functions.Function1;

public final class ListExtensions {

    private ListExtensions() {
    }

    /**
     * Calls block with the receiver (Kotlin's let/run on a list).
     */
    public static <T> void runWith(T receiver, Function1<? super T, ?> block) {
        block.invoke(receiver);
    }
}
