/*
 * Coroutine body that packages one product's price details for analytics, then switches to the
 * main dispatcher to report them. It copies the price, currency code and product id from a
 * ProductPriceInfo into a Bundle, with a null price becoming 0.0. It then suspends in withContext
 * while PurchaseAnalyticsMainCoroutine runs with the product id, the formatted price, the bundle
 * and the Context. Each start builds a new instance through invoke or create, so label begins at
 * 0.
 */
package app.billing.pay;

import android.content.Context;
import android.os.Bundle;

import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = {822}, m = "invokeSuspend")
public final class PurchaseAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 before the main-thread report, 1 after withContext resumes.
    public int label;
    public final BillingPayClient.ProductPriceInfo info;
    public final BillingPayClient client;
    public final Context context;

    public PurchaseAnalyticsCoroutine(BillingPayClient.ProductPriceInfo productPriceInfo, BillingPayClient billingPayClient, Context context, Continuation<? super PurchaseAnalyticsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.info = productPriceInfo;
        this.client = billingPayClient;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new PurchaseAnalyticsCoroutine(this.info, this.client, this.context, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PurchaseAnalyticsCoroutine(this.info, this.client, this.context, (Continuation) continuation);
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
            // Reached after withContext finished. Only a failure needs handling, and it is
            // rethrown here; otherwise Unit is returned.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BillingPayClient.ProductPriceInfo productPriceInfo = this.info;
            // Price is nullable. For example, a product with no known price is reported as 0.0, so
            // putDouble always receives a value.
            Double price = productPriceInfo.price;
            String currency = productPriceInfo.currencyCode;
            String productId = productPriceInfo.productId;
            // The formatted price string is what gets handed on as the event name, not a fixed
            // event label.
            String eventName = productPriceInfo.formattedPrice;
            // The result of getClass is unused; the call only throws a NullPointerException when
            // client is null.
            this.client.getClass();
            Bundle bundle = new Bundle();
            byte[] array = {};
            StringHelper.decoder.getClass();
            // The bundle ends up with three entries: the price as a double, and the currency and
            // product id as strings. Their keys are decoded at runtime.
            bundle.putDouble(StringDecoder.decode(array, new byte[]{}),
                    price != null ? price.doubleValue() : 0.0);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currency);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), productId);
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            Context context = this.context;
            // The event itself is reported on the main thread.
            PurchaseAnalyticsMainCoroutine block = new PurchaseAnalyticsMainCoroutine(productId, eventName, bundle, context, null);
            // The label is set before withContext, so a suspended switch resumes into the label-1
            // branch, which just returns Unit.
            this.label = 1;
            // If the main-thread block has not finished, COROUTINE_SUSPENDED is returned and the
            // caller stays suspended until it does.
            if (BuildersKt.withContext(mainDispatcher, block, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
