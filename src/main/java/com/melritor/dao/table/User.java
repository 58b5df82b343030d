package com.melritor.dao.table;

/**
 * Entity mapped to table "USER".
 */
public class User {

    public Long id;
    public String userId;
    public String userDataTableName;
    public String userName;
    public String likeJson;
    public String hiddenJson;
    public String bonusJson;
    public String categoryJson;
    public String toolsJson;
    public String dataJson;
    public Long lastUploadTime;

    public User() {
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

    public String getUserDataTableName() {
        return userDataTableName;
    }

    public void setUserDataTableName(String userDataTableName) {
        this.userDataTableName = userDataTableName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLikeJson() {
        return likeJson;
    }

    public void setLikeJson(String likeJson) {
        this.likeJson = likeJson;
    }

    public String getHiddenJson() {
        return hiddenJson;
    }

    public void setHiddenJson(String hiddenJson) {
        this.hiddenJson = hiddenJson;
    }

    public String getBonusJson() {
        return bonusJson;
    }

    public void setBonusJson(String bonusJson) {
        this.bonusJson = bonusJson;
    }

    public String getCategoryJson() {
        return categoryJson;
    }

    public void setCategoryJson(String categoryJson) {
        this.categoryJson = categoryJson;
    }

    public String getToolsJson() {
        return toolsJson;
    }

    public void setToolsJson(String toolsJson) {
        this.toolsJson = toolsJson;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public Long getLastUploadTime() {
        return lastUploadTime;
    }

    public void setLastUploadTime(Long lastUploadTime) {
        this.lastUploadTime = lastUploadTime;
    }
}
