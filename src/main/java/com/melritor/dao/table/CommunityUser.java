package com.melritor.dao.table;

/**
 * Entity mapped to table "COMMUNITY_USER".
 */
public class CommunityUser {

    public Long id;
    public String dataBaseName;
    public String userId;
    public String nickName;
    public String avatar;
    public int userType;
    /** The user's posts as the following-users feed sends them; not a column of this table. */
    public java.util.List<PostBean> list;
    /** How many users follow this user, as the server's user lists send it; not a column of this table. */
    public long followerCount;

    public CommunityUser() {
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
