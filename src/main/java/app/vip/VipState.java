/*
 * Tracks whether the user holds a VIP purchase through an observable Boolean, isVip, which is set
 * from whether the current purchase is non-null. setPurchase updates the purchase and the flag
 * together. Each real change of the flag goes to the delegate's vipStatusRefresh when a delegate
 * is set, and otherwise to onChanged of every listener in the registry. processVip is forwarded to
 * the delegate, and this class's own vipStatusRefresh does nothing.
 */
package app.vip;

import android.content.Context;

import app.billing.pay.StringHelper;

import app.billing.cache.PurchaseRepository;

import billing.BillingListener;

import billing.PurchaseInfo;

import app.billing4.VipStatusListener;

import strings.StringDecoder;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.jvm.internal.Reflection;

import kotlin.properties.ObservableProperty;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class VipState implements VipStatusListener {
    public final PurchaseRepository verifier;
    public final ListenerRegistry<Boolean> listeners;
    public PurchaseInfo purchase;
    public VipStatusListener delegate;
    public final ReadWriteProperty isVip;
    /**
     * Holds the property reference for isVip at index 0, which setPurchase passes to the
     * delegate's setValue.
     */
    public static final KProperty[] delegatedProperties;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        String decrypt = StringDecoder.decode(new byte[0], new byte[0]);
        kPropertyArr[0] = new MutablePropertyReference1Impl(VipState.class, decrypt, StringDecoder.decode(new byte[0], new byte[0]), 0);
        delegatedProperties = kPropertyArr;
    }

    @Override
    public void vipStatusRefresh() {
    }

    /**
     * Only the registry and the validator are null-checked, so the purchase and the delegate may
     * be null.
     */
    public VipState(ListenerRegistry<Boolean> listenerRegistry, PurchaseInfo purchaseInfo, PurchaseRepository purchaseValidator, VipStatusListener vipStatusListener) {
        Intrinsics.checkNotNullParameter(listenerRegistry, StringHelper.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(purchaseValidator, StringHelper.decode(new byte[0], new byte[0]));
        this.listeners = listenerRegistry;
        this.purchase = purchaseInfo;
        this.verifier = purchaseValidator;
        this.delegate = vipStatusListener;
        // The flag starts true when a purchase is supplied and false otherwise; for example, a
        // null purchaseInfo gives false.
        boolean z = false;
        if (purchaseInfo == null) {
        } else {
            z = true;
        }
        Boolean bool = z;
        // ObservableProperty runs afterChange after every setValue, even when the value stays the
        // same, so the change test lives inside the callback.
        this.isVip = new ObservableProperty(bool) {
            // Notifies the delegate on a change; without a delegate, the registered listeners are notified instead.
            @Override
            public void afterChange(KProperty property, Object obj, Object obj2) {
                Intrinsics.checkNotNullParameter(property, StringDecoder.decode(new byte[0], new byte[0]));
                // obj is the old value and obj2 is the new one.
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                VipStatusListener vipStatusListener2 = VipState.this.delegate;
                Unit unit = null;
                if (vipStatusListener2 != null) {
                    if (zBooleanValue2 != zBooleanValue) {
                        vipStatusListener2.vipStatusRefresh();
                    }
                    // Set whenever a delegate exists, even when nothing changed, so the registry
                    // is never notified while a delegate is present.
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    ListenerRegistry<Boolean> registry = VipState.this.listeners;
                    String name = property.getName();
                    Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[0], new byte[0]));
                    // Listeners hear only real changes: calling setPurchase(null) twice leaves the
                    // flag going from false to false, so the second call notifies nobody.
                    if (!obj.equals(obj2)) {
                        for (Map.Entry<Context, BillingListener<Boolean>> entry : registry.entries.entrySet()) {
                            entry.getKey();
                            entry.getValue().onChanged();
                        }
                    }
                }
            }
        };
    }

    public final void setPurchase(PurchaseInfo purchaseInfo) {
        this.purchase = purchaseInfo;
        // Moving from no purchase to one sets the flag from false to true, which triggers the
        // notification path in afterChange.
        isVip.setValue(this, delegatedProperties[0], purchaseInfo != null);
    }

    @Override
    public boolean processVip(boolean z, List<? extends com.android.billingclient.api.Purchase> list, List<? extends com.android.billingclient.api.Purchase> list2) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[0], new byte[0]));
        Intrinsics.checkNotNullParameter(list2, StringDecoder.decode(new byte[0], new byte[0]));
        VipStatusListener vipStatusListener = this.delegate;
        // Without a delegate, the incoming flag z is returned unchanged and both purchase lists
        // are ignored.
        return vipStatusListener != null ? vipStatusListener.processVip(z, list, list2) : z;
    }
}
