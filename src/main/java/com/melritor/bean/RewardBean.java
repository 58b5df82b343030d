package com.melritor.bean;

import app.data.DataFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What a bonus gives: tools (bomb, bucket, stick; null when not given), a picture (img) or several
 * (imgs), and the head background shown with it. Picture names are relative to the bonus folder
 * until disposeData makes them full paths; imgList then holds every picture.
 */
public class RewardBean {
    public String name;
    public String color;
    public Integer bomb;
    public Integer bucket;
    public Integer stick;
    public String img;
    public String[] imgs;
    public String headBg;
    /** headBg as the data names it, kept for downloading it. */
    public String finalHeadBg;
    public transient List<String> imgList = new ArrayList<>();

    private static String full(String name) {
        return name == null || name.startsWith(File.separator) ? name
                : DataFiles.resolveDataFile(DataFiles.bonusImageDir) + "/" + name;
    }

    public void disposeData() {
        if (finalHeadBg == null) {
            finalHeadBg = headBg;
        }
        img = full(img);
        imgList = new ArrayList<>();
        if (img != null) {
            imgList.add(img);
        }
        if (imgs != null) {
            for (int i = 0; i < imgs.length; i++) {
                imgs[i] = full(imgs[i]);
                imgList.add(imgs[i]);
            }
        }
        refreshData();
    }

    /** The head background is shown from its file once that is downloaded. */
    public void refreshData() {
        if (finalHeadBg != null) {
            String path = full(finalHeadBg);
            headBg = new File(path).exists() ? path : null;
        }
    }
}
