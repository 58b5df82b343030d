package com.melritor.dao.table;

/**
 * Entity mapped to table "BLACK_USER_BEAN".
 */
public class BlackUserBean {

    public Long id;
    public String userId;
    public String dataBaseName;

    public BlackUserBean() {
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

    public String getDataBaseName() {
        return dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }
}
