package com.melritor.dao.table;

import java.util.ArrayList;

/**
 * Entity mapped to table "POST_BEAN".
 */
public class PostBean {

    public Long id;
    public String dataBaseName;
    public int listType;
    public String postId;
    public String postUrl;
    public String creatorId;
    public String nickName;
    public String avatar;
    public ArrayList<String> tagName;
    public int imageType;
    public long favoritesCount;
    public String createdTime;

    /** listType: the community list a stored post belongs to (LIST_MOST + period for most liked). */
    public static final int LIST_FOR_YOU = 1;
    public static final int LIST_FOLLOW = 2;
    public static final int LIST_MOST = 10;

    public PostBean() {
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

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ArrayList<String> getTagName() {
        return tagName;
    }

    public void setTagName(ArrayList<String> tagName) {
        this.tagName = tagName;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public long getFavoritesCount() {
        return favoritesCount;
    }

    public void setFavoritesCount(long favoritesCount) {
        this.favoritesCount = favoritesCount;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
}
