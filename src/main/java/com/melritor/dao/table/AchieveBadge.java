/*
 * Holds one ACHIEVE_BADGE row plus two in-memory extras: a map parsed lazily from
 * finishTimeWithClaimJson and then cached, and dialogPop, an int bitmask with one bit per level.
 * The six-argument constructor takes only the row columns, so the map starts null and dialogPop at
 * 0.
 */
package com.melritor.dao.table;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entity mapped to table "ACHIEVE_BADGE".
 */
public class AchieveBadge {

    public Long id;
    public String achieveId;
    public String dataBaseName;
    public long badgeCount;
    public int currentLevel;
    public String finishTimeWithClaimJson;
    public static final int CLAIMED = 0;
    public static final int UN_CLAIMED = -1;
    public int dialogPop = 0;
    /**
     * Cache built on the first getFinishTimeWithClaimMap call; later changes to
     * finishTimeWithClaimJson do not rebuild it.
     */
    public Map<String, Integer> data;

    public AchieveBadge() {
    }

    public AchieveBadge(Long id, String achieveId, String dataBaseName, long badgeCount, int currentLevel, String finishTimeWithClaimJson) {
        this.id = id;
        this.achieveId = achieveId;
        this.dataBaseName = dataBaseName;
        this.badgeCount = badgeCount;
        this.currentLevel = currentLevel;
        this.finishTimeWithClaimJson = finishTimeWithClaimJson;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAchieveId() {
        return achieveId;
    }

    public void setAchieveId(String achieveId) {
        this.achieveId = achieveId;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public long getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(long badgeCount) {
        this.badgeCount = badgeCount;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public String getFinishTimeWithClaimJson() {
        return finishTimeWithClaimJson;
    }

    public void setFinishTimeWithClaimJson(String finishTimeWithClaimJson) {
        this.finishTimeWithClaimJson = finishTimeWithClaimJson;
    }

    /**
     * Synchronized so concurrent first calls parse only once. Null or empty JSON yields an empty
     * HashMap; a parse failure prints the trace and keeps that empty map; otherwise Jackson
     * returns a LinkedHashMap that keeps the JSON key order. The raw class means the values are
     * whatever Jackson produced, not checked to be Integer.
     */
    public synchronized Map<String,Integer> getFinishTimeWithClaimMap() {
        if(data == null){
            data = new HashMap<>();
            if(!TextUtils.isEmpty(finishTimeWithClaimJson)){
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                try {
                    data = objectMapper.readValue(finishTimeWithClaimJson, LinkedHashMap.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
       return data;
    }

    public int getDialogPop() {
        return dialogPop;
    }

    /**
     * Sets bit level-1; the shift binds tighter than the OR. Example: dialogPop 0 and level 3 give
     * 1<<2 = 4. Java masks an int shift to five bits, so level 33 lands on bit 0 again and level 0
     * on bit 31.
     */
    public void setDialogPopWithLevel(int level) {
        dialogPop = 0x00000001 << (level -1) | dialogPop;
    }

    /**
     * Returns 1 or 0 for bit level-1. Example: dialogPop 4 and level 3 give 4>>2 = 1, and 1&1 = 1.
     */
    public int getDialogPopWithLevel(int level) {
        return dialogPop >> (level -1) & 1;
    }

    /**
     * Clears the bit only when it is set. Example: dialogPop 4 and level 3 give ~4 & 4 = 0, with
     * all other bits untouched.
     */
    public void setDialogHasPopWithLevel(int level) {
        if(getDialogPopWithLevel(level) == 1){
            //将对应位置0
            dialogPop = ~(0X00000001 << (level -1)) & dialogPop;
        }
    }

    /**
     * Replaces the whole mask, not a single level's bit.
     */
    public void setDialogPop(int dialogPop) {
        this.dialogPop = dialogPop;
    }

    /**
     * Leaves out id and the parsed map.
     */
    @Override
    public String toString() {
        return "AchieveBadge{" +
                ", achieveId='" + achieveId + '\'' +
                ", dataBaseName='" + dataBaseName + '\'' +
                ", badgeCount=" + badgeCount +
                ", currentLevel=" + currentLevel +
                ", finishTimeWithClaimJson='" + finishTimeWithClaimJson + '\'' +
                ", dialogPop=" + dialogPop +
                '}';
    }
}
