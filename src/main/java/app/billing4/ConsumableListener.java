/*
 * Single-method callback notified with one Purchase through onConsumable.
 */
package app.billing4;

import com.android.billingclient.api.Purchase;

public interface ConsumableListener {
    void onConsumable(Purchase purchase);
}
