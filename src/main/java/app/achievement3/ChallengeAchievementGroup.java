/*
 * Supplies the challenge badge set under its own title resource. The constructor builds three
 * ChallengeBadge entries once. getAchievements hands out a fresh ArrayList on each call, so a
 * caller may reorder or trim its list without touching the stored one. The badge objects
 * themselves are shared between those copies.
 */
package app.achievement3;

import com.no.color.R;
import androidx.annotation.StringRes;

import app.achievement2.CountAchieve;
import app.achievement2.PaintingAchieve;
import app.achievement2.SceneryAchieve;
import badge.Badge;
import badge.ChallengeBadge;

import java.util.ArrayList;
import java.util.List;

public final class ChallengeAchievementGroup implements AchievementProvider {
    public final ArrayList<Badge> achievements = new ArrayList();

    @Override
    @StringRes
    public final int getTitle() {
        return R.string.achieve_challenge;
    }

    @Override
    public final List<Badge> getAchievements() {
        // The copy is shallow: changing a badge through the result changes the badge held here.
        return new ArrayList<>(achievements);
    }

    public ChallengeAchievementGroup() {
        // The order of these adds is the order getAchievements returns. The travel and painting
        // badges pass 0 to their progress objects, where ExpertAchievementGroup passes 1 to
        // PaintingAchieve.
        achievements.add(new ChallengeBadge(R.string.challenge_addicted, "achieve_challenge_addicted", R.string.challenge_addicted_describe, R.drawable.achieve_addicted, new CountAchieve()));
        achievements.add(new ChallengeBadge(R.string.challenge_travel, "achieve_challenge_travel", R.string.challenge_travel_describe, R.drawable.achieve_travel, new SceneryAchieve(0)));
        achievements.add(new ChallengeBadge(R.string.challenge_painting, "achieve_challenge_painting", R.string.challenge_painting_describe, R.drawable.achieve_painting, new PaintingAchieve(0)));
    }
}
