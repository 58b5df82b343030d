package com.melritor.bean;

/**
 * How many pictures of a category the user completed, for the completion report.
 */
public class UploadCategoryAnalyticsBean {
    public String category;
    public int completedCount;
    /** Seconds spent drawing the completed pictures. */
    public int drawingTime;
    /** The reporting user: server id and premium type (0 none, 1 week, 2 month, 3 year). */
    public String userId;
    public int userType;

    public UploadCategoryAnalyticsBean(String category) {
        this.category = category;
    }
}
