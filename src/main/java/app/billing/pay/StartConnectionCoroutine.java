/*
 * Coroutine body that connects the client's BillingClient and suspends until the connection
 * attempt reports back. If the client is already ready, it returns null at once. Otherwise it logs
 * the attempt number, starts the connection with a BillingConnectionListener holding a cancellable
 * continuation, and returns whatever that listener resumes with. That is the BillingResult when
 * setup finishes, or null on disconnect. A null result therefore means either that no connection
 * was needed or that the service disconnected.
 */
package app.billing.pay;

import app.lifecycle.BillingClientProvider;

import strings.StringDecoder;

import app.util.Logger2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {930}, m = "invokeSuspend")
public final class StartConnectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // These two fields hold the attempt number and client across the suspension point.
    public int savedAttempt;
    public Object savedClient;
    // Resume point: 0 before connecting, 1 after the listener resumes.
    public int label;
    public final BillingPayClient client;
    public final int attempt;

    public StartConnectionCoroutine(BillingPayClient billingPayClient, int i, Continuation<? super StartConnectionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.client = billingPayClient;
        this.attempt = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new StartConnectionCoroutine(this.client, this.attempt, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartConnectionCoroutine(this.client, this.attempt, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Any other label is a state this body never suspends in, so it is an error.
            if (i != 1) {
                byte[] array = {};
                StringHelper.decoder.getClass();
                throw new IllegalStateException(StringDecoder.decode(array, new byte[]{}));
            }
            // Resumed by the listener: obj is its BillingResult or null, and it is returned below
            // unless it is a failure.
            BillingPayClient savedClient = (BillingPayClient) this.savedClient;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Nothing to do when the client is already connected.
            if (this.client.billingClient.isReady()) {
                return null;
            }
            int attempt = this.attempt;
            BillingPayClient billingPayClient = this.client;
            this.savedClient = billingPayClient;
            this.savedAttempt = attempt;
            this.label = 1;
            // intercepted wraps this continuation with the context's dispatcher, so a resume from
            // the billing callback continues the coroutine there. Mode 1 makes the wait
            // cancellable.
            kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation = new kotlinx.coroutines.CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(this), 1);
            // initCancellability links the wait to the parent Job, so cancelling the caller also
            // cancels the wait for the callback.
            cancellableContinuation.initCancellability();
            Logger2 logger = BillingClientProvider.getLogger();
            byte[] array = {};
            StringHelper.decoder.getClass();
            logger.logInfo(StringDecoder.decode(array, new byte[]{}) + attempt);
            // The listener is registered with the continuation before getResult, because a
            // callback may arrive at any moment after startConnection.
            billingPayClient.billingClient.startConnection(new BillingConnectionListener(cancellableContinuation, attempt));
            // getResult returns the value at once if a callback has already resumed the
            // continuation. Otherwise it returns COROUTINE_SUSPENDED, and the value arrives later
            // through invokeSuspend with label 1.
            obj = cancellableContinuation.getResult();
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }
}
