/*
 * Holds the state of findSkuFromGooglePlayAndUpdate across its six suspension points: the proxy,
 * the augmented list and its iterator for the update loop, and currentDetails, the entry waiting
 * for its purchase record. invokeSuspend stores the result, marks the label as a resumption, and
 * re-enters the method.
 */
package app.billing3;

import billing.AugmentedSkuDetails;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy", f = "BillingPayManagerProxy.kt", l = {479, 485, 505, 509, 519, 521}, m = "findSkuFromGooglePlayAndUpdate")
public final class FindSkuFromPlayContinuation extends ContinuationImpl {
    public BillingPayManagerProxy proxy;
    public Iterable items;
    public Iterator iterator;
    public AugmentedSkuDetails currentDetails;
    public Object result;
    public int label;
    public final BillingPayManagerProxy owner;

    public FindSkuFromPlayContinuation(BillingPayManagerProxy owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.findSkuFromGooglePlayAndUpdate(null, null, this);
    }
}
