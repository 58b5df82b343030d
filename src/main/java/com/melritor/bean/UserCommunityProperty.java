package com.melritor.bean;

/**
 * The user's community state kept with the user data: request times of the community lists, ranks,
 * publish counters and the incremental sync marks.
 */
public class UserCommunityProperty {
    public long analyticsTime;
    public long activeAnalyticsTime2;
    public int createItemIndex;
    public long currentId;
    public int dailyPublishPostCount;
    public long publishPostTime;
    /** Start of the current daily window of community searches, and the searches sent in it. */
    public long searchRequestTime;
    public int searchRequestCount;
    public long followRequestTime;
    public long forYouRequestTime;
    public long mostWeekRequestTime;
    public long mostMonthRequestTime;
    public long mostAllRequestTime;
    public long globalUserRank;
    public long localUserRank;
    public boolean isUserInfoUpload;
    public long notifyCountVersion;
    public String postIdLastTime;
    public String postViolationTime;
    public String userFollowerLastTime;
    public String userFollowingLastTime;
}
