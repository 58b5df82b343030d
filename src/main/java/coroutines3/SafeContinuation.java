/*
 * Wraps a delegate continuation so its result is delivered exactly once, whether it arrives before
 * or after the suspending caller checks for it. A single volatile result slot, changed by
 * compare-and-set through RESULT, moves from UNDECIDED either to a stored value (resumeWith first)
 * or to COROUTINE_SUSPENDED (getOrThrow first), and from suspended to RESUMED when resumeWith
 * forwards to the delegate. getOrThrow and resumeWith may race on different threads; whichever
 * wins the first compare-and-set decides the path.
 */
package coroutines3;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation<T> implements Continuation2<T>, CoroutineStackFrame{

    /**
     * Bound by name to the volatile result field; renaming that field makes newUpdater fail when
     * the class loads.
     */
    public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT =
            (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation2<T> delegate;
    private volatile Object result;

    /**
     * Lets the caller choose the start state; starting at COROUTINE_SUSPENDED, for example, makes
     * the first resumeWith go straight to the delegate.
     */
    public SafeContinuation(Continuation2 delegate, CoroutineSingletons result) {
        this.delegate = delegate;
        this.result = result;
    }

    public SafeContinuation(Continuation2<? super T> delegate) {
        CoroutineSingletons singletons = CoroutineSingletons.UNDECIDED;
        this.delegate = (Continuation2<T>) delegate;
        this.result = singletons;
    }

    public final Object getOrThrow() {
        Object result = this.result;
        CoroutineSingletons singletons = CoroutineSingletons.UNDECIDED;
        if (result == singletons) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                // Only one of getOrThrow and resumeWith can move the slot off UNDECIDED; if this
                // loses, the value stored by resumeWith is read instead.
                if (RESULT.compareAndSet(this, singletons, suspended)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (RESULT.get(this) == singletons);
            result = this.result;
        }
        // RESUMED means the delegate already received the value, so the caller must still behave
        // as suspended.
        if (result == CoroutineSingletons.RESUMED) {
            result = CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).a);
        }
        return result;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation2<T> delegate = this.delegate;
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }


    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons singletons = CoroutineSingletons.UNDECIDED;
            if (current == singletons) {
                do {
                    // Resumed before getOrThrow: the value is stored so getOrThrow returns it
                    // synchronously and the delegate is never called.
                    if (RESULT.compareAndSet(this, singletons, result)) {
                        return;
                    }
                } while (RESULT.get(this) == singletons);
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (current != suspended) {
                // A second resume, whether after RESUMED or after a stored value, is rejected
                // here.
                throw new IllegalStateException("Already resumed");
            }
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                if (RESULT.compareAndSet(this, suspended, resumed)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } while (RESULT.get(this) == suspended);
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows a checked throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
