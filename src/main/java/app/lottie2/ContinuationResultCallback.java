/*
 * Lottie listener that resumes a suspended coroutine with the value it receives.
 */
package app.lottie2;


import com.airbnb.lottie.LottieListener;

public final class ContinuationResultCallback<T> implements LottieListener {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public ContinuationResultCallback(kotlinx.coroutines.CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onResult(Object t) {
        kotlinx.coroutines.CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        // When h() returns true no resume happens and the value is dropped.
        if (cancellableContinuationImpl.h()) {
            return;
        }
        // The raw value goes to resumeWith unwrapped, so it counts as a successful result.
        cancellableContinuationImpl.resumeWith(t);
    }
}
