package com.melritor.dao.table;

/**
 * Entity mapped to table "CHALLENGE_MONTH".
 */
public class ChallengeMonth {

    public Long id;
    public String dataBaseName;
    public String year;
    public String month;
    public int finishLevel;
    public String recentPath;
    public long firstChallengeDate;
    public long homeShowDate;
    public long simpleTime;
    public int simpleTimePlusCount;
    public int simpleGemCount;
    public String simpleLockList;
    public long mysteryTime;
    public int mysteryTimePlusCount;
    public int mysteryGemCount;
    public String mysteryLockList;
    public long jigsawTime;
    public int jigsawTimePlusCount;
    public int jigsawGemCount;
    public String jigsawLockList;
    public long fullTime;
    public int fullTimePlusCount;
    public int fullGemCount;
    public String fullLockList;

    public ChallengeMonth() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getFinishLevel() {
        return finishLevel;
    }

    public void setFinishLevel(int finishLevel) {
        this.finishLevel = finishLevel;
    }

    public String getRecentPath() {
        return recentPath;
    }

    public void setRecentPath(String recentPath) {
        this.recentPath = recentPath;
    }

    public long getFirstChallengeDate() {
        return firstChallengeDate;
    }

    public void setFirstChallengeDate(long firstChallengeDate) {
        this.firstChallengeDate = firstChallengeDate;
    }

    public long getHomeShowDate() {
        return homeShowDate;
    }

    public void setHomeShowDate(long homeShowDate) {
        this.homeShowDate = homeShowDate;
    }

    public long getSimpleTime() {
        return simpleTime;
    }

    public void setSimpleTime(long simpleTime) {
        this.simpleTime = simpleTime;
    }

    public int getSimpleTimePlusCount() {
        return simpleTimePlusCount;
    }

    public void setSimpleTimePlusCount(int simpleTimePlusCount) {
        this.simpleTimePlusCount = simpleTimePlusCount;
    }

    public int getSimpleGemCount() {
        return simpleGemCount;
    }

    public void setSimpleGemCount(int simpleGemCount) {
        this.simpleGemCount = simpleGemCount;
    }

    public String getSimpleLockList() {
        return simpleLockList;
    }

    public void setSimpleLockList(String simpleLockList) {
        this.simpleLockList = simpleLockList;
    }

    public long getMysteryTime() {
        return mysteryTime;
    }

    public void setMysteryTime(long mysteryTime) {
        this.mysteryTime = mysteryTime;
    }

    public int getMysteryTimePlusCount() {
        return mysteryTimePlusCount;
    }

    public void setMysteryTimePlusCount(int mysteryTimePlusCount) {
        this.mysteryTimePlusCount = mysteryTimePlusCount;
    }

    public int getMysteryGemCount() {
        return mysteryGemCount;
    }

    public void setMysteryGemCount(int mysteryGemCount) {
        this.mysteryGemCount = mysteryGemCount;
    }

    public String getMysteryLockList() {
        return mysteryLockList;
    }

    public void setMysteryLockList(String mysteryLockList) {
        this.mysteryLockList = mysteryLockList;
    }

    public long getJigsawTime() {
        return jigsawTime;
    }

    public void setJigsawTime(long jigsawTime) {
        this.jigsawTime = jigsawTime;
    }

    public int getJigsawTimePlusCount() {
        return jigsawTimePlusCount;
    }

    public void setJigsawTimePlusCount(int jigsawTimePlusCount) {
        this.jigsawTimePlusCount = jigsawTimePlusCount;
    }

    public int getJigsawGemCount() {
        return jigsawGemCount;
    }

    public void setJigsawGemCount(int jigsawGemCount) {
        this.jigsawGemCount = jigsawGemCount;
    }

    public String getJigsawLockList() {
        return jigsawLockList;
    }

    public void setJigsawLockList(String jigsawLockList) {
        this.jigsawLockList = jigsawLockList;
    }

    public long getFullTime() {
        return fullTime;
    }

    public void setFullTime(long fullTime) {
        this.fullTime = fullTime;
    }

    public int getFullTimePlusCount() {
        return fullTimePlusCount;
    }

    public void setFullTimePlusCount(int fullTimePlusCount) {
        this.fullTimePlusCount = fullTimePlusCount;
    }

    public int getFullGemCount() {
        return fullGemCount;
    }

    public void setFullGemCount(int fullGemCount) {
        this.fullGemCount = fullGemCount;
    }

    public String getFullLockList() {
        return fullLockList;
    }

    public void setFullLockList(String fullLockList) {
        this.fullLockList = fullLockList;
    }

    /** Seconds left as "hh:mm:ss"; the hours may pass 24 (a 48 hour window shows 47:59:59). */
    public static String getLeftTimeStr(long seconds) {
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** finishLevel counts two steps per level (started, then sealed), 8 when all four are sealed. */
    public boolean isChallengeUnStarted() {
        return finishLevel == 0;
    }

    public boolean isChallengeStarted() {
        return finishLevel > 0 && finishLevel < 8;
    }

    public boolean isChallengeFinished() {
        return finishLevel >= 8;
    }
}
