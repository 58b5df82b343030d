/*
 * Continuation for findSkuDetailsById, laid out like the product version: input holds the proxy
 * and then the queried list, and invokeSuspend re-enters the method with the resumption bit set.
 */
package app.billing3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy", f = "BillingPayManagerProxy.kt", l = {389, 391}, m = "findSkuDetailsById")
public final class FindSkuDetailsContinuation extends ContinuationImpl {
    public Object input;
    public Object result;
    public int label;
    public final BillingPayManagerProxy owner;

    public FindSkuDetailsContinuation(BillingPayManagerProxy owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.findSkuDetailsById(null, null, this);
    }
}
