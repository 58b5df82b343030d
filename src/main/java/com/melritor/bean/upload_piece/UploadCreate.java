package com.melritor.bean.upload_piece;

/**
 * Starts a backup upload in parts: the user, how many parts, and whether gems changed.
 */
public class UploadCreate {
    private String userId;
    private int partCount;
    private String gemUpdate;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }

    public void setGemUpdate(boolean gemUpdate) {
        this.gemUpdate = gemUpdate ? "1" : "0";
    }
}
