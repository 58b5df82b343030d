/*
 * Supplies an empty ArrayList as the lazy initializer for the current-purchases cache in
 * CachedPurchaseManager; each invoke returns a new list.
 */
package app.billing.cache;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseListFactory extends Lambda implements Function0
{
    public static final PurchaseListFactory INSTANCE;

    public PurchaseListFactory() {
        super(0);
    }

    static {
        INSTANCE = new PurchaseListFactory();
    }

    @Override
    public Object invoke() {
        Object list = new ArrayList();
        return list;
    }
}
