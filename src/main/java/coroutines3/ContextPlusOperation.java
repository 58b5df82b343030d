/*
 * Fold step used by ElementDefaults.plus2 to merge contexts: for each incoming element it drops
 * any existing entry with the same key, so the incoming one wins, then rebuilds the chain so that
 * a continuation interceptor, if present, is held directly by the returned CombinedContext.
 */
package coroutines3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class ContextPlusOperation extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext>{

    public static final ContextPlusOperation foldOperation = new ContextPlusOperation(2);

    public ContextPlusOperation(int i) {
        super(i);
    }



    @Override
    public final CoroutineContext invoke( CoroutineContext acc, CoroutineContext.Element element) {
        CoroutineContext left;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContext minusKey = acc.minusKey(element.getKey());
        EmptyCoroutineContext this_$iv = EmptyCoroutineContext.INSTANCE;
        // If acc held only an element with the same key, the new element alone replaces it.
        if (minusKey == this_$iv) {
            return (CoroutineContext) element;
        }
        // Keep the continuation interceptor last so it is found quickly
        ContinuationInterceptor.Key key2 = ContinuationInterceptor.Key.KEY;
        ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(key2);
        if (interceptor == null) {
            return new CombinedContext(element, minusKey);
        }
        CoroutineContext minusKey2 = minusKey.minusKey(key2);
        if (minusKey2 == this_$iv) {
            left = new CombinedContext(interceptor, element);
        } else {
            left = new CombinedContext(element, minusKey2);
            left = new CombinedContext(interceptor, left);
        }
        return left;
    }


}
