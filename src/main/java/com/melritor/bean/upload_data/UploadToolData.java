package com.melritor.bean.upload_data;

/**
 * The user's colouring tool counts, as kept in the database and sent in the user backup.
 */
public class UploadToolData {
    private int bomb;
    private int bucket;
    private int wand;
    private int hint;
    private int prism;

    public UploadToolData() {
    }

    public UploadToolData(int bomb, int bucket, int wand) {
        this.bomb = bomb;
        this.bucket = bucket;
        this.wand = wand;
    }

    public int getBomb() {
        return bomb;
    }

    public void setBomb(int bomb) {
        this.bomb = bomb;
    }

    public int getBucket() {
        return bucket;
    }

    public void setBucket(int bucket) {
        this.bucket = bucket;
    }

    public int getWand() {
        return wand;
    }

    public void setWand(int wand) {
        this.wand = wand;
    }

    public int getHint() {
        return hint;
    }

    public void setHint(int hint) {
        this.hint = hint;
    }

    public int getPrism() {
        return prism;
    }

    public void setPrism(int prism) {
        this.prism = prism;
    }
}
