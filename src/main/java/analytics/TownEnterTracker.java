/*
 * Sends a town_enter bundle through Analytics.logBundle, but only when FormatUtils.compareVersions
 * returns zero or more for the stored USER_ENTER_APP_VERSION string. A null stored value is
 * treated as an empty string.
 */
package analytics;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;


import java.util.concurrent.ConcurrentHashMap;

import app.billing2.CoroutinePrefHelper;
import app.billing2.FormatUtils;
import app.resources.PremiumUtils;
import com.obdatra.app.lib.promote.Analytics;

// Town数据埋点工具类
@StabilityInferred(parameters=0)
public final class TownEnterTracker {
    public static final void trackTownEnter(String townName, boolean isFirstEnter) {
        ConcurrentHashMap<String, Object> concurrentHashMap = CoroutinePrefHelper.cache;
        String str = CoroutinePrefHelper.getString(PremiumUtils.application, "USER_ENTER_APP_VERSION", "25.9.0");
        if (str == null) {
            str = "";
        }
        if (FormatUtils.compareVersions(str, "") >= 0) {
            Bundle bundle = new Bundle();
            bundle.putString("town_name", townName);
            bundle.putString("town_action", "town_enter");
            if (isFirstEnter) {
                // Only a first entry adds town_first_entertime, which is
                // System.currentTimeMillis() written as a decimal string.
                bundle.putString("town_first_entertime", String.valueOf(System.currentTimeMillis()));
            }
            Analytics.logBundle(bundle);
        }
    }
}
