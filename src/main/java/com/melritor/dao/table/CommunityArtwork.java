package com.melritor.dao.table;

/**
 * Entity mapped to table "COMMUNITY_ARTWORK".
 */
public class CommunityArtwork {

    public Long id;
    public String dataBaseName;
    public String path;
    public String postId;
    public String postUrl;
    public int type;

    /** type: a picture the user published, or another user's picture the user coloured. */
    public static final int TYPE_PUBLISH = 1;
    public static final int TYPE_OTHER = 2;

    public CommunityArtwork() {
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
