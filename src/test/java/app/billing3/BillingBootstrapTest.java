package app.billing3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.melritor.MyApp;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.utils.NoPixBillingConfigure;
import com.no.color.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.billing4.BillingListener;
import app.data.LocalApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Premium: the app starts unpaid; a subscription bought on the premium screen finds no store. */
@RunWith(AppRunner.HostRunner.class)
public class BillingBootstrapTest {
    @Test
    public void appStartsUnpaidAndASubscriptionFindsNoStore() throws Exception {
        assertNotNull(BillingBootstrap.instance);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        BillingBootstrap.purchase(activity, "premium_weekly_new", "subs", new BillingListener() {
            @Override
            public void onLaunchError(String msg) {
                events.add("error");
            }

            @Override
            public void onPurchasesUpdatedEnd(boolean result, Purchase purchase) {
                events.add("end " + result);
            }

            @Override
            public void onPurchasesUpdatedStart() {
                events.add("start");
            }
        });
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(events.contains("end true"));
        assertFalse(MyApp.isUserVip());
        assertFalse(MyApp.isPremium());
        assertFalse(MyApp.isAdFree());
    }

    /** Rule: a purchase the store reports is checked with the app's server, which refuses it: it is dropped. */
    @Test
    @Config(application = LocalApi.class)
    public void aPurchaseTheServerRefusesIsDropped() throws Exception {
        Purchase bought = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.no.color\",\"productId\":"
                + "\"premium_weekly_new\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token\"}", "sig");
        assertEquals(NoPixBillingConfigure.instance, BillingPayManagerProxy.Holder.INSTANCE.billingClient.config);
        Object kept = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> BillingPayManagerProxy.Holder.INSTANCE.billingClient.filterPurchases(List.of(bought), c));
        assertEquals(List.of(), kept);
        assertFalse(MyApp.isUserVip());
    }
}
