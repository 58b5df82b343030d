package com.melritor.bean;

/**
 * The server's switches: whether the community is on (1), and the version of the storage
 * configuration, which the app reloads when it changes.
 */
public class CommunitySwitch {
    private int communitySwitch;
    private int updateBucketConfigVersion;

    public int getCommunitySwitch() {
        return communitySwitch;
    }

    public int getUpdateBucketConfigVersion() {
        return updateBucketConfigVersion;
    }
}
