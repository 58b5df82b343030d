/*
 * Builds one image folder's list of full paths: disposalData appends the default entries, then the
 * new entries, then any .png in the folder that neither list named, and allList keeps that order.
 * allList is never cleared, so disposalData is meant to run once per instance.
 */
package com.melritor.bean;

import com.melritor.http.PathManager;
import viewtasks.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

public class ImageBean {
    public String name;
    public String folder;
    /**
     * Gson reads this from either "defaultArray" or "lists_default", and the fields below follow
     * the same dual naming.
     */
    public @SerializedName(value = "defaultArray", alternate = "lists_default")
    String[] defaultArray;
    public @SerializedName(value = "newArray", alternate = "lists_new")
    String[] newArray;
    public @SerializedName(value = "titleColor", alternate = "title_color")
    String titleColor;
    public @SerializedName(value = "bgColor", alternate = "bg_color")
    String bgColor;

    public ArrayList<String> allList = new ArrayList<>();

    public ImageBean disposalData() {
        checkDefaultList();
        checkNewList();
        checkImageOnlyInLocal();
        return this;
    }

    private void checkDefaultList() {
        if (defaultArray != null) {
            for (String s : defaultArray) {
                String fullPath = StringUtils.concat(PathManager.getPath(folder), "/", s);
                allList.add(fullPath);
            }
        }
    }

    private void checkImageOnlyInLocal() {
        String folderStr = PathManager.getPath(this.folder);
        // The filter always returns false, so list() is called only to visit each file name. If
        // the folder does not exist, no name is visited.
        new File(folderStr).list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                String fullPath = dir + "/" + name;
                if (name.endsWith(".png")) {
                    // This matches the listed entries because they were built from the same folder
                    // path and file name joined by "/".
                    if (!allList.contains(fullPath)) {
                        allList.add(fullPath);
                    }
                }
                return false;
            }
        });
    }

    private void checkNewList() {
        if (newArray != null) {
            for (String s : newArray) {
                String fullPath = StringUtils.concat(PathManager.getPath(folder), "/", s);
                allList.add(fullPath);
            }
        }
    }
}
