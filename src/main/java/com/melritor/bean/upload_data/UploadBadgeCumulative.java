package com.melritor.bean.upload_data;

/**
 * An achievement's running count in the backup.
 */
public class UploadBadgeCumulative {
    private String name;
    private long cumulative;
    private double updateDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCumulative() {
        return cumulative;
    }

    public void setCumulative(long cumulative) {
        this.cumulative = cumulative;
    }

    public double getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(double updateDate) {
        this.updateDate = updateDate;
    }
}
