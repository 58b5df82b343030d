/*
 * Keeps the achievement badges and counts progress over two groups that are looked up lazily:
 * level badges (AchievementGroup) and challenge badges (ChallengeAchievementGroup).
 * initAchieveData2 loads the stored badge records into DataBaseManager, then copies each record's
 * level and count onto the badges in items and links each badge's task to its record. The counting
 * methods resolve both groups through Lazy.get on each call. The subscription field is shared with
 * BonusAdObserver, which sets it, and AdWatchListener, which uses it to request the next item.
 */
package app.achievement;

import badge.Badge;
import badge.GrowthBadge;

import achieve.AchieveRewardBase;

import app.achievement3.AchievementGroup;
import app.achievement3.ChallengeAchievementGroup;
import app.lock.LockFunctionManager;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.reactivestreams.Subscription;

public final class AchieveState {
    /**
     * Resolved on the first get and cached from then on, because AchieveStateFactory wraps the
     * provider in DoubleCheck.lazy.
     */
    public dagger.Lazy<AchievementGroup> levelsProvider;
    public dagger.Lazy<ChallengeAchievementGroup> badgesProvider;
    /**
     * Stays null until assigned; checkAchievement returns early on null, while initAchieveData2
     * throws a NullPointerException.
     */
    public ArrayList<Badge> items;
    public LockFunctionManager lockManager;
    /**
     * Null before BonusAdObserver.onSubscribe and again after onComplete or onError.
     */
    public Subscription subscription;

    /**
     * Gives 0 when no record exists under the key; otherwise the stored count is narrowed to int.
     */
    public static int getGrowthArtistCount() {
        Map map = DataBaseManager.getInstance().getAchieveBadgeMaps();
        AchieveBadge badge = (AchieveBadge) map.get("achieve_growth_artist");
        return badge != null ? (int) badge.getBadgeCount() : 0;
    }

    public final void initAchieveData2(ArrayList data) {
        // Runs first so the map read next already holds the records just loaded.
        DataBaseManager.getInstance().initAchieveData(data);
        Map map = DataBaseManager.getInstance().getAchieveBadgeMaps();
        Iterator iter = this.items.iterator();
        while (iter.hasNext()) {
            Badge badge = (Badge) iter.next();
            AchieveBadge achieveBadge =
                (AchieveBadge) map.get(badge.getBadgeId());
            if (achieveBadge != null) {
                badge.state = achieveBadge.getCurrentLevel();
                badge.stamp = achieveBadge.getBadgeCount();
            } else {
                badge.stamp = 0L;
                badge.state = 0;
            }
            // The task gets the record, or null when there is none; a badge whose task is not an
            // AchieveRewardBase fails here with a ClassCastException.
            AchieveRewardBase task = (AchieveRewardBase) badge.getTask();
            task.achieveBadge = achieveBadge;
        }
    }

    /**
     * Adds totalLevel for each GrowthBadge in the level group, then one per challenge badge; for
     * example, growth badges with 5 and 3 levels plus 4 challenge badges give 12, and level badges
     * that are not GrowthBadge add nothing.
     */
    public final int getTotalCount() {
        int count = 0;
        Object levelList = this.levelsProvider.get();
        Iterator iter = ((AchievementGroup) levelList).getAchievements().iterator();
        while (iter.hasNext()) {
            Badge badge = (Badge) iter.next();
            if (badge instanceof GrowthBadge) {
                count += ((GrowthBadge) badge).totalLevel;
            }
        }
        Object badgeList = this.badgesProvider.get();
        int total = count + ((ChallengeAchievementGroup) badgeList).getAchievements().size();
        return total;
    }

    /**
     * Counts the badges in both groups that are not yet unlocked.
     */
    public final int countIncomplete() {
        int count = 0;
        Object levelList = this.levelsProvider.get();
        Iterator iter = ((AchievementGroup) levelList).getAchievements().iterator();
        while (iter.hasNext()) {
            if (!((Badge) iter.next()).isUnlocked()) {
                count++;
            }
        }
        Object badgeList = this.badgesProvider.get();
        iter = ((ChallengeAchievementGroup) badgeList).getAchievements().iterator();
        while (iter.hasNext()) {
            if (!((Badge) iter.next()).isUnlocked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts shares (a share counts 1) toward the badges: each badge's task gets the "share" event,
     * which the share badge counts. Does nothing before the badges are loaded.
     */
    public final void checkAchievement(int progress) {
        if (items == null) {
            return;
        }
        for (Badge badge : items) {
            // With progress at zero or below, no event is sent.
            for (int i = 0; i < progress; i++) {
                badge.getTask().onEvent("share");
            }
        }
    }

    /**
     * Adds each level badge's state, then one per challenge badge that is still locked; levels 2
     * and 3 with one of three challenge badges locked give 6.
     */
    public final int sumLevels() {
        int sum = 0;
        Object levelList = this.levelsProvider.get();
        Iterator iter = ((AchievementGroup) levelList).getAchievements().iterator();
        while (iter.hasNext()) {
            sum += ((Badge) iter.next()).state;
        }
        Object badgeList = this.badgesProvider.get();
        iter = ((ChallengeAchievementGroup) badgeList).getAchievements().iterator();
        while (iter.hasNext()) {
            if (!((Badge) iter.next()).isUnlocked()) {
                sum++;
            }
        }
        return sum;
    }
}
