/*
 * Defines a single-level challenge badge that resolves its name string once at construction,
 * always draws on the same background and reports level 0. Building one also links it back to its
 * reward task, so the badge and task refer to each other from then on. The task description is
 * looked up again on every call, so language changes show up there but not in the cached name.
 */
package badge;

import com.no.color.R;

import androidx.annotation.NonNull;

import app.resources.PremiumUtils;

import achieve.AchieveController;
import achieve.AchieveRewardBase;

public class ChallengeBadge extends Badge implements Cloneable {

    public final String badgeId;

    public final int badgeNameResId;
    public final String badgeName;
    public final int badgeInsetId;
    public final int badgeBgId;
    public final int badgeNameTaskDesResId;
    public final AchieveRewardBase taskRef;
    /** In-memory copies of the stored badge's count and level, kept in step by the task. */
    public long badgeCount;
    public int currentLevel;

    public ChallengeBadge(int badgeNameResId, String badgeId,
                          int badgeNameTaskDesResId, int badgeInsetId,
                          AchieveRewardBase taskRef) {
        // The name is resolved once here, so PremiumUtils.application must already be set before
        // any badge is built.
        this.badgeName = PremiumUtils.application.getString(badgeNameResId);
        this.badgeNameResId = badgeNameResId;
        this.badgeInsetId = badgeInsetId;
        this.badgeBgId = R.drawable.achieve_badges_bg_6;
        this.badgeNameTaskDesResId = badgeNameTaskDesResId;
        this.badgeId = badgeId;
        this.taskRef = taskRef;
        // Links the task back to this badge; a null taskRef fails here with a
        // NullPointerException.
        this.taskRef.achieveInfo = this;
    }

    @Override
    public int getBadgeBgId() {
        return badgeBgId;
    }

    @Override
    public final String getBadgeId() {
        return badgeId;
    }

    @Override
    public int getBadgeLevel() {
        // Challenge badges have no level; GrowthBadge overrides this with a level drawable.
        return 0;
    }

    @Override
    public int getBadgeInsetId() {
        return badgeInsetId;
    }


    @NonNull
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies the fields shallowly, so the clone shares the same taskRef and badge
        // name.
        return super.clone();
    }

    @Override
    public String getBadgeName() {
        return badgeName;
    }

    @Override
    public String getBadgeNameTaskDes() {
        // A zero resource id means no description was given, and a placeholder text is returned
        // instead.
        if (badgeNameTaskDesResId == 0) {
            return "null des";
        }
        return PremiumUtils.application.getString(badgeNameTaskDesResId);
    }

    @Override
    public final String getDisplayName() {
        return badgeName;
    }


    @Override
    public final AchieveController getTask() {
        return taskRef;
    }

    @Override
    public String toString() {
        return "ChallengeBadge{" +
                "badgeId='" + badgeId + '\'' +
                ", badgeName='" + badgeName + '\'' +
                ", badgeNameResId=" + badgeNameResId +
                ", badgeInsetId=" + badgeInsetId +
                ", badgeBgId=" + badgeBgId +
                ", badgeNameTaskDes=" + badgeNameTaskDesResId +
                '}';
    }
}
