package com.melritor.bean.upload_data;

/**
 * The user's data as backed up on the server and restored from it.
 */
public class UploadUserData {
    private UploadBadgeCumulative[] achievementCumulative;
    private UploadBadgeLevel[] achievementLevel;
    private int arDrawingInstallStatus;
    private Integer[] bonus;
    private String[] buyDailyMonths;
    private UploadChallenge[] challenges;
    private int coin;
    private String[] collects;
    private int findDifferenceInstallStatus;
    private String firstChallengeDate;
    private boolean firstTopUp;
    private int ftcInstallStatus;
    private Integer[] gemTaskIds;
    private String[] hides;
    private int invitedCount;
    private com.melritor.bean.invited_data.UserInvitedTaskAndClaim invitedTaskClaim;
    private com.melritor.bean.invited_data.UserInvitedUnlock invitedUnlock;
    private String invitedUserId;
    private int jigsawTilesInstallStatus;
    private String[] packages;
    private int paintInstallStatus;
    private UploadPicBean[] pics;
    private UploadPinTuData[] pinTuData;
    private double promotions;
    private String role;
    private UploadTaskData task;
    private UploadTaskPic[] taskPic;
    private UploadToolData tools;
    private UploadTownBean[] towns;
    private Boolean unlockCommunity;
    private Boolean unlockTown;
    private String userHead;
    private String userName;
    private int vipDailyPrism;
    private long vipDailyPrismUpdateTime;
    private String[] vipImages;

    public UploadBadgeCumulative[] getAchievementCumulative() {
        return achievementCumulative;
    }

    public void setAchievementCumulative(UploadBadgeCumulative[] achievementCumulative) {
        this.achievementCumulative = achievementCumulative;
    }

    public UploadBadgeLevel[] getAchievementLevel() {
        return achievementLevel;
    }

    public void setAchievementLevel(UploadBadgeLevel[] achievementLevel) {
        this.achievementLevel = achievementLevel;
    }

    public int getArDrawingInstallStatus() {
        return arDrawingInstallStatus;
    }

    public void setArDrawingInstallStatus(int arDrawingInstallStatus) {
        this.arDrawingInstallStatus = arDrawingInstallStatus;
    }

    public Integer[] getBonus() {
        return bonus;
    }

    public void setBonus(Integer[] bonus) {
        this.bonus = bonus;
    }

    public String[] getBuyDailyMonths() {
        return buyDailyMonths;
    }

    public void setBuyDailyMonths(String[] buyDailyMonths) {
        this.buyDailyMonths = buyDailyMonths;
    }

    public UploadChallenge[] getChallenges() {
        return challenges;
    }

    public void setChallenges(UploadChallenge[] challenges) {
        this.challenges = challenges;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String[] getCollects() {
        return collects;
    }

    public void setCollects(String[] collects) {
        this.collects = collects;
    }

    public int getFindDifferenceInstallStatus() {
        return findDifferenceInstallStatus;
    }

    public void setFindDifferenceInstallStatus(int findDifferenceInstallStatus) {
        this.findDifferenceInstallStatus = findDifferenceInstallStatus;
    }

    public String getFirstChallengeDate() {
        return firstChallengeDate;
    }

    public void setFirstChallengeDate(String firstChallengeDate) {
        this.firstChallengeDate = firstChallengeDate;
    }

    public boolean isFirstTopUp() {
        return firstTopUp;
    }

    public void setFirstTopUp(boolean firstTopUp) {
        this.firstTopUp = firstTopUp;
    }

    public int getFtcInstallStatus() {
        return ftcInstallStatus;
    }

    public void setFtcInstallStatus(int ftcInstallStatus) {
        this.ftcInstallStatus = ftcInstallStatus;
    }

    public Integer[] getGemTaskIds() {
        return gemTaskIds;
    }

    public void setGemTaskIds(Integer[] gemTaskIds) {
        this.gemTaskIds = gemTaskIds;
    }

    public String[] getHides() {
        return hides;
    }

    public void setHides(String[] hides) {
        this.hides = hides;
    }

    public int getInvitedCount() {
        return invitedCount;
    }

    public void setInvitedCount(int invitedCount) {
        this.invitedCount = invitedCount;
    }

    public com.melritor.bean.invited_data.UserInvitedTaskAndClaim getInvitedTaskClaim() {
        return invitedTaskClaim;
    }

    public void setInvitedTaskClaim(com.melritor.bean.invited_data.UserInvitedTaskAndClaim invitedTaskClaim) {
        this.invitedTaskClaim = invitedTaskClaim;
    }

    public com.melritor.bean.invited_data.UserInvitedUnlock getInvitedUnlock() {
        return invitedUnlock;
    }

    public void setInvitedUnlock(com.melritor.bean.invited_data.UserInvitedUnlock invitedUnlock) {
        this.invitedUnlock = invitedUnlock;
    }

    public String getInvitedUserId() {
        return invitedUserId;
    }

    public void setInvitedUserId(String invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    public int getJigsawTilesInstallStatus() {
        return jigsawTilesInstallStatus;
    }

    public void setJigsawTilesInstallStatus(int jigsawTilesInstallStatus) {
        this.jigsawTilesInstallStatus = jigsawTilesInstallStatus;
    }

    public String[] getPackages() {
        return packages;
    }

    public void setPackages(String[] packages) {
        this.packages = packages;
    }

    public int getPaintInstallStatus() {
        return paintInstallStatus;
    }

    public void setPaintInstallStatus(int paintInstallStatus) {
        this.paintInstallStatus = paintInstallStatus;
    }

    public UploadPicBean[] getPics() {
        return pics;
    }

    public void setPics(UploadPicBean[] pics) {
        this.pics = pics;
    }

    public UploadPinTuData[] getPinTuData() {
        return pinTuData;
    }

    public void setPinTuData(UploadPinTuData[] pinTuData) {
        this.pinTuData = pinTuData;
    }

    public double getPromotions() {
        return promotions;
    }

    public void setPromotions(double promotions) {
        this.promotions = promotions;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public UploadTaskData getTask() {
        return task;
    }

    public void setTask(UploadTaskData task) {
        this.task = task;
    }

    public UploadTaskPic[] getTaskPic() {
        return taskPic;
    }

    public void setTaskPic(UploadTaskPic[] taskPic) {
        this.taskPic = taskPic;
    }

    public UploadToolData getTools() {
        return tools;
    }

    public void setTools(UploadToolData tools) {
        this.tools = tools;
    }

    public UploadTownBean[] getTowns() {
        return towns;
    }

    public void setTowns(UploadTownBean[] towns) {
        this.towns = towns;
    }

    public Boolean getUnlockCommunity() {
        return unlockCommunity;
    }

    public void setUnlockCommunity(Boolean unlockCommunity) {
        this.unlockCommunity = unlockCommunity;
    }

    public Boolean getUnlockTown() {
        return unlockTown;
    }

    public void setUnlockTown(Boolean unlockTown) {
        this.unlockTown = unlockTown;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getVipDailyPrism() {
        return vipDailyPrism;
    }

    public void setVipDailyPrism(int vipDailyPrism) {
        this.vipDailyPrism = vipDailyPrism;
    }

    public long getVipDailyPrismUpdateTime() {
        return vipDailyPrismUpdateTime;
    }

    public void setVipDailyPrismUpdateTime(long vipDailyPrismUpdateTime) {
        this.vipDailyPrismUpdateTime = vipDailyPrismUpdateTime;
    }

    public String[] getVipImages() {
        return vipImages;
    }

    public void setVipImages(String[] vipImages) {
        this.vipImages = vipImages;
    }
}
