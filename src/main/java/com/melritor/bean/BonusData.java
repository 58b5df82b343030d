/*
 * Holds bonus entries and, in disposeData, prepares each one and indexes it by id in insertion
 * order. A later entry with the same id replaces the earlier one but keeps its position.
 */
package com.melritor.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class BonusData {
    public BonusBean[] data;
    public Map<String, BonusBean> bounsBeans = new LinkedHashMap<>();

    public void disposeData(){
        // Null or empty data returns before the clear, so the earlier map is kept.
        if (data == null || data.length <= 0) {
            return;
        }
        bounsBeans.clear();
        for(BonusBean bonusBean : data){
            bonusBean.disposeData();
            bounsBeans.put(bonusBean.id,bonusBean);
        }

    }

    public static class BonusVersion{
        //版本号
        public int version;
    }
}
