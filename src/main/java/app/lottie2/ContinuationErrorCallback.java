package app.lottie2;

import ar.k;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import v4.f0_2;

public final class ContinuationErrorCallback<T> implements f0_2 {
    public final k continuation;

    public ContinuationErrorCallback(k cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onResult(Object result) {
        Throwable th = (Throwable) result;
        k cancellableContinuationImpl = this.continuation;
        if (cancellableContinuationImpl.h()) {
            return;
        }
        Intrinsics.checkNotNull(th);
        cancellableContinuationImpl.resumeWith(ResultKt.createFailure(th));
    }
}
