package com.melritor.bean;

/**
 * A feedback message: app version, kind (usageType), text and the uploaded files and pictures
 * (comma separated URLs).
 */
public class FeedBackBean {
    public String version;
    public String type;
    public String content;
    public String files;
    public String images;

    public FeedBackBean(String version, String type, String content) {
        this(version, type, content, null, null);
    }

    public FeedBackBean(String version, String type, String content, String files, String images) {
        this.version = version;
        this.type = type;
        this.content = content;
        this.files = files;
        this.images = images;
    }
}
