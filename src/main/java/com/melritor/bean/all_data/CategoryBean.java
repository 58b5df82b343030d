package com.melritor.bean.all_data;

import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.JsonParser;
import com.melritor.ui.view.PathManager;

import java.io.File;

public class CategoryBean {
    public String name;
    public String folder;
    public ImageBean image;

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
                image = new JsonParser().fromJson(infoJson, ImageBean.class).disposalData();
            } catch (Exception e) {
                e.printStackTrace();
                image = null;
            }
        }
    }
}
