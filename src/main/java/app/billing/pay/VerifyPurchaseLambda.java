/*
 * Checks the VIP state's current purchase through the proxy's HttpPurchaseVerifier and returns the
 * answer as a Boolean; the collector runs it on the IO dispatcher. It returns false when no
 * purchase is held, when the verifier is missing or answers null, and when any Exception is
 * thrown, so the caller only ever gets true or false.
 */
package app.billing.pay;

import app.vip.VipState;

import app.billing3.BillingPayManagerProxy;

import app.billing4.HttpPurchaseVerifier;

import billing.PurchaseInfo;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * 直接验证
 */
@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1$3$1", f = "BillingPayManagerProxy.kt", l = {}, m = "invokeSuspend")
public final class VerifyPurchaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // The purchase is read from this state when invokeSuspend runs, not when the lambda is built.
    public final VipState vipState;
    public final BillingPayManagerProxy proxy;

    public VerifyPurchaseLambda(VipState vipState, BillingPayManagerProxy proxy, Continuation<? super VerifyPurchaseLambda> continuation) {
        super(2, (Continuation) continuation);
        this.vipState = vipState;
        this.proxy = proxy;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies both captured references into the new instance; the value argument is not used.
        return (Continuation<Unit>) (Continuation) new VerifyPurchaseLambda(vipState, proxy, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        VerifyPurchaseLambda lambda = new VerifyPurchaseLambda(vipState, proxy, (Continuation) continuation);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // There is no suspension point, so the result is checked only once and the body runs to
        // the end in one call.
        ResultKt.throwOnFailure(result);
        try {
            PurchaseInfo purchase = vipState.purchase;
            if (purchase != null) {
                HttpPurchaseVerifier callback = proxy.callback;
                // A missing callback gives null here, which the next line turns into false.
                Boolean verified = callback != null ? callback.verifyPurchase(purchase) : null;
                return verified = verified != null ? verified : false;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

}
