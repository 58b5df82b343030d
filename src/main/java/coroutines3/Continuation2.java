package coroutines3;

public interface Continuation2<T>{

    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    CoroutineContext getContext();


    /**
     * result is an untyped holder; SafeContinuation treats a Result.Failure as an error.
     */
    void resumeWith(Object result);
}
