package com.melritor.dao.table;

/**
 * Entity mapped to table "POST_ID_BEAN".
 */
public class PostIdBean {

    public Long id;
    public String dataBaseName;
    public String postId;
    public int type;

    public PostIdBean() {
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

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
