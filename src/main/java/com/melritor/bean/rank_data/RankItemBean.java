package com.melritor.bean.rank_data;

public class RankItemBean {
}
