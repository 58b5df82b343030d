package app.achievement3;

import androidx.annotation.StringRes;

import app.resources.DrawableRes2;
import app.resources.StringRes2;
import app.achievement2.CountAchieve;
import app.achievement2.PaintingAchieve;
import app.achievement2.SceneryAchieve;
import badge.Badge;
import badge.ChallengeBadge;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed set of three challenge badges in this order: addicted, travel, painting.
 */
public final class ChallengeAchievementGroup implements AchievementProvider {
    public final ArrayList<Badge> achievements = new ArrayList();

    @Override
    @StringRes
    public final int getTitle() {
        return StringRes2.achieve_challenge;
    }

    @Override
    public final List<Badge> getAchievements() {
        // Returns a copy, so callers may change the result without touching this group's list.
        return new ArrayList<>(achievements);
    }

    public ChallengeAchievementGroup() {
        achievements.add(new ChallengeBadge(StringRes2.challenge_addicted, "achieve_challenge_addicted", StringRes2.challenge_addicted_describe, DrawableRes2.achieve_addicted, new CountAchieve()));
        achievements.add(new ChallengeBadge(StringRes2.challenge_travel, "achieve_challenge_travel", StringRes2.challenge_travel_describe, DrawableRes2.achieve_travel, new SceneryAchieve(0)));
        achievements.add(new ChallengeBadge(StringRes2.challenge_painting, "achieve_challenge_painting", StringRes2.challenge_painting_describe, DrawableRes2.achieve_painting, new PaintingAchieve(0)));
    }
}
