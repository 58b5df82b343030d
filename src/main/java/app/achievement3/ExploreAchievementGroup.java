/*
 * Defines the explore category as four growth badges. Each one is tied to a mode configuration
 * object (daily, jigsaw, mystery, create) rather than to a theme or a counter. The list is filled
 * once in the constructor and returned live, with no copy. So changes made through
 * getCategoryAchievements persist in the group, as in the other category classes.
 */
package app.achievement3;

import com.no.color.R;
import androidx.annotation.StringRes;

import app.difficulty.CreateModeConfig;
import app.difficulty.DailyNewModeConfig;
import app.difficulty.JigsawModeConfig;
import app.difficulty.MysteryModeConfig;
import badge.GrowthBadge;

import java.util.ArrayList;
import java.util.List;

public final class ExploreAchievementGroup extends AchievementGroup {
    public final ArrayList<GrowthBadge> achievements = new ArrayList();

    @Override
    public final List<GrowthBadge> getCategoryAchievements() {
        // Returns the stored list itself, not a copy.
        return achievements;
    }

    @Override
    @StringRes
    public final int getCategoryTitle() {
        return R.string.achieve_explore;
    }

    public ExploreAchievementGroup() {
        // As in the other categories, each row passes 7 and the three prefixes achieve_<word>_,
        // achieve_<word>_name_ and achieve_<word>_describe_. Here the word is daily.
        achievements.add(new GrowthBadge(R.string.achieve_daily, "achieve_growth_daily", "achieve_daily_", 7, "achieve_daily_name_", "achieve_daily_describe_", new DailyNewModeConfig()));
        achievements.add(new GrowthBadge(R.string.achieve_jigsaw, "achieve_growth_jigsaw", "achieve_jigsaw_", 7, "achieve_jigsaw_name_", "achieve_jigsaw_describe_", new JigsawModeConfig()));
        achievements.add(new GrowthBadge(R.string.achieve_mystery, "achieve_growth_mystery", "achieve_mystery_", 7, "achieve_mystery_name_", "achieve_mystery_describe_", new MysteryModeConfig()));
        achievements.add(new GrowthBadge(R.string.achieve_diy, "achieve_growth_diy", "achieve_diy_", 7, "achieve_diy_name_", "achieve_diy_describe_", new CreateModeConfig()));
    }
}
