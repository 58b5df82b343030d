package app.listeners;

import app.billing.pay.BillingPayClient;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** The store's purchase updates, handed to the billing client that registered it. */
public final class OnSubscribeSaveBitmap implements PurchasesUpdatedListener {
    public final BillingPayClient client;

    public OnSubscribeSaveBitmap(BillingPayClient client) {
        this.client = client;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        BillingPayClient.handleBillingResult(client, billingResult, purchases);
    }
}
