/*
 * Cancellation handler attached to the BillingResult resume in onBillingSetupFinished. When
 * kotlinx reports that the waiting coroutine was cancelled, invoke logs an info message ending
 * with the connection attempt number and returns Unit.
 */
package app.billing.pay;

import app.lifecycle.BillingClientProvider;

import strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetupFinishedResumeHandler extends Lambda implements Function1 {
    public final int attempt;

    public SetupFinishedResumeHandler(int i) {
        super(1);
        this.attempt = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        byte[] bytes = {};
        StringHelper.decoder.getClass();
        // A null cause fails the Kotlin null check and throws before logging.
        Intrinsics.checkNotNullParameter(throwable, StringDecoder.decode(bytes, new byte[]{}));
        BillingClientProvider.getLogger().logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.attempt);
        return Unit.INSTANCE;
    }
}
