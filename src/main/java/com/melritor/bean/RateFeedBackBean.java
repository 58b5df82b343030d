package com.melritor.bean;

/**
 * The app rating sent as feedback: app version, stars and the user's words.
 */
public class RateFeedBackBean {
    public String version;
    public String rate;
    public String description;

    public RateFeedBackBean(String version, String rate, String description) {
        this.version = version;
        this.rate = rate;
        this.description = description;
    }
}
