package com.melritor.bean;

/**
 * A picture added to a feedback: its local path, then the uploaded file's URL and type.
 */
public class FeedBackPicture {
    public String path;
    public String filePath;
    public String fileType;

    public FeedBackPicture(String path) {
        this.path = path;
    }

    /** The picture is dropped: nothing of it is kept. */
    public void onDestroy() {
        path = null;
        filePath = null;
        fileType = null;
    }
}
