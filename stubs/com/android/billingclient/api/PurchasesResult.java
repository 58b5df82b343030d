// Stands in for billing-ktx 5.1.0: the result of a purchases query as the callers read it (a: the billing result, a(): the purchases).
package com.android.billingclient.api;

import java.util.List;

public final class PurchasesResult {
    public final BillingResult a;
    private final List<Purchase> purchases;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
        a = billingResult;
        purchases = purchasesList;
    }

    public List<Purchase> a() {
        return purchases;
    }
}
