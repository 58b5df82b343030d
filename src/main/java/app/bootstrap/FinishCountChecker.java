/*
 * Decides whether the finish count counts as exceeded, using a start-up flag, the given
 * achievement state, a growth-artist count and a stored "finish_count" preference. The preference
 * is read on each call and written only when the count is non-zero, so the result can change from
 * one call to the next.
 */
package app.bootstrap;

import androidx.compose.runtime.internal.StabilityInferred;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.ui.kt_activity.MainBonusActivity;

import app.achievement.AchieveState;

import app.common.PreferenceHelpersKt;

import app.resources.PremiumUtils;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FinishCountChecker {
    /**
     * Returns true at once when the first-open flag is set or the state is null, before any
     * preference is touched.
     */
    public static final boolean isFinishCountExceeded(AchieveState achieveState) {
        if (MainBonusActivity.firstOpenApp || achieveState == null) {
            return true;
        }
        BaseApplication context = PremiumUtils.application;
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // Was the finish count seen by the user
        boolean getFinishCountSeen = PreferenceHelpersKt.getBoolean(context, "finish_count", false);
        // With a zero count the result is the inverse of the stored flag: true until the flag has
        // been written, false after.
        if (AchieveState.getGrowthArtistCount() == 0) {
            return getFinishCountSeen == false;
        }
        // A non-zero count always returns false and writes the flag, so later zero-count calls
        // also return false unless the first check returns true first.
        if (!getFinishCountSeen) {
            // If the finish count was not seen by the user
            BaseApplication context2 = PremiumUtils.application;
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            PreferenceHelpersKt.putBoolean(context2, "finish_count", true);
        }
        return false;
    }
}
