package com.melritor.http;

import app.data.DataFiles;

import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_jigsaw_data.JigsawBean;

/**
 * Where the catalogue lies: every folder and data file is under the data folder of DataFiles
 * (BASE_PATH), and the loaders hand out its data files.
 */
public class PathManager {
    public static final String BASE_PATH = DataFiles.basePath;
    public static final String rootPath = DataFiles.basePath;
    public static final String baseDir = DataFiles.basePath;
    public static final String BASE_SDCARD_PATH = DataFiles.basePath;
    public static final String BONUS = DataFiles.BONUS;
    public static final String BONUS_DETAIL = DataFiles.bonusFileName;

    /** A folder or file of the catalogue, e.g. "love" or "top/detail". */
    public static String getPath(String relative) {
        return DataFiles.resolveDataFile(relative);
    }

    public static String getFolder(String folder) {
        return getPath(folder);
    }

    public static BannerBean.DATA getBannerData() {
        return DataFiles.loadBannerData();
    }

    public static DailyNewBean getDailyNewData() {
        DailyNewBean bean = DataFiles.loadDailyNew();
        bean.disposeData();
        return bean;
    }

    public static JigsawBean getLocalJigsawBean() {
        JigsawBean bean = DataFiles.loadJigsaw();
        bean.disposeData();
        return bean;
    }
}
