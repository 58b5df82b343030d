/*
 * Coroutine exception handler that discards every exception it receives: handleException has an
 * empty body, so this handler neither logs nor rethrows failures.
 */
package app.billing.pay;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class IgnoreExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public IgnoreExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
