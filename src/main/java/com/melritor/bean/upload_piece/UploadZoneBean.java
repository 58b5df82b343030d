package com.melritor.bean.upload_piece;

/**
 * What the backup parts are: whose they are, their count, whether gems changed ("1"/"0") and the data format.
 */
public class UploadZoneBean {
    private String userId;
    private int partCount;
    private String gemUpdate;
    private int dataFormatVersion;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }

    public void setGemUpdate(String gemUpdate) {
        this.gemUpdate = gemUpdate;
    }

    public void setDataFormatVersion(int dataFormatVersion) {
        this.dataFormatVersion = dataFormatVersion;
    }
}
