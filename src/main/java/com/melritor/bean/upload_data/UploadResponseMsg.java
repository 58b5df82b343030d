package com.melritor.bean.upload_data;

/**
 * The login answer: the server's user id and signing salt, the user's name there
 * (alternateField1), whether this was the account's first login, and the version of its backup.
 */
public class UploadResponseMsg {
    private String userId;
    private String salt;
    private String alternateField1;
    private boolean logInFirst;
    private String userVersion;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getAlternateField1() {
        return alternateField1;
    }

    public boolean isLogInFirst() {
        return logInFirst;
    }

    public String getUserVersion() {
        return userVersion;
    }
}
