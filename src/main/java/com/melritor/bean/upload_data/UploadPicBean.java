package com.melritor.bean.upload_data;

/**
 * A coloured picture in the backup: its cells, colours and progress, and DIY details.
 */
public class UploadPicBean {
    private String bigPath;
    private Integer[] data;
    private int duration;
    private Integer height;
    private String imgData;
    private byte[] newData;
    private Long[] orgColors;
    private String originalImgData;
    private String path;
    private int pixelCount;
    private int pixelCurrent;
    private String postId;
    private Long[] rgbColors;
    private Integer shape;
    private UploadDiyStep[] step;
    private int type;
    private Integer width;
    private Boolean canvasComplete;
    private Boolean diyProgressAward;
    private Boolean diyTurntable;
    private boolean mySelf;
    private Boolean percent60Award;

    public String getBigPath() {
        return bigPath;
    }

    public void setBigPath(String bigPath) {
        this.bigPath = bigPath;
    }

    public Integer[] getData() {
        return data;
    }

    public void setData(Integer[] data) {
        this.data = data;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getImgData() {
        return imgData;
    }

    public void setImgData(String imgData) {
        this.imgData = imgData;
    }

    public byte[] getNewData() {
        return newData;
    }

    public void setNewData(byte[] newData) {
        this.newData = newData;
    }

    public Long[] getOrgColors() {
        return orgColors;
    }

    public void setOrgColors(Long[] orgColors) {
        this.orgColors = orgColors;
    }

    public String getOriginalImgData() {
        return originalImgData;
    }

    public void setOriginalImgData(String originalImgData) {
        this.originalImgData = originalImgData;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPixelCount() {
        return pixelCount;
    }

    public void setPixelCount(int pixelCount) {
        this.pixelCount = pixelCount;
    }

    public int getPixelCurrent() {
        return pixelCurrent;
    }

    public void setPixelCurrent(int pixelCurrent) {
        this.pixelCurrent = pixelCurrent;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public Long[] getRgbColors() {
        return rgbColors;
    }

    public void setRgbColors(Long[] rgbColors) {
        this.rgbColors = rgbColors;
    }

    public Integer getShape() {
        return shape;
    }

    public void setShape(Integer shape) {
        this.shape = shape;
    }

    public UploadDiyStep[] getStep() {
        return step;
    }

    public void setStep(UploadDiyStep[] step) {
        this.step = step;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public boolean isCanvasComplete() {
        return canvasComplete != null && canvasComplete;
    }

    public void setCanvasComplete(Boolean canvasComplete) {
        this.canvasComplete = canvasComplete;
    }

    public boolean isDiyProgressAward() {
        return diyProgressAward != null && diyProgressAward;
    }

    public void setDiyProgressAward(Boolean diyProgressAward) {
        this.diyProgressAward = diyProgressAward;
    }

    public boolean isDiyTurntable() {
        return diyTurntable != null && diyTurntable;
    }

    public void setDiyTurntable(Boolean diyTurntable) {
        this.diyTurntable = diyTurntable;
    }

    public boolean isMySelf() {
        return mySelf;
    }

    public void setMySelf(boolean mySelf) {
        this.mySelf = mySelf;
    }

    public boolean isPercent60Award() {
        return percent60Award != null && percent60Award;
    }

    public void setPercent60Award(Boolean percent60Award) {
        this.percent60Award = percent60Award;
    }
}
