/*
 * Continuation for findProductDetailsById. input holds the proxy before the query and the queried
 * list before augmentation, and resuming sets the high label bit and re-enters the method.
 */
package app.billing3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy", f = "BillingPayManagerProxy.kt", l = {379, 381}, m = "findProductDetailsById")
public final class FindProductDetailsContinuation extends ContinuationImpl {
    public Object input;
    public Object result;
    public int label;
    public final BillingPayManagerProxy owner;

    public FindProductDetailsContinuation(BillingPayManagerProxy owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.findProductDetailsById(null, null, this);
    }
}
