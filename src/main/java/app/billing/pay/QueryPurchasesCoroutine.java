package app.billing.pay;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Queries the owned in-app products, then the subscriptions; answers both lists together. */
public final class QueryPurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingPayClient client;
    public List inAppPurchases;
    public int label;

    public QueryPurchasesCoroutine(BillingPayClient client, Continuation<? super QueryPurchasesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.client = client;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QueryPurchasesCoroutine(client, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((QueryPurchasesCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            result = BillingPayClient.queryInAppPurchase(client, this);
            if (result == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            inAppPurchases = (List) result;
            label = 2;
            result = BillingPayClient.querySubPurchase(client, this);
            if (result == suspended) {
                return suspended;
            }
        }
        List purchases = new ArrayList();
        if (inAppPurchases != null) {
            purchases.addAll(inAppPurchases);
        }
        if (result != null) {
            purchases.addAll((List) result);
        }
        return purchases;
    }
}
