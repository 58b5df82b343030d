/*
 * Decides from a PurchaseInfo whether a purchase is accepted as valid.
 */
package app.billing4;

import billing.PurchaseInfo;

public interface PurchaseVerifier {
    boolean verifyPurchase(PurchaseInfo purchaseInfo);
}
