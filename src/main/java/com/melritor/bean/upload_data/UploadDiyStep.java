package com.melritor.bean.upload_data;

/**
 * One step of a DIY drawing: the colour used.
 */
public class UploadDiyStep {
    private Integer colorIndex;

    public Integer getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(Integer colorIndex) {
        this.colorIndex = colorIndex;
    }
}
