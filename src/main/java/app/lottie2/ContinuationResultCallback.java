package app.lottie2;

import ar.k;

import v4.f0_2;

public final class ContinuationResultCallback<T> implements f0_2 {
    public final k continuation;

    public ContinuationResultCallback(k cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onResult(Object t) {
        k cancellableContinuationImpl = this.continuation;
        if (cancellableContinuationImpl.h()) {
            return;
        }
        cancellableContinuationImpl.resumeWith(t);
    }
}
