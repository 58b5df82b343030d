package com.melritor.dao.table;

/**
 * Entity mapped to table "UPLOAD_DOWN_RECORD".
 */
public class UploadDownRecord {

    public Long id;
    public String dataBaseName;
    public int typeStatus;
    public String uploadId;
    public String objectName;
    public String fileName;
    public long downLoadFileSize;
    public int downloadDataFiles;

    public UploadDownRecord() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public int getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(int typeStatus) {
        this.typeStatus = typeStatus;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getDownLoadFileSize() {
        return downLoadFileSize;
    }

    public void setDownLoadFileSize(long downLoadFileSize) {
        this.downLoadFileSize = downLoadFileSize;
    }

    public int getDownloadDataFiles() {
        return downloadDataFiles;
    }

    public void setDownloadDataFiles(int downloadDataFiles) {
        this.downloadDataFiles = downloadDataFiles;
    }
}
