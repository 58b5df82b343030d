package com.melritor.bean;

/**
 * A picture's rating by the user.
 */
public class PicRateBean {
    public String path;
    public int rate;

    public PicRateBean(String path, int rate) {
        this.path = path;
        this.rate = rate;
    }
}
