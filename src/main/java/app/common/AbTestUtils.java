package app.common;

import android.content.Context;

import com.gardebex.ad_common.utils.AbTestType;

/**
 * The A/B test group of this install, and the first-open age the splash and ad pacing read.
 */
public final class AbTestUtils {
    /** The group's parameter name: saved at start from the server, or picked on the debug page. */
    public static String testResult = "";
    /** The group once fixed; while null the debug page may still switch it. */
    public static AbTestType cachedAbTestType;

    public static AbTestType getAbTestType() {
        if (cachedAbTestType != null) {
            return cachedAbTestType;
        }
        for (AbTestType type : AbTestType.values()) {
            if (!type.getParamName().isEmpty() && type.getParamName().equals(testResult)) {
                return type;
            }
        }
        return AbTestType.Origin;
    }

    /** True when the app was first opened (policy accepted, first_open_app_time) over a day ago. */
    public static boolean isFirstOpenMoreThanDay(Context context) {
        long firstOpen = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getLong("first_open_app_time", 0L);
        return firstOpen > 0L && System.currentTimeMillis() - firstOpen > 24L * 60 * 60 * 1000;
    }
}
