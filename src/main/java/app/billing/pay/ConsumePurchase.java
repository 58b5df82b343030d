/*
 * Consumes a completed Play Billing purchase and resolves to true only when consumeAsync reports
 * success. It runs as a resumable coroutine body. It gives up early when the purchase is not
 * purchased or the client is not ready. Then it runs ConsumeStatusQuery on the IO dispatcher to
 * read the shared purchase cache, and consumes only when that cache reports state 2. Every path
 * past the cache check removes the purchase from the cache, so a later call reads whatever the
 * cache then holds for it.
 */
package app.billing.pay;

import kotlinx.coroutines.CompletableDeferredKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.billing3.BillingPayManagerProxy;
import app.lifecycle.BillingClientProvider;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$consumePurchase$2", f = "BillingPayClient.kt", l = {775, 789}, m = "invokeSuspend")
public final class ConsumePurchase extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    // Purchase being consumed; its state and token are read in invokeSuspend.
    public final /* synthetic */ Purchase $purchase;
    // Owning client whose billingClient is checked for readiness and then asked to consume.
    public final /* synthetic */ BillingPayClient this$0;

    // Resume point: 0 on entry, 1 while waiting on the cache query, 2 while waiting on the consume
    // callback.
    public int label;

    public ConsumePurchase(Purchase purchase, BillingPayClient billingPayClient, Continuation<? super ConsumePurchase> continuation) {
        super(2, (Continuation) continuation);
        this.$purchase = purchase;
        this.this$0 = billingPayClient;
    }

    @Override // BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConsumePurchase(this.$purchase, this.this$0, (Continuation) continuation);
    }

    @Override // Function2
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ((ConsumePurchase) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        BillingResult consumeResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0: start, 1: resumed with the cached purchase state, 2: resumed with the consume result
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            // 1 is Purchase.PurchaseState.PURCHASED; any other state returns false with no cache
            // or client access.
            if (this.$purchase.getPurchaseState() != 1) {
                return Boolean.FALSE;
            }
            // Unlike acknowledgement, there is no isAcknowledged shortcut, so an already
            // acknowledged purchase still goes on to be consumed.
            if (!this.this$0.billingClient.isReady()) {
                return Boolean.FALSE;
            }
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            ConsumeStatusQuery consumeStatusQuery = new ConsumeStatusQuery(this.$purchase, null);
            this.label = 1;
            // When withContext returns without suspending, the cached state is in result at once
            // and reaches the check after the branches.
            result = BuildersKt.withContext(dispatcher, consumeStatusQuery, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            ResultKt.throwOnFailure(result);
        } else if (state != 2) {
            throw new IllegalStateException(StringHelper.decode(new byte[]{}, new byte[]{}));
        } else {
            ResultKt.throwOnFailure(result);
            // Reached when the consume callback completed the deferred after suspension; it
            // mirrors the tail of the method.
            consumeResult = (BillingResult) result;
            if (consumeResult.getResponseCode() != 0) {
                BillingClientProvider.getLogger().logDebug(StringHelper.decode(new byte[]{}, new byte[]{}) + consumeResult.getResponseCode() + StringHelper.decode(new byte[]{}, new byte[]{}) + consumeResult.getDebugMessage());
            }
            BillingPayManagerProxy.Holder.INSTANCE.getPurchaseCache().removePurchase(this.$purchase);
            return Boolean.valueOf(consumeResult.getResponseCode() == 0);
        }
        // Only a cached state of 2 proceeds. For example, a state of 1 removes the cache entry and
        // returns false without calling consumeAsync.
        if (((Number) result).intValue() != 2) {
            BillingPayManagerProxy.Holder.INSTANCE.getPurchaseCache().removePurchase(this.$purchase);
            return Boolean.FALSE;
        }
        String purchaseToken = this.$purchase.getPurchaseToken();
        if (purchaseToken == null) {
            // The exception propagates to the awaiting caller, leaving the cache entry in place.
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        StringHelper.decode(new byte[]{}, new byte[]{});
        BillingClient client = this.this$0.billingClient;
        // Set before consumeAsync so a suspended await resumes into branch 2.
        this.label = 2;
        kotlinx.coroutines.CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        // The listener also receives the purchase token, but only the BillingResult is kept to
        // complete the deferred.
        client.consumeAsync(consumeParams, (billingResult, token) -> deferred.complete(billingResult));
        result = deferred.await(this);
        if (result == suspended) {
            return suspended;
        }
        consumeResult = (BillingResult) result;
        // Non-zero codes (anything other than BillingResponseCode.OK) are only logged; the boolean
        // result carries the outcome.
        if (consumeResult.getResponseCode() != 0) {
            BillingClientProvider.getLogger().logDebug(StringHelper.decode(new byte[]{}, new byte[]{}) + consumeResult.getResponseCode() + StringHelper.decode(new byte[]{}, new byte[]{}) + consumeResult.getDebugMessage());
        }
        // The purchase leaves the cache whether consumption succeeded or failed.
        BillingPayManagerProxy.Holder.INSTANCE.getPurchaseCache().removePurchase(this.$purchase);
        return Boolean.valueOf(consumeResult.getResponseCode() == 0);
    }
}
