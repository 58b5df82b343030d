/*
 * Base class for a context made of exactly one element: it keeps the key passed in and forwards
 * fold, plus, get and minusKey to ElementDefaults, so a subclass only supplies its key and its own
 * behaviour.
 */
package coroutines3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element{

    private final CoroutineContext.Key2<?> key;

    public AbstractCoroutineContextElement( CoroutineContext.Key2<?> key2) {
        Intrinsics.checkNotNullParameter(key2, "key");
        this.key = key2;
    }


    @Override
    public CoroutineContext.Key2<?> getKey() {
        return this.key;
    }

    public <R> R fold( R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.ElementDefaults.fold2(this, initial, operation);
    }

    @Override
    public  CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.ElementDefaults.plus2(this,context);
    }

    /**
     * Returns this element only when key2 equals the stored key, otherwise null.
     */
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key2<E> key2) {
        return CoroutineContext.Element.ElementDefaults.get2(this, key2);
    }
    /**
     * Yields EmptyCoroutineContext when key2 matches, else this element unchanged.
     */
    public CoroutineContext minusKey(CoroutineContext.Key2<?> key2) {
        return CoroutineContext.Element.ElementDefaults.minusKey2(this, key2);
    }
}
