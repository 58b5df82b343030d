package com.melritor.bean.upload_data;

/**
 * A drag jigsaw's state in the backup.
 */
public class UploadPinTuData {
    private String path;
    private String indexClick;
    private int indexLock;
    private int adLock;
    private float lastUnLockTime;
    private Integer[] positionSort;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getIndexClick() {
        return indexClick;
    }

    public void setIndexClick(String indexClick) {
        this.indexClick = indexClick;
    }

    public int getIndexLock() {
        return indexLock;
    }

    public void setIndexLock(int indexLock) {
        this.indexLock = indexLock;
    }

    public int getAdLock() {
        return adLock;
    }

    public void setAdLock(int adLock) {
        this.adLock = adLock;
    }

    public float getLastUnLockTime() {
        return lastUnLockTime;
    }

    public void setLastUnLockTime(float lastUnLockTime) {
        this.lastUnLockTime = lastUnLockTime;
    }

    public Integer[] getPositionSort() {
        return positionSort;
    }

    public void setPositionSort(Integer[] positionSort) {
        this.positionSort = positionSort;
    }
}
