/*
 * Reacts to each purchase event by updating stored purchases and VIP state, then sends Unit on the
 * billing client's purchaseChannel. handleState branches on the ordinal of the record's source.
 * Ordinal 0 stores the purchase and puts the returned PurchaseInfo on the VIP state. Ordinal 2
 * stores the purchase and applies SKU details fetched for its signature. Ordinal 3 removes
 * subscription purchases when a purchase is held. Ordinal 1 verifies the held purchase on the IO
 * dispatcher and clears stored purchases unless it is confirmed. The nested EmitContinuation keeps
 * the resume label and saved locals across eight suspension points, and labeled blocks route each
 * path, fresh or resumed, into shared tail code.
 */
package app.billing.pay;

import app.lifecycle.BillingClientProvider;

import app.lifecycle.BillingPayState;

import app.billing.cache.PurchaseRepository;

import app.billing.verify.PurchaseRecord;

import app.vip.VipState;

import app.billing3.BillingPayManagerProxy;

import app.billing4.VipStatusListener;

import app.util.PropertyErrors;

import kotlinx.coroutines.BuildersKt;


import billing.AugmentedSkuDetails;

import billing.PurchaseInfo;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.flow.FlowCollector;

public final class PurchaseStateCollector implements FlowCollector {

    /**
     * Every repository, cache, VIP state and client lookup goes through this proxy at the moment
     * it is needed, not at construction.
     */
    public final BillingPayManagerProxy proxy;

    public PurchaseStateCollector(BillingPayManagerProxy proxy) {
        this.proxy = proxy;
    }

    /**
     * 按事件类型处理购买，完成后通过 billingClient.purchaseChannel 发出通知
     */
    public final Object handleState(PurchaseRecord state, Continuation<? super Unit> continuation) {
        // Holds the state of handleState between suspensions. collector, value and tmp carry the
        // locals that a given resume label needs back; result carries the value the resumed call
        // produced.
        @DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1", f = "BillingPayManagerProxy.kt", l = {197, 212,
                218, 220, 236, 256, 279, 290}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {
            public Object collector;
            public Object value;
            public Object tmp;
            public Object result;
            public int label;

            public EmitContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this continuation as resuming. For example, label 3
                // becomes 0x80000003; on entry handleState sees the bit, subtracts it to get 3,
                // and reuses this object.
                label |= Integer.MIN_VALUE;
                // A null state is passed because resumed paths never read the parameter directly.
                // Case 2, the only one that needs the record, restores it from value.
                return PurchaseStateCollector.this.handleState(null, this);
            }
        }
        EmitContinuation labelContinuation;
        // A continuation without the sign bit belongs to the caller, or this is a fresh emit, so a
        // new EmitContinuation wraps it.
        if ((Object) continuation instanceof EmitContinuation
                && (((EmitContinuation) (Object) continuation).label & Integer.MIN_VALUE) != 0) {
            labelContinuation = (EmitContinuation) (Object) continuation;
            labelContinuation.label -= Integer.MIN_VALUE;
        } else {
            labelContinuation = new EmitContinuation(continuation);
        }
        Object result = labelContinuation.result;
        Object marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Defaults to false. When the callback is missing, the code skips verification but still
        // takes the clearing path, the same as a failed check.
        boolean verified = false;
        PurchaseStateCollector purchaseStateCollector;
        emitSignal:
        {
            applyPurchase:
            {
                afterVipUpdate:
                {
                    VipState vipState;
                    purchasesCleared:
                    {
                        BillingPayManagerProxy manager;
                        verifyChecked:
                        {
                            verifyFinished:
                            {
                                skuDetailsFetched:
                                {
                                    purchaseProcessed:
                                    {
                                        VipState refreshState;
                                        // Labels 1 to 8 match the order the suspension points were
                                        // assigned in the code, not the order any one event visits
                                        // them.
                                        switch (labelContinuation.label) {
                                            case 0: {
                                                ResultKt.throwOnFailure(result);
                                                // Ordinals above 3 match no branch and fall through
                                                // to the channel send with no storage or VIP change.
                                                int ordinal = state.source.ordinal();
                                                if (ordinal != 0) {
                                                    if (ordinal != 1) {
                                                        if (ordinal == 2) {
                                                            PurchaseRepository repository = proxy.repository;
                                                            if (repository == null) {
                                                                byte[] errorMsg2 = {};
                                                                PropertyErrors.reportUninitialized(StringHelper.INSTANCE, errorMsg2, new byte[]{});
                                                                throw null;
                                                            }
                                                            String signature = state.signature;
                                                            Purchase purchase = state.purchase;
                                                            labelContinuation.collector = this;
                                                            // The record is saved because this path needs its
                                                            // signature again after handlePurchase resumes, for
                                                            // the SKU details lookup.
                                                            labelContinuation.value = state;
                                                            labelContinuation.label = 2;
                                                            if (repository.handlePurchase(purchase, signature, labelContinuation) == marker) {
                                                                return marker;
                                                            }
                                                            purchaseStateCollector = this;
                                                            break purchaseProcessed;
                                                        }
                                                        if (ordinal == 3) {
                                                            // Ordinal 3 acts only when the VIP state exists and
                                                            // currently holds a purchase. Otherwise it falls
                                                            // through to the send.
                                                            refreshState = proxy.vipManager;
                                                            if (refreshState != null) {
                                                                if (refreshState.purchase != null) {
                                                                    PurchaseRepository repository = proxy.repository;
                                                                    if (repository == null) {
                                                                        byte[] errorMsg5 = {};
                                                                        PropertyErrors.reportUninitialized(StringHelper.INSTANCE, errorMsg5, new byte[]{});
                                                                        throw null;
                                                                    }
                                                                    BillingPayState cache = proxy.purchaseCache;
                                                                    if (cache == null) {
                                                                        byte[] errorMsg6 = {};
                                                                        PropertyErrors.reportUninitialized(StringHelper.INSTANCE, errorMsg6, new byte[]{});
                                                                        throw null;
                                                                    }
                                                                    // Only the cache's subscriptionIds are removed;
                                                                    // other stored purchases are left alone.
                                                                    List<String> productIds = cache.subscriptionIds;
                                                                    labelContinuation.collector = this;
                                                                    labelContinuation.value = refreshState;
                                                                    labelContinuation.label = 5;
                                                                    if (repository.removePurchases(productIds, labelContinuation) == marker) {
                                                                        return marker;
                                                                    }
                                                                    purchaseStateCollector = this;
                                                                    // This plain break leaves the switch and reaches the
                                                                    // listener notification, the same spot that case 5
                                                                    // reaches after resuming.
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        manager = proxy;
                                                        vipState = manager.vipManager;
                                                        if (vipState != null) {
                                                            // isVip is a delegated property, read through its
                                                            // delegate with the first entry of
                                                            // delegatedProperties. A non-VIP state skips
                                                            // verification entirely.
                                                            if ((Boolean) vipState.isVip.getValue(vipState, VipState.delegatedProperties[0])) {
                                                                // Without a callback, the code breaks out with
                                                                // verified still false. Stored purchases are then
                                                                // cleared just as if verification had returned
                                                                // false.
                                                                if (manager.callback != null) {
                                                                    labelContinuation.collector = this;
                                                                    labelContinuation.value = manager;
                                                                    labelContinuation.tmp = vipState;
                                                                    labelContinuation.label = 6;
                                                                    // Both manager and vipState are saved because the
                                                                    // clearing path after verification needs the
                                                                    // repository and the VIP state. The Boolean returned
                                                                    // by withContext becomes the verification answer.
                                                                    result = BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new VerifyPurchaseLambda(vipState, manager, null), labelContinuation);
                                                                    if (result == marker) {
                                                                        return marker;
                                                                    }
                                                                    purchaseStateCollector = this;
                                                                    break verifyFinished;
                                                                }
                                                                purchaseStateCollector = this;
                                                                break verifyChecked;
                                                            }
                                                        }
                                                    }
                                                    // Reached by ordinal 1 with no VIP state or not VIP,
                                                    // ordinal 3 without a VIP state or purchase, and any
                                                    // ordinal above 3. All of these skip straight to the
                                                    // send.
                                                    purchaseStateCollector = this;
                                                    break emitSignal;
                                                }
                                                PurchaseRepository repository1 = proxy.repository;
                                                if (repository1 == null) {
                                                    byte[] errorMsg = {};
                                                    PropertyErrors.reportUninitialized(StringHelper.INSTANCE, errorMsg, new byte[]{});
                                                    throw null;
                                                }
                                                Purchase purchase2 = state.purchase;
                                                String str = state.signature;
                                                labelContinuation.collector = this;
                                                labelContinuation.label = 1;
                                                // Unlike the ordinal 2 path, this result is kept: it
                                                // is the PurchaseInfo assigned to the VIP state
                                                // further down.
                                                result = repository1.handlePurchase(purchase2, str, labelContinuation);
                                                if (result == marker) {
                                                    return marker;
                                                }
                                                purchaseStateCollector = this;
                                                break applyPurchase;
                                            }
                                            // Each resume case restores the locals its path needs
                                            // and rethrows a failed result. It then jumps to the
                                            // same block the non-suspending path would have
                                            // reached, so both routes share one tail.
                                            case 1:
                                                purchaseStateCollector = (PurchaseStateCollector) labelContinuation.collector;
                                                ResultKt.throwOnFailure(result);
                                                break applyPurchase;
                                            case 2:
                                                state = (PurchaseRecord) labelContinuation.value;
                                                purchaseStateCollector = (PurchaseStateCollector) labelContinuation.collector;
                                                ResultKt.throwOnFailure(result);
                                                break purchaseProcessed;
                                            case 3:
                                                purchaseStateCollector = (PurchaseStateCollector) labelContinuation.collector;
                                                ResultKt.throwOnFailure(result);
                                                break skuDetailsFetched;
                                            case 4:
                                                purchaseStateCollector = (PurchaseStateCollector) labelContinuation.collector;
                                                ResultKt.throwOnFailure(result);
                                                break emitSignal;
                                            case 5:
                                                refreshState = (VipState) labelContinuation.value;
                                                purchaseStateCollector = (PurchaseStateCollector) labelContinuation.collector;
                                                ResultKt.throwOnFailure(result);
                                                break;
                                            case 6:
                                                vipState = (VipState) labelContinuation.tmp;
                                                manager = (BillingPayManagerProxy) labelContinuation.value;
                                                purchaseStateCollector = (PurchaseStateCollector) labelContinuation.collector;
                                                ResultKt.throwOnFailure(result);
                                                break verifyFinished;
                                            case 7:
                                                vipState = (VipState) labelContinuation.value;
                                                purchaseStateCollector = (PurchaseStateCollector) labelContinuation.collector;
                                                ResultKt.throwOnFailure(result);
                                                break purchasesCleared;
                                            // Resumed after the channel send; nothing is left to
                                            // do.
                                            case 8:
                                                ResultKt.throwOnFailure(result);
                                                return Unit.INSTANCE;
                                            default: {
                                                byte[] errorMsg7 = {};
                                                throw new IllegalStateException(StringHelper.decode(errorMsg7, new byte[]{}));
                                            }
                                        }
                                        // refreshState is non-null here, since only the ordinal 3
                                        // path reaches this point, directly or through case 5. The
                                        // delegate is told to refresh only if one is registered.
                                        VipStatusListener listener = refreshState.delegate;
                                        if (listener != null) {
                                            listener.vipStatusRefresh();
                                        }
                                        break afterVipUpdate;
                                    }
                                    // Ordinal 2 continues here after handlePurchase, whose return
                                    // value this path does not use.
                                    PurchaseRepository repository = purchaseStateCollector.proxy.repository;
                                    if (repository == null) {
                                        byte[] errorMsg3 = {};
                                        PropertyErrors.reportUninitialized(StringHelper.INSTANCE, errorMsg3, new byte[]{});
                                        throw null;
                                    }
                                    String signature = state.signature;
                                    labelContinuation.collector = purchaseStateCollector;
                                    // The record is dropped from the continuation because nothing
                                    // after this suspension needs it.
                                    labelContinuation.value = null;
                                    labelContinuation.label = 3;
                                    result = repository.fetchSkuDetails(signature, labelContinuation);
                                    if (result == marker) {
                                        return marker;
                                    }
                                }
                                // result is the fetched details, from either the direct call or
                                // resumed case 3. A null result means there is nothing to apply,
                                // and the code goes straight to the send.
                                AugmentedSkuDetails sku = (AugmentedSkuDetails) result;
                                if (sku != null) {
                                    PurchaseRepository repository = purchaseStateCollector.proxy.repository;
                                    if (repository == null) {
                                        byte[] errorMsg4 = {};
                                        PropertyErrors.reportUninitialized(StringHelper.INSTANCE, errorMsg4, new byte[]{});
                                        throw null;
                                    }
                                    labelContinuation.collector = purchaseStateCollector;
                                    labelContinuation.label = 4;
                                    if (repository.applyDetails(sku, false, labelContinuation) == marker) {
                                        return marker;
                                    }
                                }
                                break emitSignal;
                            }
                            // result here is the Boolean from the verification lambda, set either
                            // directly or by resumed case 6.
                            verified = (Boolean) result;
                        }
                        // A confirmed purchase keeps stored purchases and the VIP state unchanged.
                        if (verified) {
                            break emitSignal;
                        }
                        // manager is the proxy saved on the ordinal 1 path; its repository must be
                        // set for clearing to run.
                        PurchaseRepository repository = manager.repository;
                        if (repository == null) {
                            byte[] errorMsg8 = {};
                            PropertyErrors.reportUninitialized(StringHelper.INSTANCE, errorMsg8, new byte[]{});
                            throw null;
                        }
                        labelContinuation.collector = purchaseStateCollector;
                        labelContinuation.value = vipState;
                        labelContinuation.tmp = null;
                        labelContinuation.label = 7;
                        if (repository.clearPurchases(labelContinuation) == marker) {
                            return marker;
                        }
                    }
                    // After clearing storage, the VIP state's purchase is set to null. vipState is
                    // non-null here because only a VIP state that exists reaches this path.
                    vipState.setPurchase(null);
                }
                break emitSignal;
            }
            // Ordinal 0 tail. The PurchaseInfo from handlePurchase replaces the VIP state's
            // purchase; if there is no VIP state, it is dropped.
            PurchaseInfo newPurchaseInfo = (PurchaseInfo) result;
            VipState currentVipState = purchaseStateCollector.proxy.vipManager;
            if (currentVipState != null) {
                currentVipState.setPurchase(newPurchaseInfo);
            }
        }
        // Every path that does not return early ends here, so each handled event, including
        // ignored ordinals, produces exactly one send.
        BillingPayClient billingClient = purchaseStateCollector.proxy.billingClient;
        if (billingClient == null) {
            byte[] errorMsg9 = {};
            PropertyErrors.reportUninitialized(StringHelper.INSTANCE, errorMsg9, new byte[]{});
            throw null;
        }
        Unit unit = Unit.INSTANCE;
        // The saved fields are cleared before the last suspension, because resuming at label 8
        // needs none of them.
        labelContinuation.collector = null;
        labelContinuation.value = null;
        labelContinuation.tmp = null;
        labelContinuation.label = 8;
        // send suspends when the channel cannot take the value at once. In that case this method
        // is re-entered at label 8.
        Object emit = billingClient.purchaseChannel.send(unit, labelContinuation);
        if (emit == marker) {
            return marker;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast assumes every emitted item is a PurchaseRecord; any other type throws
        // ClassCastException.
        return handleState((PurchaseRecord) value, continuation);
    }

}
