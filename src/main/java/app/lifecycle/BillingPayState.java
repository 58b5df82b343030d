package app.lifecycle;

import android.app.Application;

import app.billing4.BillingListener;
import app.billing4.ConsumableListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The products billing knows (consumable, subscription and one-time ids) and the purchase flow
 * that is running: only one at a time, its listener hears how it ends.
 */
public final class BillingPayState {
    public final Application application;
    public final ConsumableListener consumableListener;
    public final List<String> consumableIds;
    public final List<String> subscriptionIds;
    public final List<String> nonConsumableIds;
    /** In-app ids: the consumable ones, then the one-time ones. */
    public final List<String> skuList;
    public final AtomicBoolean purchasing = new AtomicBoolean(false);
    public BillingListener listener;
    /** Tokens of purchases whose acknowledge or consume has run in this session. */
    public final Set<String> handledTokens = Collections.synchronizedSet(new HashSet<>());

    public BillingPayState(Application application, ConsumableListener consumableListener, List<String> consumableIds,
            List<String> subscriptionIds, List<String> nonConsumableIds) {
        this.application = application;
        this.consumableListener = consumableListener;
        this.consumableIds = consumableIds;
        this.subscriptionIds = subscriptionIds;
        this.nonConsumableIds = nonConsumableIds;
        skuList = new ArrayList<>(consumableIds);
        skuList.addAll(nonConsumableIds);
    }

    /** A purchase flow starts; the listener hears its end. */
    public void setListener(BillingListener listener) {
        this.listener = listener;
        purchasing.set(true);
        if (listener != null) {
            listener.onPurchasesUpdatedStart();
        }
    }

    /** The flow for the product could not start or failed; it ends unpaid. */
    public void notifyFailure(String productId, BillingResult result) {
        purchasing.set(false);
        BillingListener current = listener;
        listener = null;
        if (current != null) {
            current.onLaunchError(productId + ": " + (result != null ? result.getDebugMessage() : "no product details"));
            current.onPurchasesUpdatedEnd(false, null);
        }
    }

    /** 2: the purchase still waits for its acknowledge or consume; 0: that has run already. */
    public int getPurchaseState(Purchase purchase) {
        return handledTokens.contains(purchase.getPurchaseToken()) ? 0 : 2;
    }

    /** The purchase's acknowledge or consume has run (done or refused): it is not tried again. */
    public void removePurchase(Purchase purchase) {
        handledTokens.add(purchase.getPurchaseToken());
    }
}
