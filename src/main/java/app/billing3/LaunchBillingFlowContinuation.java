/*
 * Keeps every launchBillingFlow argument, plus the subscription flag and upgrade token, across the
 * two lookup suspensions, so the method can still call launchPurchase after resuming. The method
 * clears these fields before the launch step, and invokeSuspend re-enters it with placeholder
 * arguments and this object.
 */
package app.billing3;

import android.app.Activity;

import app.billing4.BillingListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy", f = "BillingPayManagerProxy.kt", l = {318, 323, 371}, m = "launchBillingFlow")
public final class LaunchBillingFlowContinuation extends ContinuationImpl {
    public BillingPayManagerProxy proxy;
    public Activity activity;
    public String productId;
    public String accountId;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public BillingListener listener;
    public Ref.BooleanRef isDiscounted;
    public String upgradeSku;
    public int prorationMode;
    public Object result;
    public int label;
    public final BillingPayManagerProxy owner;

    public LaunchBillingFlowContinuation(BillingPayManagerProxy owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.launchBillingFlow(null, null, null, null, null, 0, null, this);
    }
}
