/*
 * Getters and setters for premium-retain state: when it was last shown, how many times it has been
 * shown, and whether the user is a new premium VIP. The time and the count go through
 * CoroutinePrefHelper and the VIP flag goes through PreferenceHelpersKt. All of them use the
 * AppContext application context, and each method checks that it is non-null.
 */
package app.billing2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.telbelix.vick.base.BaseApplication;

import java.util.concurrent.ConcurrentHashMap;

import app.base.AppContext;
import app.common.PreferenceHelpersKt;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class PremiumRetainPrefs {

    public static long getLastShowPremiumRetainTime() {
        ConcurrentHashMap<String, Object> cache = CoroutinePrefHelper.cache;
        BaseApplication context = AppContext.context;
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Returns whatever setLastShowPremiumRetainTime last wrote under this same key. The unit
        // is whatever the caller stored.
        return CoroutinePrefHelper.getLong(context, "LAST_SHOW_PREMIUM_RETAIN_TIME");
    }

    public static boolean isNewPremiumVip() {
        BaseApplication context = AppContext.context;
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return PreferenceHelpersKt.getBoolean(context, "IS_NEW_PREMIUM_VIP", false);
    }

    public static void setLastShowPremiumRetainTime(long value) {
        ConcurrentHashMap<String, Object> cache = CoroutinePrefHelper.cache;
        BaseApplication context = AppContext.context;
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        CoroutinePrefHelper.setLong(context, "LAST_SHOW_PREMIUM_RETAIN_TIME", value);
    }

    public static void setShowPremiumRetainCount(int value) {
        ConcurrentHashMap<String, Object> cache = CoroutinePrefHelper.cache;
        BaseApplication context = AppContext.context;
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        CoroutinePrefHelper.setInt(context, "SHOW_PREMIUM_RETAIN_COUNT", value);
    }

    public static int getShowPremiumRetainCount() {
        ConcurrentHashMap<String, Object> cache = CoroutinePrefHelper.cache;
        BaseApplication context = AppContext.context;
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The count is read with 0 as the default. The setter overwrites the stored value, so
        // increasing the count needs a read followed by a write.
        return CoroutinePrefHelper.getInt(context, "SHOW_PREMIUM_RETAIN_COUNT", 0);
    }
}
