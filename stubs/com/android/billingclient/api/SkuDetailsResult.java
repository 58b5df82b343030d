// Stands in for billing-ktx 5.1.0: the result of a SKU-details query as the callers read it (a: the billing result, b: the details).
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsResult {
    public final BillingResult a;
    public final List<SkuDetails> b;

    public SkuDetailsResult(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        a = billingResult;
        b = skuDetailsList;
    }
}
