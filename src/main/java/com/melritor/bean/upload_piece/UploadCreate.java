package com.melritor.bean.upload_piece;

/**
 * A backup upload in parts: the user, the upload id and object name the server gave, how many
 * parts, and whether gems changed.
 */
public class UploadCreate {
    private String userId;
    private String uploadId;
    private String objectName;
    private int partCount;
    private String gemUpdate;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }

    public void setGemUpdate(boolean gemUpdate) {
        this.gemUpdate = gemUpdate ? "1" : "0";
    }
}
