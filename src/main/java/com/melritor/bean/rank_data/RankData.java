package com.melritor.bean.rank_data;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a rank list with the user's own row, and the key of the next page ("" at the end).
 */
public class RankData {
    public List<RankBean> list = new ArrayList<>();
    public RankBean user;
    public String pageKey;
}
