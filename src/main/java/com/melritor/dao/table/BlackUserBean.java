package com.melritor.dao.table;

/**
 * Entity mapped to table "BLACK_USER_BEAN".
 */
public class BlackUserBean {

    public Long id;
    public String userId;
    public String blackUserId;
    public long localTime;
    public String time;
    public String nickName;
    public String avatar;

    public BlackUserBean() {
    }

    public BlackUserBean(Long id, String userId, String blackUserId, long localTime, String time, String nickName, String avatar) {
        this.id = id;
        this.userId = userId;
        this.blackUserId = blackUserId;
        this.localTime = localTime;
        this.time = time;
        this.nickName = nickName;
        this.avatar = avatar;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
