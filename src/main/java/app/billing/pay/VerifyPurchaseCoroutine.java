/*
 * Coroutine body that filters a list of Play purchases down to those that pass verification. It
 * never suspends. It walks the purchases in order, skips any whose state is not purchased, builds
 * a PurchaseInfo from each purchased one and its first product id, and keeps the purchase only if
 * the client's PurchaseVerifier accepts it. The result is a new list in input order, and a null
 * input list yields an empty list.
 */
package app.billing.pay;

import app.lifecycle.BillingClientProvider;

import strings.StringDecoder;

import app.util.Logger2;

import app.billing4.PurchaseVerifier;

import billing.PurchaseInfo;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.billing.pay.BillingPayClient$verifyPurchase$validResultDeffer$1", f = "BillingPayClient.kt", l = {}, m = "invokeSuspend")
public final class VerifyPurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null, in which case the loop is skipped and an empty list is returned.
    public final List<Purchase> purchases;
    public final BillingPayClient client;

    public VerifyPurchaseCoroutine(List<? extends Purchase> list, BillingPayClient billingPayClient, Continuation<? super VerifyPurchaseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.purchases = (List<Purchase>) list;
        this.client = billingPayClient;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new VerifyPurchaseCoroutine(this.purchases, this.client, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VerifyPurchaseCoroutine(this.purchases, this.client, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // With no suspension points, the start value only needs checking for a failure.
        ResultKt.throwOnFailure(obj);
        ArrayList list = new ArrayList<>();
        Iterable iterable = this.purchases;
        if (iterable != null) {
            BillingPayClient billingPayClient = this.client;
            // Each purchase is logged before its check and again after it, whatever its state.
            for (Purchase purchase : (Iterable<Purchase>) iterable) {
                Logger2 logger = BillingClientProvider.getLogger();
                byte[] array = {};
                StringHelper.decoder.getClass();
                logger.logDebug(StringDecoder.decode(array, new byte[]{}) + purchase);
                // Only purchased items are verified.
                if (purchase.getPurchaseState() == 1) {
                    PurchaseVerifier verifier = billingPayClient.config;
                    PurchaseInfo.EMPTY.getClass();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Only the first product id is used, so a purchase covering several products
                    // is verified by its first product alone.
                    ArrayList products = purchase.getSkus();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // An empty product list throws IllegalArgumentException. This ends the loop
                    // and fails the whole coroutine, and any purchases already accepted are
                    // discarded.
                    if (products.size() <= 0) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Example: for purchases [A purchased and accepted, B pending, C purchased and
                    // rejected], only A is added, so the result is [A].
                    if (verifier.verifyPurchase(PurchaseInfo.PurchaseInfoFactory.fromPurchase(purchase, (String) products.get(0)))) {
                        list.add(purchase);
                        BillingClientProvider.getLogger()
                                .logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + purchase.getOrderId());
                    } else {
                        BillingClientProvider.getLogger()
                                .logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + purchase.getOrderId());
                    }
                }
                BillingClientProvider.getLogger()
                        .logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + purchase.getOrderId());
            }
        }
        // The list contains only accepted purchases, and it is empty when nothing passed or the
        // input was null.
        return list;
    }
}
