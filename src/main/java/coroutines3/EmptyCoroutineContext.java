/*
 * Context with no elements, used through one shared INSTANCE: lookups return null, removal and
 * folding return their input unchanged, and adding returns the other context.
 */
package coroutines3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable{

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    public <E extends Element> E get( Key2<E> key2) {
        Intrinsics.checkNotNullParameter(key2, "key");
        return null;
    }

    @Override
    public CoroutineContext minusKey(Key2<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Deserialization maps back to INSTANCE, so the identity checks against INSTANCE in plus2 and
     * ContextPlusOperation keep working.
     */
    private Object readResolve() {
        return INSTANCE;
    }


    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // operation is never called, since there are no elements.
        return initial;
    }


}
