/*
 * Continuation object for the suspending BillingPayClient.querySubPurchase. L$0 to L$4 carry its
 * locals across suspensions, label records where to resume, and result receives each value it is
 * resumed with.
 */
package app.billing.pay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayClient", f = "BillingPayClient.kt", l = {472, 493, 509, 518, 522, 530}, m = "querySubPurchase")
public final class QuerySubPurchaseContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final BillingPayClient this$0;

    public QuerySubPurchaseContinuation(BillingPayClient billingPayClient, Continuation<? super QuerySubPurchaseContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = billingPayClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells querySubPurchase that this call is a resumption using this
        // continuation, not a fresh call that needs its own state object.
        this.label |= Integer.MIN_VALUE;
        return BillingPayClient.querySubPurchase(this.this$0, this);
    }
}
