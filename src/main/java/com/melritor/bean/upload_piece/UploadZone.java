package com.melritor.bean.upload_piece;

/**
 * One part of a backup upload, as it is signed: the upload, the object, the part's number and
 * the user.
 */
public class UploadZone {
    private String objectName;
    private int partNumber;
    private String uploadId;
    private String userId;

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setPartNumber(int partNumber) {
        this.partNumber = partNumber;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
