package com.melritor.bean.rank_data;

/**
 * One row of a rank list: the user, their rank, country, name, avatar and counts; isSelf is 1 for
 * the signed-in user.
 */
public class RankBean {
    public String userId;
    public long userRank;
    public int isSelf;
    public String nation;
    public String nickName;
    public String avatar;
    public long completedPicturesNum;
    public long badgesEarnedNum;
}
