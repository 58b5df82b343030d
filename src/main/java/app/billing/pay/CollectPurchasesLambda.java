/*
 * Collects the billing client's purchase flow, handing every non-null item to a
 * PurchaseStateCollector built for the same proxy. The only suspension point is the collect call,
 * so label is 0 before collecting and 1 once collect has returned. collect returns only when the
 * flow completes or fails, so this coroutine stays active for as long as the flow keeps emitting.
 */
package app.billing.pay;

import app.billing3.BillingPayManagerProxy;

import app.util.PropertyErrors;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;


/**
 * 收集 & 处理
 */
@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1", f = "BillingPayManagerProxy.kt", l = {189}, m = "invokeSuspend")
public final class CollectPurchasesLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0 before collecting starts, 1 after collect has returned. Any other value throws
    // IllegalStateException.
    public int label;
    public final BillingPayManagerProxy proxy;

    public CollectPurchasesLambda(BillingPayManagerProxy proxy, Continuation<? super CollectPurchasesLambda> continuation) {
        super(2, (Continuation) continuation);
        this.proxy = proxy;
    }

    // The value argument is ignored because this lambda needs no scope; only the proxy is carried
    // into the new instance.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CollectPurchasesLambda(proxy, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CollectPurchasesLambda lambda = new CollectPurchasesLambda(proxy, (Continuation) continuation);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The client must be set on the proxy before collection starts; otherwise the call
                // throws before subscribing to anything.
                BillingPayClient client = proxy.billingClient;
                if (client == null) {
                    byte[] msg = {};
                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, msg, new byte[]{});
                    throw null;
                }
                Flow purchaseFlow = client.purchaseFlow;
                // A new collector is made per run, and it reads the proxy's fields again for each
                // event.
                PurchaseStateCollector collector = new PurchaseStateCollector(proxy);
                label = 1;
                // 跳过空值后交给 collector 处理
                Object collectResult = kotlinx.coroutines.flow.FlowKt.filterNotNull(purchaseFlow).collect(collector, this);
                if (collectResult == marker) {
                    return marker;
                }
                break;
            // Resumed after the flow finished. The only work left is to rethrow a failure that
            // ended collection.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                byte[] errorMsg2 = {};
                throw new IllegalStateException(StringHelper.decode(errorMsg2, new byte[]{}));
        }
        return Unit.INSTANCE;
    }

}
