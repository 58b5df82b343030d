/*
 * Receives a VIP flag with two purchase lists and returns a boolean, plus a separate refresh
 * notification.
 */
package app.billing4;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface VipStatusListener {
    boolean processVip(boolean isVip, List<? extends Purchase> purchases, List<? extends Purchase> otherPurchases);

    void vipStatusRefresh();
}
