package com.melritor.bean.community_data;

/**
 * The counts shown on a user's page: whom they follow, who follows them, and the likes of their
 * posts.
 */
public class CommunityUserInfo {
    public String userId;
    public long followingCount;
    public long followerCount;
    public long favoritesCount;

    public CommunityUserInfo() {
    }

    public CommunityUserInfo(String userId, long followingCount, long followerCount, long favoritesCount) {
        this.userId = userId;
        this.followingCount = followingCount;
        this.followerCount = followerCount;
        this.favoritesCount = favoritesCount;
    }
}
