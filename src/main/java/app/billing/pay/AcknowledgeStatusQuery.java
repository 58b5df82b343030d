/*
 * Looks up one purchase's state in the shared purchase cache and returns it boxed as an Integer.
 * AcknowledgePurchase runs it on the IO dispatcher and compares the value with 2. The body has no
 * suspension point, so a single invokeSuspend call always finishes it.
 */
package app.billing.pay;

import com.android.billingclient.api.Purchase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.billing3.BillingPayManagerProxy;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgeStatusQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    // Purchase whose cached state is read; it is passed in when AcknowledgePurchase builds the
    // query.
    public final /* synthetic */ Purchase $purchase;

    public AcknowledgeStatusQuery(Purchase purchase, Continuation<? super AcknowledgeStatusQuery> continuation) {
        super(2, (Continuation) continuation);
        this.$purchase = purchase;
    }

    @Override // BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AcknowledgeStatusQuery(this.$purchase, (Continuation) continuation);
    }

    @Override // Function2
    public Object invoke(CoroutineScope scope, Continuation<? super Integer> continuation) {
        return ((AcknowledgeStatusQuery) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is Unit on the only call; this rethrows if it carries a failure
        // instead.
        ResultKt.throwOnFailure(result);
        return Integer.valueOf(BillingPayManagerProxy.Holder.INSTANCE.getPurchaseCache().getPurchaseState(this.$purchase));
    }
}
