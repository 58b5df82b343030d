package com.melritor.bean.rank_data;

/**
 * A rank list tab: "local" (the user's country) or "global".
 */
public class RankItemBean {
    public String rankTitle;
    // The tab's list, filled when its rank data arrives.
    public RankData rankData = new RankData();

    public RankItemBean(String rankTitle) {
        this.rankTitle = rankTitle;
    }
}
