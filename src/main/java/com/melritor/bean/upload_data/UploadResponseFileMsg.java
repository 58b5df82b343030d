package com.melritor.bean.upload_data;

/**
 * The answer to a finished upload: where the file lies, and how many backups are left today.
 */
public class UploadResponseFileMsg {
    private String filePath;
    private String fileType;
    private String uploadsRemaining;

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public String getUploadsRemaining() {
        return uploadsRemaining;
    }
}
