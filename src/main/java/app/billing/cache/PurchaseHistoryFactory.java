/*
 * Supplies an empty ArrayList as the lazy initializer for the purchase-history cache in
 * CachedPurchaseManager.
 */
package app.billing.cache;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseHistoryFactory extends Lambda implements Function0 {
    public static final PurchaseHistoryFactory INSTANCE = new PurchaseHistoryFactory();

    public PurchaseHistoryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
