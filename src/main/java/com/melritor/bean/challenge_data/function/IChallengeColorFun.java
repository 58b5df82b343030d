package com.melritor.bean.challenge_data.function;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.ActivityChallengeDetailNewLayoutBinding;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of a monthly challenge ("simple", "mystery", "jigsaw" or "full"): its pictures, its
 * timer and its unlocked pictures. The month's stored state is shared by its levels: finishLevel
 * counts two steps per level (position p is started at 2p+1 and sealed at 2p+2); each level keeps
 * its seconds left (0 once the time ran out), its time extensions, gems spent and, per picture,
 * whether it was unlocked (a JSON list of booleans).
 */
public abstract class IChallengeColorFun {
    public final ChallengeBean.ChallengeMonthBean monthBean;
    public final ChallengeBean.ChallengeLevel level;
    public final ChallengeMonth challengeDbData;
    /** Index of the level in the month, 0 to 3. */
    public final int position;

    public IChallengeColorFun(ChallengeBean.ChallengeMonthBean monthBean, ChallengeBean.ChallengeLevel level,
                              ChallengeMonth challengeDbData, int position) {
        this.monthBean = monthBean;
        this.level = level;
        this.challengeDbData = challengeDbData;
        this.position = position;
    }

    /** The level's function for its name: jigsaw and mystery levels have their own kinds. */
    public static IChallengeColorFun create(ChallengeBean.ChallengeMonthBean monthBean, ChallengeBean.ChallengeLevel level,
                                            ChallengeMonth challengeDbData, int position) {
        if ("jigsaw".equals(level.name)) {
            return new JigsawChallengeFunction(monthBean, level, challengeDbData, position);
        }
        if ("mystery".equals(level.name)) {
            return new MysteryChallengeFunction(monthBean, level, challengeDbData, position);
        }
        return new ColorChallengeFunction(monthBean, level, challengeDbData, position);
    }

    /** Stores the month state of each given level. */
    public static void applyAll(List<IChallengeColorFun> functions) {
        for (IChallengeColorFun function : functions) {
            function.save();
        }
    }

    public final ChallengeMonth getChallengeDbData() {
        return challengeDbData;
    }

    public final ChallengeBean.ChallengeReward getChallengeReward() {
        return monthBean.award;
    }

    public final int getChallengePosition() {
        return position;
    }

    public final List<String> getImageData() {
        return level.images != null ? level.images : new ArrayList<>();
    }

    /** Per picture: a String for an ad lock, a number for a coin price; fewer than 4 entries means no locks. */
    public final List<Object> getLockData() {
        return level.lock;
    }

    /** The level's full time, in seconds. */
    public final long getOriTime() {
        return level.duration;
    }

    /** Seconds left on the level's timer; 0 once the time ran out. */
    public final long getLeftTime() {
        switch (String.valueOf(level.name)) {
            case "mystery":
                return challengeDbData.mysteryTime;
            case "jigsaw":
                return challengeDbData.jigsawTime;
            case "full":
                return challengeDbData.fullTime;
            default:
                return challengeDbData.simpleTime;
        }
    }

    public final void setLeftTime(long seconds) {
        switch (String.valueOf(level.name)) {
            case "mystery":
                challengeDbData.mysteryTime = seconds;
                break;
            case "jigsaw":
                challengeDbData.jigsawTime = seconds;
                break;
            case "full":
                challengeDbData.fullTime = seconds;
                break;
            default:
                challengeDbData.simpleTime = seconds;
        }
    }

    /** How often the level's time was given again. */
    public final int getPlusTimeCount() {
        switch (String.valueOf(level.name)) {
            case "mystery":
                return challengeDbData.mysteryTimePlusCount;
            case "jigsaw":
                return challengeDbData.jigsawTimePlusCount;
            case "full":
                return challengeDbData.fullTimePlusCount;
            default:
                return challengeDbData.simpleTimePlusCount;
        }
    }

    public final void setPlusTimeCount(int count) {
        switch (String.valueOf(level.name)) {
            case "mystery":
                challengeDbData.mysteryTimePlusCount = count;
                break;
            case "jigsaw":
                challengeDbData.jigsawTimePlusCount = count;
                break;
            case "full":
                challengeDbData.fullTimePlusCount = count;
                break;
            default:
                challengeDbData.simpleTimePlusCount = count;
        }
    }

    public final void setGemCount(int count) {
        switch (String.valueOf(level.name)) {
            case "mystery":
                challengeDbData.mysteryGemCount = count;
                break;
            case "jigsaw":
                challengeDbData.jigsawGemCount = count;
                break;
            case "full":
                challengeDbData.fullGemCount = count;
                break;
            default:
                challengeDbData.simpleGemCount = count;
        }
    }

    public final String getLockListJson() {
        switch (String.valueOf(level.name)) {
            case "mystery":
                return challengeDbData.mysteryLockList;
            case "jigsaw":
                return challengeDbData.jigsawLockList;
            case "full":
                return challengeDbData.fullLockList;
            default:
                return challengeDbData.simpleLockList;
        }
    }

    public final void setLockListJson(String json) {
        switch (String.valueOf(level.name)) {
            case "mystery":
                challengeDbData.mysteryLockList = json;
                break;
            case "jigsaw":
                challengeDbData.jigsawLockList = json;
                break;
            case "full":
                challengeDbData.fullLockList = json;
                break;
            default:
                challengeDbData.simpleLockList = json;
        }
    }

    /** The unlocked flag of each picture, as stored (missing entries are locked). */
    public final List<Boolean> getUnlockFlags() {
        List<Boolean> flags = new ArrayList<>();
        String json = getLockListJson();
        if (json != null && !json.isEmpty()) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    flags.add(array.optBoolean(i, false));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return flags;
    }

    /** Whether the picture at index still waits for its ad or coins. */
    public final boolean isIndexItemLock(int index) {
        List<Boolean> flags = getUnlockFlags();
        return index >= flags.size() || !flags.get(index);
    }

    /** Marks the picture at index unlocked and stores it. */
    public final void saveUnLockIndex(int index) {
        List<Boolean> flags = getUnlockFlags();
        while (flags.size() <= index) {
            flags.add(false);
        }
        flags.set(index, true);
        setLockListJson(new JSONArray(flags).toString());
        save();
    }

    /** The level's timer starts over from its full time (after it ran out). */
    public final void saveChallengeReset() {
        setLeftTime(getOriTime());
        save();
    }

    /** Starts the level now: it becomes the current one, with its time left (or its full time). */
    public final void saveChallengeStartNow() {
        if (challengeDbData.finishLevel < 2 * position + 1) {
            challengeDbData.finishLevel = 2 * position + 1;
        }
        if (getLeftTime() <= 0) {
            setLeftTime(getOriTime());
        }
        if (challengeDbData.firstChallengeDate == 0) {
            challengeDbData.firstChallengeDate = System.currentTimeMillis();
        }
        save();
    }

    /** The level's time ran out: it goes back to not started, with no time left. */
    public final void reverseChallengeLevel() {
        if (challengeDbData.finishLevel == 2 * position + 1) {
            challengeDbData.finishLevel = 2 * position;
        }
        setLeftTime(0);
        save();
    }

    /** Gems bought the level's time again (gemCount is the count of such buys): it runs again from its full time. */
    public final void restoreChallengeLevelByInvited(int gemCount) {
        setGemCount(gemCount);
        setPlusTimeCount(getPlusTimeCount() + 1);
        challengeDbData.finishLevel = Math.max(challengeDbData.finishLevel, 2 * position + 1);
        setLeftTime(getOriTime());
        save();
    }

    /**
     * Stores the time left and the picture last coloured; when every picture of the level is
     * finished the level is sealed and the next one gets its full time. Returns whether it sealed.
     * resetLevel (the colouring's reset count) is not stored. syncToCloud comes only at the finish
     * of the picture at originalPath, whose own save is still queued: it counts as finished.
     */
    public final Boolean saveTimeAndRecentPath(String originalPath, long leftTime, boolean syncToCloud, int resetLevel) {
        if (originalPath != null) {
            challengeDbData.recentPath = originalPath;
        }
        setLeftTime(leftTime);
        boolean sealed = false;
        if (challengeDbData.finishLevel == 2 * position + 1 && isLevelFinished(syncToCloud ? originalPath : null)) {
            challengeDbData.finishLevel = 2 * position + 2;
            sealed = true;
            // The next level is now open, with its full time.
            if (monthBean.levels != null && position + 1 < monthBean.levels.size()) {
                IChallengeColorFun next = create(monthBean, monthBean.levels.get(position + 1), challengeDbData, position + 1);
                next.setLeftTime(next.getOriTime());
            }
        }
        save();
        return sealed;
    }

    /** Every picture of the level is finished; justFinished, when given, counts as finished. */
    public boolean isLevelFinished(String justFinished) {
        for (String image : getImageData()) {
            if (!image.equals(justFinished) && !DataBaseManager.getInstance().isArtworkFinished(image)) {
                return false;
            }
        }
        return true;
    }

    /** Only a jigsaw level can finish a jigsaw. */
    public boolean isJigsawFinished() {
        return false;
    }

    /**
     * The level's share of the header's progress bar (three parts between four levels): 1 when
     * it is sealed and a later level follows, else 0.
     */
    public final int setProgressViewSelector(ActivityChallengeDetailNewLayoutBinding binding) {
        return challengeDbData.finishLevel >= 2 * position + 2 && position < 3 ? 1 : 0;
    }

    /** Names the month and level for analytics, e.g. "2024_03_simple". */
    public final String getChallengeAnalyticsStr() {
        return monthBean.year + "_" + monthBean.month + "_" + level.name;
    }

    /** Writes the month state to the database. */
    public final void save() {
        DataBaseManager.handleChallengeMonth(DataBaseManager.getInstance(), challengeDbData);
    }
}
