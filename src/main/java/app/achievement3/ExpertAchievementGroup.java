/*
 * Defines the expert category as nine growth badges, built once in the constructor.
 * getCategoryAchievements returns them in that same order. Unlike ChallengeAchievementGroup, it
 * returns the live list rather than a copy, so a caller that edits the result edits this group.
 * getCategoryTitle supplies the category heading, in place of the base class's 0.
 */
package app.achievement3;

import com.no.color.R;
import androidx.annotation.StringRes;

import app.achievement2.PaintingAchieve;
import app.theme.AnimalTheme;
import app.theme.BirthdayTheme;
import app.theme.CartoonTheme;
import app.theme.CuteTheme;
import app.theme.FashionTheme;
import app.theme.FoodTheme;
import app.theme.LoveTheme;
import app.theme.ScenderyTheme;
import badge.GrowthBadge;

import java.util.ArrayList;
import java.util.List;

public final class ExpertAchievementGroup extends AchievementGroup {
    public final ArrayList<GrowthBadge> achievements = new ArrayList<>();

    @Override
    public final List<GrowthBadge> getCategoryAchievements() {
        // Returns the stored list itself, so adding or removing here changes what every later
        // caller sees.
        return achievements;
    }

    @Override
    @StringRes
    public final int getCategoryTitle() {
        return R.string.achieve_expert;
    }

    public ExpertAchievementGroup() {
        // Every row passes 7 as the fourth argument, and three prefixes built from one word:
        // achieve_love_, achieve_love_name_ and achieve_love_describe_ for this badge. A new row
        // should keep that same pattern.
        achievements.add(new GrowthBadge(R.string.achieve_love, "achieve_growth_love", "achieve_love_", 7, "achieve_love_name_", "achieve_love_describe_", new LoveTheme()));
        achievements.add(new GrowthBadge(R.string.achieve_cartoon, "achieve_growth_cartoon", "achieve_cartoon_", 7, "achieve_cartoon_name_", "achieve_cartoon_describe_", new CartoonTheme()));
        // This game entry takes PaintingAchieve(1) as its progress object instead of a theme
        // object, unlike its neighbours.
        achievements.add(new GrowthBadge(R.string.achieve_game, "achieve_growth_game", "achieve_game_", 7, "achieve_game_name_", "achieve_game_describe_", new PaintingAchieve(1)));
        achievements.add(new GrowthBadge(R.string.achieve_scenery, "achieve_growth_scenery", "achieve_scenery_", 7, "achieve_scenery_name_", "achieve_scenery_describe_", new ScenderyTheme()));
        achievements.add(new GrowthBadge(R.string.achieve_fashion, "achieve_growth_fashion", "achieve_fashion_", 7, "achieve_fashion_name_", "achieve_fashion_describe_", new FashionTheme()));
        achievements.add(new GrowthBadge(R.string.achieve_birthday, "achieve_growth_birthday", "achieve_birthday_", 7, "achieve_birthday_name_", "achieve_birthday_describe_", new BirthdayTheme()));
        achievements.add(new GrowthBadge(R.string.achieve_food, "achieve_growth_food", "achieve_food_", 7, "achieve_food_name_", "achieve_food_describe_", new FoodTheme()));
        achievements.add(new GrowthBadge(R.string.achieve_cute, "achieve_growth_cute", "achieve_cute_", 7, "achieve_cute_name_", "achieve_cute_describe_", new CuteTheme()));
        // The key string here says animals, while the resource and the three prefixes say zoo.
        // Keys and prefixes are separate arguments and need not match.
        achievements.add(new GrowthBadge(R.string.achieve_zoo, "achieve_growth_animals", "achieve_zoo_", 7, "achieve_zoo_name_", "achieve_zoo_describe_", new AnimalTheme()));
    }
}
