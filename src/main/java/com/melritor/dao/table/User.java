package com.melritor.dao.table;

/**
 * Entity mapped to table "USER".
 */
public class User {

    public String userDataTableName;
    public String userName;
    public String userId;
    public Long lastUploadTime;
    public String dataJson;
    public String bonusJson;
    public String toolsJson;
    public String likeJson;
    public String hiddenJson;
    public String categoryJson;

    /** A signed-in account's row; its artwork table is named after the account. */
    public User(String userId) {
        this.userId = userId;
        this.userDataTableName = "USER_" + userId.replaceAll("[^A-Za-z0-9_]", "_");
    }

    public User() {
    }

    public User(String userDataTableName, String userName, String userId, Long lastUploadTime, String dataJson, String bonusJson, String toolsJson, String likeJson, String hiddenJson, String categoryJson) {
        this.userDataTableName = userDataTableName;
        this.userName = userName;
        this.userId = userId;
        this.lastUploadTime = lastUploadTime;
        this.dataJson = dataJson;
        this.bonusJson = bonusJson;
        this.toolsJson = toolsJson;
        this.likeJson = likeJson;
        this.hiddenJson = hiddenJson;
        this.categoryJson = categoryJson;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getLastUploadTime() {
        return lastUploadTime;
    }

    public void setLastUploadTime(Long lastUploadTime) {
        this.lastUploadTime = lastUploadTime;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public String getBonusJson() {
        return bonusJson;
    }

    public void setBonusJson(String bonusJson) {
        this.bonusJson = bonusJson;
    }

    public String getToolsJson() {
        return toolsJson;
    }

    public void setToolsJson(String toolsJson) {
        this.toolsJson = toolsJson;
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

    public String getCategoryJson() {
        return categoryJson;
    }

    public void setCategoryJson(String categoryJson) {
        this.categoryJson = categoryJson;
    }
}
