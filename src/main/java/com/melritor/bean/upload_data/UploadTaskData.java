package com.melritor.bean.upload_data;

/**
 * The daily task counter in the backup.
 */
public class UploadTaskData {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
