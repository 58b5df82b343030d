/*
 * Declares the shared shape of an achievement badge: image and level resources, ids and names, the
 * linked task, and a mutable state number whose zero value means unlocked.
 */
package badge;

import achieve.AchieveController;

public abstract class Badge {

    public int state = 0;

    public long stamp;

    public abstract int getBadgeInsetId();

    public abstract int getBadgeBgId();

    public abstract int getBadgeLevel();

    public abstract AchieveController getTask();

    public abstract String getBadgeId();

    /**
     * True exactly when state is zero; GrowthBadge also reads state as its current level.
     */
    public final boolean isUnlocked() {
        return state == 0;
    }

    public abstract String getBadgeName();

    public abstract String getDisplayName();

    public abstract String getBadgeNameTaskDes();
}
