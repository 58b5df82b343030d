package com.melritor.bean.all_data;

import com.melritor.ui.view.CommonUtils;
import com.google.gson.Gson;
import com.melritor.http.PathManager;

import com.melritor.bean.ImageBean;

import java.io.File;

public class CategoryBean extends CategoryData {
    public ImageBean image;
    /** Optional background picture of the category's feature card. */
    public String bgPath;
    /** The number of pictures in the category, set when its detail is loaded. */
    public int total;

    public CategoryBean() {
    }

    /**
     * Loads the "detail" JSON from the category folder. A missing file leaves image unchanged, and
     * a parse failure sets it to null.
     */
    public void checkDetail() {
        String rootPath = PathManager.getPath(folder);
        File infoFile = new File(rootPath, "detail");
        if (infoFile.exists()) {
            String infoJson = CommonUtils.readFile(infoFile);
            try {
                image = new Gson().fromJson(infoJson, ImageBean.class).disposalData();
            } catch (Exception e) {
                e.printStackTrace();
                image = null;
            }
        }
    }
}
