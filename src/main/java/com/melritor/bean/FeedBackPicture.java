package com.melritor.bean;

/**
 * A picture added to a feedback: its local path (the uploaded file's URL in the server's answer) and type.
 */
public class FeedBackPicture {
    public String filePath;
    public String fileType;

    public FeedBackPicture(String path) {
        this.filePath = path;
    }

    /** The picture is dropped: nothing of it is kept. */
    public void onDestroy() {
        filePath = null;
        fileType = null;
    }
}
