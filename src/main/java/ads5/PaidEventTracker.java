/*
 * Turns each paid event into revenue in whole currency units and reports it with its currency code
 * under the "interstitial" label. Any exception while reporting is logged and swallowed, so
 * analytics errors do not escape the SDK callback.
 */
package ads5;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.telbelix.vick.base.BaseApplication;

import ads.nopix.NopixAdManager;
import app.util3.DebugLog;
import kotlin.jvm.internal.Intrinsics;

/**
 * 付费事件跟踪
 */
public final class PaidEventTracker implements OnPaidEventListener {

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            double micros = adValue.getValueMicros();
            // Values arrive in micros, so 2500 micros becomes 0.0025.
            double rawRevenue = micros / 1E06;

            BaseApplication app = BaseApplication.Companion.getApp();

            String currencyCode = adValue.getCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
            String p = "interstitial";
            NopixAdManager.AdRevenueTracker.trackImpression(app, p, currencyCode, rawRevenue);
        } catch (Exception ex) {
            DebugLog.logException("kmr", "showInterAd analytics error", ex);
        }
    }

}
