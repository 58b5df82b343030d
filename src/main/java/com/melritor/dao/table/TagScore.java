package com.melritor.dao.table;

/**
 * Entity mapped to table "TAG_SCORE".
 */
public class TagScore {

    public Long id;
    public String tagName;
    public double score;

    public TagScore() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
