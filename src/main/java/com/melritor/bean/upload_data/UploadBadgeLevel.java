package com.melritor.bean.upload_data;

/**
 * An achievement level reached, when, and whether its award was taken.
 */
public class UploadBadgeLevel {
    private String name;
    private int level;
    private double getDate;
    private Boolean isAward;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getGetDate() {
        return getDate;
    }

    public void setGetDate(double getDate) {
        this.getDate = getDate;
    }

    public Boolean getIsAward() {
        return isAward;
    }

    public void setAward(Boolean isAward) {
        this.isAward = isAward;
    }
}
