/*
 * Continuation for the static launchPurchase, keeping only the proxy and product id needed after
 * the billing flow call returns. It has no owner field because launchPurchase takes the proxy as
 * an argument; invokeSuspend passes nulls and the method reads the rest back from here.
 */
package app.billing3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy", f = "BillingPayManagerProxy.kt", l = {341, 349, 359}, m = "launchBillingFlow$lambda$6$launchPurchase")
public final class LaunchPurchaseContinuation extends ContinuationImpl {
    public BillingPayManagerProxy proxy;
    public String productId;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return BillingPayManagerProxy.launchPurchase(null, null, null, null, null, null, null, null, null, 0, null,
                null, this);
    }

    public LaunchPurchaseContinuation(Continuation continuation) {
        super(continuation);
    }
}
