/*
 * Carries the state of findAugmentSkuDetailsByAll across suspensions: collection holds the
 * requested ids, item the type string, results the list built so far, and iterator the position in
 * the ids. Resuming re-enters the method with null arguments, because the real values come from
 * these fields.
 */
package app.billing3;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy", f = "BillingPayManagerProxy.kt", l = {438, 441, 448, 463}, m = "findAugmentSkuDetailsByAll")
public final class FindAllSkuDetailsContinuation extends ContinuationImpl {
    public BillingPayManagerProxy proxy;
    public Collection collection;
    public Object item;
    public Collection results;
    public Iterator iterator;
    public Object result;
    public int label;
    public final BillingPayManagerProxy owner;

    public FindAllSkuDetailsContinuation(BillingPayManagerProxy owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.findAugmentSkuDetailsByAll(null, null, this);
    }
}
