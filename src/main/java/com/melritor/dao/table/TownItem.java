package com.melritor.dao.table;

/**
 * Entity mapped to table "TOWN_ITEM".
 */
public class TownItem {

    public Long id;
    public String dataBaseName;
    public String uuid;
    /** True once the town is open: the unlocks and the town screen write true here. */
    public boolean lock;
    public int current;
    public int total;
    public String coinJson;
    public String adJson;
    public long startDownLockTime;
    public long completeTime;
    public boolean firstClaimed;
    public boolean secondClaimed;
    public boolean thirdClaimed;

    public TownItem() {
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean getLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCoinJson() {
        return coinJson;
    }

    public void setCoinJson(String coinJson) {
        this.coinJson = coinJson;
    }

    public String getAdJson() {
        return adJson;
    }

    public void setAdJson(String adJson) {
        this.adJson = adJson;
    }

    public long getStartDownLockTime() {
        return startDownLockTime;
    }

    public void setStartDownLockTime(long startDownLockTime) {
        this.startDownLockTime = startDownLockTime;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public boolean getFirstClaimed() {
        return firstClaimed;
    }

    public void setFirstClaimed(boolean firstClaimed) {
        this.firstClaimed = firstClaimed;
    }

    public boolean getSecondClaimed() {
        return secondClaimed;
    }

    public void setSecondClaimed(boolean secondClaimed) {
        this.secondClaimed = secondClaimed;
    }

    public boolean getThirdClaimed() {
        return thirdClaimed;
    }

    public void setThirdClaimed(boolean thirdClaimed) {
        this.thirdClaimed = thirdClaimed;
    }
}
