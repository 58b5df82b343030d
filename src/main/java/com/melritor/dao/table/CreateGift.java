package com.melritor.dao.table;

/**
 * Entity mapped to table "CREATE_GIFT".
 */
public class CreateGift {

    public Long id;
    public String dataBaseName;
    public String path;
    public Boolean isClaimed;
    public Boolean isSecondClaimed;

    public CreateGift() {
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

    public Boolean getIsClaimed() {
        return isClaimed;
    }

    public void setIsClaimed(Boolean isClaimed) {
        this.isClaimed = isClaimed;
    }

    public Boolean getIsSecondClaimed() {
        return isSecondClaimed;
    }

    public void setIsSecondClaimed(Boolean isSecondClaimed) {
        this.isSecondClaimed = isSecondClaimed;
    }
}
