package com.melritor.bean.community_data;

/**
 * The version of the user's community info and of their notices, and how many notices are unread.
 */
public class UserInfoVersion {
    public String userId;
    public long version;
    public long notifyCountVersion;
    public long notifyCount;
}
