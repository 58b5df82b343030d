package com.melritor.ui.view;

/**
 * The guide step that colours a picture: which one, and whether it was finished.
 */
public class ImageGuideStep extends GuideStep {
    public String imagePath;
    public Status status;

    public enum Status {
        UN_FINISH_FIRST, FINISH
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
