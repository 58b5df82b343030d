/*
 * Context element able to wrap a continuation and later release a wrapped one, looked up in
 * contexts under Key.KEY.
 */
package coroutines3;

public interface ContinuationInterceptor extends CoroutineContext.Element{

    public <T extends Object> Continuation2<T> interceptContinuation(Continuation2<? super T> param);

    void releaseInterceptedContinuation(Continuation2<?> param);

    final class Key implements CoroutineContext.Key2<ContinuationInterceptor> {
        /**
         * One shared instance; keys are compared with equals, which Key leaves as identity.
         */
        public static final ContinuationInterceptor.Key KEY = new ContinuationInterceptor.Key();
    }
}
