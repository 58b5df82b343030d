package com.melritor.bean.rank_data;

/**
 * A rank list tab: "local" (the user's country) or "global".
 */
public class RankItemBean {
    public String type;

    public RankItemBean(String type) {
        this.type = type;
    }
}
