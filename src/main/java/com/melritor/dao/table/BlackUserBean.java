package com.melritor.dao.table;

/**
 * Entity mapped to table "BLACK_USER_BEAN".
 */
public class BlackUserBean {

    public Long id;
    public String userId;
    public String blackUserId;
    public long localTime;
    public String createdTime;
    public String blackUserName;
    public String blackUserAvatar;

    public BlackUserBean() {
    }

    public BlackUserBean(Long id, String userId, String blackUserId, long localTime, String createdTime, String blackUserName, String blackUserAvatar) {
        this.id = id;
        this.userId = userId;
        this.blackUserId = blackUserId;
        this.localTime = localTime;
        this.createdTime = createdTime;
        this.blackUserName = blackUserName;
        this.blackUserAvatar = blackUserAvatar;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBlackUserId() {
        return blackUserId;
    }

    public void setBlackUserId(String blackUserId) {
        this.blackUserId = blackUserId;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getBlackUserName() {
        return blackUserName;
    }

    public void setBlackUserName(String blackUserName) {
        this.blackUserName = blackUserName;
    }

    public String getBlackUserAvatar() {
        return blackUserAvatar;
    }

    public void setBlackUserAvatar(String blackUserAvatar) {
        this.blackUserAvatar = blackUserAvatar;
    }
}
