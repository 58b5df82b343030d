package com.melritor.bean;

/**
 * One feedback kind tab: its position and view, and the kind sent with the feedback.
 */
public class FeedBackUsageBean {
    public int usageIndex;
    public int viewId;
    public String usageType;

    public FeedBackUsageBean(int usageIndex, int viewId) {
        this.usageIndex = usageIndex;
        this.viewId = viewId;
        this.usageType = String.valueOf(usageIndex);
    }
}
