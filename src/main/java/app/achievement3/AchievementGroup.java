/*
 * Merges three category groups into one provider under the growth title. getAchievements
 * concatenates the expert, explore and novice lists, in that order, into a new list. Neither
 * constructor assigns the three public fields, so they must be set before getAchievements is
 * called, or it throws NullPointerException. Subclasses override getCategoryAchievements and
 * getCategoryTitle, whose base versions return null and 0.
 */
package app.achievement3;

import com.no.color.R;
import androidx.annotation.StringRes;

import badge.Badge;
import badge.GrowthBadge;

import java.util.ArrayList;
import java.util.List;

public class AchievementGroup implements AchievementProvider {
    public ExpertAchievementGroup expertGroup;
    public ExploreAchievementGroup exploreGroup;
    public NoviceAchievementGroup noviceGroup;

    public AchievementGroup() {}

    @Override
    @StringRes
    public final int getTitle() {
        return R.string.achieve_growth;
    }

    @Override
    public final List<Badge> getAchievements() {
        ArrayList<Badge> all = new ArrayList<>();
        all.addAll(expertGroup.getCategoryAchievements());
        all.addAll(exploreGroup.getCategoryAchievements());
        all.addAll(noviceGroup.getCategoryAchievements());
        return all;
    }

    public List<GrowthBadge> getCategoryAchievements() {
        return null;
    }

    @StringRes
    public int getCategoryTitle() {
        return 0;
    }

    public AchievementGroup(int i) {}
}
