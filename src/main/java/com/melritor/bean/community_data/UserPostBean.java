package com.melritor.bean.community_data;

import com.melritor.dao.table.PostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Another user's page: their profile and counts, with a page of their posts.
 */
public class UserPostBean {
    public String userId;
    public String nickName;
    public String userAvatar;
    public int userType;
    public long followerCount;
    public long followingCount;
    public long followeringCount;
    public long favoritesCount;
    public int postCount;
    public int totalCount;
    public List<PostBean> list = new ArrayList<>();
}
