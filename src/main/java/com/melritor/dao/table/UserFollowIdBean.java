package com.melritor.dao.table;

/**
 * Entity mapped to table "USER_FOLLOW_ID_BEAN".
 */
public class UserFollowIdBean {

    public Long id;
    public String dataBaseName;
    public String userId;
    public int type;

    public UserFollowIdBean() {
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
