package app.lottie2;


import v4.f0_2;

public final class ContinuationResultCallback<T> implements f0_2 {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public ContinuationResultCallback(kotlinx.coroutines.CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onResult(Object t) {
        kotlinx.coroutines.CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        if (cancellableContinuationImpl.h()) {
            return;
        }
        cancellableContinuationImpl.resumeWith(t);
    }
}
