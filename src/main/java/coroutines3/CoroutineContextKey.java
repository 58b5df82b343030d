/*
 * Key for an element type nested under a base key, keeping a safeCast function and the root key of
 * the base chain.
 */
package coroutines3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key2<E>{

    public final Lambda safeCast;
    /**
     * Example: a key K1 with base ContinuationInterceptor.Key.KEY gets KEY here, and a key K2 with
     * base K1 also gets KEY, not K1.
     */
    public final CoroutineContext.Key2<?> topmostKey;

    public CoroutineContextKey( CoroutineContext.Key2<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast2) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast2, "safeCast");
        // safeCast2 must be a kotlin Lambda instance, or this cast throws ClassCastException.
        this.safeCast = (Lambda) safeCast2;
        // Nested keys share the key at the root of their base chain
        this.topmostKey = (CoroutineContext.Key2) (baseKey instanceof CoroutineContextKey ? ((CoroutineContextKey) baseKey).topmostKey : baseKey);
    }
}
