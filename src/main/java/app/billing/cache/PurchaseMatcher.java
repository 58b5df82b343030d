/*
 * Predicate that is true for a purchase whose order id equals that of the expected purchase;
 * CachedPurchaseManager uses it to drop duplicates from its history.
 */
package app.billing.cache;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseMatcher extends Lambda implements Function1 {
    public final Purchase expected;

    @Override
    public Object invoke(Object obj) {
        Purchase it = (Purchase) obj;
        // areEqual is null-tolerant, so two purchases that both lack an order id count as a match.
        return Boolean.valueOf(Intrinsics.areEqual(it.getOrderId(), this.expected.getOrderId()));
    }

    public PurchaseMatcher(Purchase purchase) {
        super(1);
        this.expected = purchase;
    }
}
