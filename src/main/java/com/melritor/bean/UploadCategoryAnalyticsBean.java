package com.melritor.bean;

/**
 * How many pictures of a category the user completed, for the completion report.
 */
public class UploadCategoryAnalyticsBean {
    public String category;
    public int completedCount;

    public UploadCategoryAnalyticsBean(String category) {
        this.category = category;
    }
}
