package com.melritor.bean.upload_data;

/**
 * The login request: the login provider's user id, the name, the provider type, the md5 of the
 * local data and the version of the user's backup the app holds.
 */
public class UploadUserRequest {
    public String loginUserId;
    public String userName;
    public int type;
    public String md5;
    public String userVersion;

    public UploadUserRequest(String loginUserId, String userName, int type, String md5, String userVersion) {
        this.loginUserId = loginUserId;
        this.userName = userName;
        this.type = type;
        this.md5 = md5;
        this.userVersion = userVersion;
    }

    /** A byte range of the user's backup file to download. */
    public static class FileDownData {
        public String userId;
        public long startIndex;
        public long endIndex;
    }
}
