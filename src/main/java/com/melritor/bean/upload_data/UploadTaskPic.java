package com.melritor.bean.upload_data;

/**
 * A daily task picture in the backup, with its time in seconds.
 */
public class UploadTaskPic {
    public String path;
    public float time;

    public UploadTaskPic(String path, float time) {
        this.path = path;
        this.time = time;
    }
}
