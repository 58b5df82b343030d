/*
 * Runs the billing setup as a resumable coroutine. It connects the client, refreshes purchases,
 * loads product details for the cache's skuList and then for its subscriptionIds, and finally
 * launches a purchase-event collector on the default dispatcher. The label field records which
 * suspension point to resume from. The scope field is re-saved before each suspension, so the
 * launch at the end still has the caller's CoroutineScope. A step that finds billingClient or
 * purchaseCache unset on the proxy throws instead of continuing.
 */
package app.billing.pay;

import app.lifecycle.BillingClientProvider;

import app.lifecycle.BillingPayState;

import app.billing3.BillingPayManagerProxy;

import app.util.PropertyErrors;

import app.util.Logger2;

import kotlinx.coroutines.BuildersKt;


import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * 1. 启动连接
 * 2. 刷新购买并加载商品信息
 * 3. 再次加载商品信息
 * 4. 启动购买收集
 */
@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7", f = "BillingPayManagerProxy.kt", l = {174, 179, 183}, m = "invokeSuspend")
public final class BillingInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the CoroutineScope given to create or invoke. It is written again before every
    // suspension so that it is still available after the method is re-entered.
    public Object scope;
    // Resume point. 0 starts from the beginning, and 1, 2 or 3 mean the connection, the first
    // product lookup or the second product lookup has finished. Any other value ends in an
    // IllegalStateException.
    public int label;
    public final BillingPayManagerProxy proxy;

    public BillingInitLambda(BillingPayManagerProxy proxy, Continuation<? super BillingInitLambda> continuation) {
        super(2, (Continuation) continuation);
        this.proxy = proxy;
    }

    // Builds a fresh instance per call, so each run keeps its own label and scope instead of
    // sharing them.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        BillingInitLambda lambda = new BillingInitLambda(proxy, (Continuation) continuation);
        lambda.scope = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    // Starts the new instance at once with Unit as its initial result. The return value is either
    // Unit or the suspension marker.
    @Override
    public Object invoke(Object scope, Object continuation) {
        BillingInitLambda lambda = new BillingInitLambda(proxy, (Continuation) continuation);
        lambda.scope = scope;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope scope;
        // step starts from label but is advanced locally. A call that completes without suspending
        // therefore falls straight into the next block in the same invocation. For example, if the
        // connection call returns a normal value, step becomes 1 and the refresh block runs
        // immediately.
        int step = label;
        switch (step) {
            case 0:
                ResultKt.throwOnFailure(result);
                scope = (CoroutineScope) this.scope;
                BillingPayClient client = proxy.billingClient;
                if (client == null) {
                    byte[] msg = {};
                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, msg, new byte[]{});
                    throw null;
                }
                this.scope = scope;
                label = 1;
                // Getting the marker back means the connection is still pending, and this method
                // will be re-entered later with label 1.
                if (BillingPayClient.startConnectionWithDefaults(client, 0L, 0L, 0.0, this, 7) == marker) {
                    return marker;
                }
                step = 1;
                break;
            // Every resumed state only restores the saved scope and rethrows a failed result. The
            // step checks below then decide which work is still left.
            case 1:
            case 2:
            case 3:
                scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                break;
            default:
                byte[] errorMsg = {};
                throw new IllegalStateException(StringHelper.decode(errorMsg, new byte[]{}));
        }
        // Purchases are refreshed before any product lookup, and the lookup for skuList must
        // finish before the subscriptionIds lookup starts.
        if (step == 1) {
            Logger2 logger = BillingClientProvider.getLogger();
            byte[] msg = {};
            logger.logInfo(StringHelper.decode(msg, new byte[]{}));
            proxy.reRefreshPurchase();
            BillingPayState cache = proxy.purchaseCache;
            if (cache == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringHelper.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            List<String> skuList = cache.skuList;
            String message = StringHelper.decode(new byte[]{}, new byte[]{});
            this.scope = scope;
            label = 2;
            if (proxy.findSkuFromGooglePlayAndUpdate(skuList, message, this) == marker) {
                return marker;
            }
            step = 2;
        }
        // Reached directly after step 1, or on resume with label 2. Resuming with label 3 skips
        // both blocks and goes straight to the launch.
        if (step == 2) {
            BillingPayState cache2 = proxy.purchaseCache;
            if (cache2 == null) {
                byte[] errorMsg3 = {};
                PropertyErrors.reportUninitialized(StringHelper.INSTANCE, errorMsg3, new byte[]{});
                throw null;
            }
            List<String> skuList = cache2.subscriptionIds;
            byte[] emptyMsg = {};
            String message = StringHelper.decode(emptyMsg, new byte[]{});
            this.scope = scope;
            label = 3;
            if (proxy.findSkuFromGooglePlayAndUpdate(skuList, message, this) == marker) {
                return marker;
            }
        }
        // The collector runs as its own child of scope on Dispatchers.Default. This lambda
        // therefore returns Unit right after launching it, without waiting for any purchase event.
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectPurchasesLambda(proxy, null));
        return Unit.INSTANCE;
    }

}
