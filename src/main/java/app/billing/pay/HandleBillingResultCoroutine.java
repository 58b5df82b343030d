package app.billing.pay;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A purchase update from the store: on success the owned purchases are queried again (verified, acknowledged, published). */
public final class HandleBillingResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingPayClient client;
    public final BillingResult billingResult;
    public final List purchases;
    public int label;

    public HandleBillingResultCoroutine(BillingPayClient client, BillingResult billingResult, List purchases, Continuation<? super HandleBillingResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.client = client;
        this.billingResult = billingResult;
        this.purchases = purchases;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleBillingResultCoroutine(client, billingResult, purchases, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HandleBillingResultCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            if (billingResult == null || billingResult.getResponseCode() != 0 || purchases == null) {
                return Unit.INSTANCE;
            }
            label = 1;
            if (client.queryPurchasesAsync(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
