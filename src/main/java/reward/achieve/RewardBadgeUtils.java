/*
 * Resolves badge drawables by name at run time and wraps the reward dialog in an Observable. Each
 * lookup builds a name from a prefix and the page id and asks Resources for a drawable in the
 * app's package. getIdentifier returns 0 when no such drawable exists.
 */
package reward.achieve;

import app.compat2.StringConcatHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import app.resources.PremiumUtils;
import badge.Badge;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RewardBadgeUtils {

    public static int getBadgeBgResId(int pageId) {
        Resources resources = PremiumUtils.application.getResources();
        return resources.getIdentifier(StringConcatHelper.appendToString(pageId, "achieve_badges_bg_"), "drawable",
                PremiumUtils.application.getPackageName());
    }

    public static int getBadgeLevelResId(int pageId) {
        Resources resources = PremiumUtils.application.getResources();
        return resources.getIdentifier(StringConcatHelper.appendToString(pageId, "achieve_badges_level_"), "drawable",
                PremiumUtils.application.getPackageName());
    }

    public static int getBadgeLevelGrayResId(int pageId) {
        Resources resources = PremiumUtils.application.getResources();
        return resources.getIdentifier(StringConcatHelper.appendToString(pageId, "achieve_badges_level_gray_"), "drawable",
                PremiumUtils.application.getPackageName());
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    public static Observable createRewardObservable(int level, Context context, Badge badgePageData, boolean withDoubleReward) {
        // Errors while building the dialog become a single 0, and results are delivered on the
        // Android main thread. No subscribeOn is set, so the subscriber builds the dialog on the
        // thread that subscribes, which must be able to show a dialog.
        return ((Observable) Observable.create(
                new AchieveRewardSubscriber(level, context, badgePageData, withDoubleReward)
        ).onErrorResumeNext(new ErrorToZeroFunction())).observeOn(AndroidSchedulers.mainThread());
    }
}
