package app.billing.pay;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Reports a purchase (price, currency, product) to the analytics under the event name, on the main thread. */
public final class PurchaseAnalyticsMainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String productId;
    public final String eventName;
    public final Bundle bundle;
    public final Context context;

    public PurchaseAnalyticsMainCoroutine(String productId, String eventName, Bundle bundle, Context context, Continuation<? super PurchaseAnalyticsMainCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.productId = productId;
        this.eventName = eventName;
        this.bundle = bundle;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PurchaseAnalyticsMainCoroutine(productId, eventName, bundle, context, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PurchaseAnalyticsMainCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (context != null && eventName != null && eventName.length() > 0) {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        }
        return Unit.INSTANCE;
    }
}
