/*
 * On click, logs a banner_click analytics event with the value Premium, then posts
 * AdsDefaults.DEFAULT on the app event bus for whichever subscriber handles it.
 */
package app.oversea;

import android.view.View;

import app.adsmanager.AdsDefaults;
import com.obdatra.app.lib.promote.Analytics;

import com.telbelix.vick.integration.EventBusManager;

public final class PremiumBannerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Analytics.logEvent("banner_click", "Premium");
        EventBusManager.Companion.getInstance().post(AdsDefaults.DEFAULT);
    }
}
