package com.melritor.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.android.billingclient.api.Purchase;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.billing3.BillingPayManagerProxy;
import app.data.LocalApi;
import billing.PurchaseInfo;

/** Purchase verification: the verifier the start hands to billing (NoPixBillingConfigure's googleCheckOrder) refuses what the server does not confirm. */
@RunWith(AppRunner.HostRunner.class)
@Config(application = LocalApi.class)
public class NoPixBillingConfigureTest {
    @Test
    public void purchaseIsRefused() throws Exception {
        assertSame(NoPixBillingConfigure.instance, BillingPayManagerProxy.Holder.INSTANCE.callback);
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"coins_400\",\"purchaseToken\":\"t1\",\"purchaseState\":1}", "sig");
        assertFalse(NoPixBillingConfigure.instance.verifyPurchase(PurchaseInfo.PurchaseInfoFactory.fromPurchase(purchase, "coins_400")));
    }
}
