package com.melritor.bean.upload_piece;

/**
 * The server's answer to a started upload: its id and the object the parts make up.
 */
public class UploadZoneInfoBean {
    private String uploadId;
    private String objectName;

    public String getUploadId() {
        return uploadId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }
}
