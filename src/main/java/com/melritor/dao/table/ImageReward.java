package com.melritor.dao.table;

/**
 * Entity mapped to table "IMAGE_REWARD".
 */
public class ImageReward {

    public Long id;
    public String dataBaseName;
    public String path;

    public ImageReward() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
