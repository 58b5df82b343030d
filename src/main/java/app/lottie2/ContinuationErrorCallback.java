/*
 * Lottie listener that resumes a suspended coroutine with the received Throwable as a failure
 * result, so the awaiting code sees it thrown.
 */
package app.lottie2;


import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieListener;

public final class ContinuationErrorCallback<T> implements LottieListener {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public ContinuationErrorCallback(kotlinx.coroutines.CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onResult(Object result) {
        Throwable th = (Throwable) result;
        kotlinx.coroutines.CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        // When h() returns true the continuation is left untouched and the error is dropped.
        if (cancellableContinuationImpl.h()) {
            return;
        }
        // A null result fails here with a null-check exception instead of resuming.
        Intrinsics.checkNotNull(th);
        cancellableContinuationImpl.resumeWith(ResultKt.createFailure(th));
    }
}
