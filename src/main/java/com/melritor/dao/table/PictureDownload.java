package com.melritor.dao.table;

/**
 * Entity mapped to table "PICTURE_DOWNLOAD": a picture file to download, by name, and from when it
 * is shown (-1: not yet downloaded).
 */
public class PictureDownload {
    private String imageName;
    private long startTime;

    public PictureDownload() {
    }

    public PictureDownload(String imageName) {
        this.imageName = imageName;
    }

    public PictureDownload(String imageName, long startTime) {
        this.imageName = imageName;
        this.startTime = startTime;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
