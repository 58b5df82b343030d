/*
 * Keeps the local state of BillingPayManagerProxy.debugConsumeNonPurchase across its suspensions:
 * the proxy, the purchases iterator, and the label of the next resume point. On resumption,
 * invokeSuspend stores the result, sets the high label bit as a resumption marker, and re-enters
 * the method with this object.
 */
package app.billing3;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Debug metadata naming the method this continuation belongs to, for coroutine stack traces.
 */
@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy", f = "BillingPayManagerProxy.kt", l = {674, 676}, m = "debugConsumeNonPurchase")
public final class DebugConsumeNonPurchaseContinuation extends ContinuationImpl {
    public BillingPayManagerProxy proxy;
    public Iterator iterator;
    public Object result;
    public int label;
    public final BillingPayManagerProxy owner;

    public DebugConsumeNonPurchaseContinuation(BillingPayManagerProxy owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.debugConsumeNonPurchase(this);
    }
}
