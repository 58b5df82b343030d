/*
 * Indexes an array of bonus entries by id and by key. disposeData resolves each entry with
 * refreshData when local is true, or with disposeData otherwise, then stores it in both maps in
 * array order. A null or empty array leaves the maps unchanged, and a later entry with a repeated
 * id or key replaces the earlier one.
 */
package com.melritor.bean.bonus_data;

import java.util.LinkedHashMap;
import java.util.Map;

import app.task.LogUtils;

public class BonusData {

    /**
     * LinkedHashMap keeps the array's order for iteration; entries with a null key appear here but
     * not in keyBonusBeans.
     */
    public Map<String, BonusBean> bonusBeans = new LinkedHashMap<>();

    public Map<String, BonusBean> keyBonusBeans = new LinkedHashMap<>();

    public BonusBean[] data;

    public static class BonusVersion {
        public int version;
    }

    private void clear() {
        bonusBeans.clear();
        keyBonusBeans.clear();
    }

    private void refreshBonusBean(BonusBean bean, boolean local) {
        if (local) {
            bean.refreshData();
        } else {
            bean.disposeData();
        }
        bonusBeans.put(bean.id, bean);
        String key = bean.key;
        if (key != null) {
            keyBonusBeans.put(key, bean);
        }
    }

    public void disposeData(boolean local) {
        long startTime = System.currentTimeMillis();
        try {
            if (data != null && data.length > 0) {
                clear();
                for (BonusBean bean : data) {
                    refreshBonusBean(bean, local);
                }
            }
        } finally {
            LogUtils.logElapsed(startTime, "", new StringBuilder("BonusData : disposeData\tUse time : "));
        }
    }

}
