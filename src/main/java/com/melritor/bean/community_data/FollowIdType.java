package com.melritor.bean.community_data;

/**
 * A user id whose follow state changed: type 1 followed, 2 unfollowed.
 */
public class FollowIdType {
    public String userId;
    public int type;
}
