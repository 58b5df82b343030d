/*
 * Hooks to refresh VIP state and to turn a query flag plus subscription and product purchase lists
 * into a boolean. DefaultImpls supplies a static no-op for the refresh.
 */
package com.billing.pay.listener;

import com.android.billingclient.api.Purchase;

import java.util.List;

public abstract interface IVipProcess {
    void vipStatusRefresh();

    boolean processVip(boolean queryState, List<? extends Purchase> subPurchases, List<? extends Purchase> productPurchases);

    public final class DefaultImpls {
        public static void vipStatusRefresh(IVipProcess process) {
        }
    }
}
