/*
 * Builds a multi-level badge whose inset image, background, level drawable, name and task text all
 * follow the inherited state field, read as the current level. Names and images are found at run
 * time by appending a number to the given prefixes and looking the result up among the app's
 * resources. A missing resource falls back to a default drawable or a placeholder text.
 */
package badge;

import com.no.color.R;
import android.content.res.Resources;

import app.resources.PremiumUtils;

import achieve.AchieveRewardBase;

import reward.achieve.RewardBadgeUtils;

public final class GrowthBadge extends ChallengeBadge {

    public final String insetIdPrefix;
    public final String levelNamePrefix;
    public final String levelTaskPrefix;
    public final int totalLevel;


    public GrowthBadge(int badgeNameResId, String badgeId,
                       String badgeInsetIdPrefix, int badgeTotalLevel,
                       String badgeLevelNamePrefix, String badgeLevelTaskPrefix,
                       AchieveRewardBase taskRef) {
        // Passes 0 for the description and inset ids because this class works them out from state
        // instead.
        super(badgeNameResId, badgeId, 0, 0, taskRef);
        this.insetIdPrefix = badgeInsetIdPrefix;
        this.totalLevel = badgeTotalLevel;
        this.levelNamePrefix = badgeLevelNamePrefix;
        this.levelTaskPrefix = badgeLevelTaskPrefix;
    }

    @Override
    public int getBadgeLevel() {
        // Any level that RewardBadgeUtils maps to -1 or 0 falls back to the level-1 drawable.
        int badgeLevelResId = RewardBadgeUtils.getBadgeLevelResId(state);
        if (badgeLevelResId == -1 || badgeLevelResId == 0) {
            return R.drawable.achieve_badges_level_1;
        } else {
            return badgeLevelResId;
        }
    }

    @Override
    public int getBadgeInsetId() {
        return getInsetIdForLevel(state);
    }

    /**
     * Every three levels share one inset image. For example, levels 1 to 3 give step 0 and the
     * name prefix+"1", and levels 4 to 6 give prefix+"2". Level 0 also gives step 0, because Java
     * integer division truncates -1/3 to 0.
     */
    public final int getInsetIdForLevel(int level) {
        int step = (level - 1) / 3;
        String insetName = insetIdPrefix + (step + 1);
        int id = PremiumUtils.application.getResources().getIdentifier(insetName, "drawable",
                PremiumUtils.application.getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so a default image is used.
        if (id == 0) {
            return R.drawable.achieve_loyal_1;
        }
        return id;
    }

    @Override
    public String getBadgeName() {
        // Clamps state to totalLevel as a lasting change to the badge, not just for this lookup,
        // so later getters see the clamped level too.
        if (state > totalLevel) {
            state = totalLevel;
        }

        // For example, a prefix of "lvl_" with state 3 looks up the string resource named "lvl_3".
        String levelDescName = levelNamePrefix + state;

        Resources resources = PremiumUtils.application.getResources();
        int id = resources.getIdentifier(levelDescName, "string", PremiumUtils.application.getPackageName());
        if (id == 0) {
            return "null level";
        }
        return PremiumUtils.application.getString(id);
    }

    @Override
    public String getBadgeNameTaskDes() {
        // Uses the same clamp as getBadgeName, so the name and the task text always refer to the
        // same level.
        if (state > totalLevel) {
            state = totalLevel;
        }
        String levelTaskDescName = levelTaskPrefix + state;

        Resources resources = PremiumUtils.application.getResources();
        int id = resources.getIdentifier(levelTaskDescName, "string", PremiumUtils.application.getPackageName());

        if (id == 0) {
            return "null desc";
        }
        return PremiumUtils.application.getString(id);
    }

    @Override
    public int getBadgeBgId() {
        int badgeBackgroundId = RewardBadgeUtils.getBadgeBgResId(state);
        // A -1 or 0 from RewardBadgeUtils falls back to the first background.
        if (badgeBackgroundId == -1 || badgeBackgroundId == 0) {
            return R.drawable.achieve_badges_bg_1;
        } else {
            return badgeBackgroundId;
        }
    }

    @Override
    public String toString() {
        return "GrowthBadge{" +
                "badgeInsetIdPrefix='" + insetIdPrefix + '\'' +
                ", badgeLevelNamePrefix='" + levelNamePrefix + '\'' +
                ", badgeLevelTaskPrefix='" + levelTaskPrefix + '\'' +
                ", badgeTotalLevel=" + totalLevel +
                ", badgeCurrentLevel=" + state +
                ", badgeId='" + getBadgeId() + '\'' +
                ", badgeName='" + badgeName + '\'' +
                ", badgeNameResId=" + badgeNameResId +
                '}';
    }

}
