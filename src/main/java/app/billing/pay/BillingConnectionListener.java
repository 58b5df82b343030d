/*
 * Bridges the Play Billing connection callbacks into a waiting coroutine. StartConnectionCoroutine
 * gives this listener a cancellable continuation and an attempt number, and whichever callback
 * arrives first resumes it. A disconnect resumes with null, and a finished setup resumes with the
 * BillingResult. Each resume passes a handler that logs the attempt if the coroutine was cancelled
 * while being resumed.
 */
package app.billing.pay;

import app.lifecycle.BillingClientProvider;

import strings.StringDecoder;

import app.util.Logger2;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class BillingConnectionListener implements BillingClientStateListener {
    /**
     * Attempt number; it is only used in log messages and passed on to the resume handlers.
     */
    public final int attempt;
    public final kotlinx.coroutines.CancellableContinuation<BillingResult> continuation;

    public BillingConnectionListener(kotlinx.coroutines.CancellableContinuation<? super BillingResult> cancellableContinuation, int i) {
        this.continuation = (kotlinx.coroutines.CancellableContinuation<BillingResult>) cancellableContinuation;
        this.attempt = i;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The isCompleted check stops a later callback, such as a disconnect after setup finished,
        // from resuming the continuation a second time. kotlinx rejects a second resume with an
        // exception.
        if (!this.continuation.isCompleted()) {
            Logger2 logger = BillingClientProvider.getLogger();
            byte[] bytes = {};
            StringHelper.decoder.getClass();
            logger.logInfo(StringDecoder.decode(bytes, new byte[]{}) + this.attempt);
            this.continuation.resume(null, new DisconnectResumeHandler(this.attempt));
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        byte[] bytes = {};
        StringHelper.decoder.getClass();
        // If the billing library passes null, the Kotlin null check throws before anything is
        // logged or resumed.
        Intrinsics.checkNotNullParameter(billingResult, StringDecoder.decode(bytes, new byte[]{}));
        if (!this.continuation.isCompleted()) {
            BillingClientProvider.getLogger().logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + billingResult.getResponseCode()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.attempt);
            this.continuation.resume(billingResult, new SetupFinishedResumeHandler(this.attempt));
        }
    }
}
