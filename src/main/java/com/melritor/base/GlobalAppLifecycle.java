package com.melritor.base;

import android.content.Context;

import com.melritor.utils.NoPixBillingConfigure;
import com.telbelix.vick.base.BaseApplication;

import app.billing3.BillingBootstrap;
import app.delegate.AppModule;

/**
 * The app's lifecycle module (added by GlobalConfiguration): on create it sets up billing, whose
 * purchase verifier also keeps the active VIP product.
 *
 * APP_STATUS becomes 1 when the splash screen starts the app; a screen created while it is still
 * 0 means the process was restarted by the system, and the app is started again from the splash.
 */
public final class GlobalAppLifecycle implements AppModule {
    public static int APP_STATUS = 0;

    @Override
    public void attachBaseContext(Context context) {
    }

    @Override
    public void onCreate(BaseApplication application) {
        if (!application.isMainProcess()) {
            return;
        }
        NoPixBillingConfigure configure = new NoPixBillingConfigure();
        NoPixBillingConfigure.instance = configure;
        BillingBootstrap.Builder billing = BillingBootstrap.newBuilder();
        billing.setSubscriptionIds("premium_weekly", "premium_weekly_new", "premium_monthly", "premium_monthly_offer",
                "premium_yearly", "premium_yearly_offer", "premium_yearly_new");
        billing.setConsumableIds("coins_180", "coins_400", "coins_960", "coins_1500", "coins_3000", "coins_4000",
                "coins_8200");
        billing.setPayConfigure(configure);
        billing.setVipConfigure(configure);
        billing.init(application);
    }

    @Override
    public void onTerminate(BaseApplication application) {
    }

    @Override
    public void onLowMemory(BaseApplication application) {
    }
}
