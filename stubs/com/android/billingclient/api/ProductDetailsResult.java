// Stands in for billing-ktx 5.1.0: the result of a product-details query as the callers read it (a: the billing result, b: the details).
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetailsResult {
    public final BillingResult a;
    public final List<ProductDetails> b;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        a = billingResult;
        b = productDetailsList;
    }
}
