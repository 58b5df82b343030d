/*
 * Holds one drawing-work record with plain getters and setters; DaoSession registers the class
 * with DiyDrawWorkDao. Two getters turn null into defaults, so callers never see null for the
 * finished flag or the update time.
 */
package com.melritor.dao.table;

public class DiyDrawWork {
    private Long id;
    private String mSelectColors;
    private String mColorData;
    private int width;
    private int height;
    private String path;
    private String dataBaseName;
    /**
     * Starts at 0, but the full constructor and setShapeType can set it to null, and getShapeType
     * returns it unchanged.
     */
    Integer shapeType = 0;

    private Boolean isFinished;
    Long updateTime;

    public String getDataBaseName() {
        return dataBaseName;
    }
    public int getHeight() {
        return height;
    }

    public Long getId() {
        return id;
    }

    /**
     * A null flag, as after the no-argument constructor, reads as FALSE; the field itself stays
     * null.
     */
    public Boolean getIsFinished() {
        return isFinished == null ? Boolean.FALSE : isFinished;
    }

    public String getMColorData() {
        return mColorData;
    }

    public String getMSelectColors() {
        return mSelectColors;
    }

    public String getPath() {
        return path;
    }

    public Integer getShapeType() {
        return shapeType;
    }

    /**
     * Unlike getIsFinished, this getter writes its default back: a null time becomes 0L in the
     * field, so the first read changes the object's state.
     */
    public Long getUpdateTime() {
        if (updateTime == null){
            updateTime = 0L;
        }
        return updateTime;
    }

    public int getWidth() {
        return width;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsFinished(Boolean isFinished) {
        this.isFinished = isFinished;
    }

    public void setMColorData(String mColorData) {
        this.mColorData = mColorData;
    }

    public void setMSelectColors(String mSelectColors) {
        this.mSelectColors = mSelectColors;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShapeType(Integer shapeType) {
        this.shapeType = shapeType;
    }
    
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Overload for primitive values; a long argument picks this one, while a boxed Long or null
     * picks the Long version above.
     */
    public void setUpdateTime(long updateTime){ this.updateTime = updateTime;}

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Leaves out dataBaseName, isFinished and updateTime.
     */
    @Override
    public String toString() {
        return "DiyDrawWork{" +
                "id=" + id +
                ", mSelectColors='" + mSelectColors + '\'' +
                ", mColorData='" + mColorData + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", path='" + path + '\'' +
                ", shapeType=" + shapeType +
                '}';
    }

    /**
     * The last argument is stored as updateTime; null is allowed there and later reads as 0
     * through getUpdateTime.
     */
    public DiyDrawWork(Long id, String mSelectColors, String mColorData,
                       int width, int height, String path, String dataBaseName, Integer shapeType, Boolean isFinished ,Long uploadTime) {
        this.id = id;
        this.mSelectColors = mSelectColors;
        this.mColorData = mColorData;
        this.width = width;
        this.height = height;
        this.path = path;
        this.dataBaseName = dataBaseName;
        this.shapeType = shapeType;
        this.isFinished = isFinished;
        this.updateTime = uploadTime;
    }
    /**
     * Only updateTime is set here, to 0; isFinished stays null and shapeType keeps its 0 default.
     */
    public DiyDrawWork() {
        this.updateTime = Long.valueOf(0);
    }
}
