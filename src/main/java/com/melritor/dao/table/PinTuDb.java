package com.melritor.dao.table;

/**
 * Entity mapped to table "PIN_TU_DB".
 */
public class PinTuDb {

    public Long id;
    public String dataBaseName;
    public String path;
    public int indexLock;
    public String indexClick;
    public long currentIndexLockTime;
    public int previousLock;
    public String positionSort;
    public boolean isSortFinished;

    public PinTuDb() {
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

    public int getIndexLock() {
        return indexLock;
    }

    public void setIndexLock(int indexLock) {
        this.indexLock = indexLock;
    }

    public String getIndexClick() {
        return indexClick;
    }

    public void setIndexClick(String indexClick) {
        this.indexClick = indexClick;
    }

    public long getCurrentIndexLockTime() {
        return currentIndexLockTime;
    }

    public void setCurrentIndexLockTime(long currentIndexLockTime) {
        this.currentIndexLockTime = currentIndexLockTime;
    }

    public int getPreviousLock() {
        return previousLock;
    }

    public void setPreviousLock(int previousLock) {
        this.previousLock = previousLock;
    }

    public String getPositionSort() {
        return positionSort;
    }

    public void setPositionSort(String positionSort) {
        this.positionSort = positionSort;
    }

    public boolean getIsSortFinished() {
        return isSortFinished;
    }

    public void setIsSortFinished(boolean isSortFinished) {
        this.isSortFinished = isSortFinished;
    }
}
