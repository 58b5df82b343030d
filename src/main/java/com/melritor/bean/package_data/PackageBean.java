package com.melritor.bean.package_data;

import app.data.DataFiles;
import app.util3.DebugLog;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The picture packages and the home tab position of their tab (index -1: no tab).
 */
public class PackageBean {
    public int index = -1;
    public PackageData.PackageItem[] packages = new PackageData.PackageItem[0];
    /** Whether the packages' pictures are also listed in the "all" tab. */
    public boolean showInAllData;

    /** The packages by path. */
    public Map<String, PackageData.PackageItem> getPackageItem() {
        Map<String, PackageData.PackageItem> map = new LinkedHashMap<>();
        for (PackageData.PackageItem item : packages) {
            map.put(item.path, item);
        }
        return map;
    }

    /**
     * The packages of package/detail_v2, each thumb and picture resolved under package/<path>/;
     * none (index -1) when the file is missing.
     */
    public static PackageBean getLocalPackageBean() {
        PackageBean bean = DebugLog.fromJsonFile(new File(DataFiles.resolveDataFile("package/detail_v2")), PackageBean.class);
        if (bean == null) {
            return new PackageBean();
        }
        for (PackageData.PackageItem item : bean.packages) {
            String dir = DataFiles.resolveDataFile("package/" + item.path) + "/";
            item.thumb = dir + item.thumb;
            for (PackageData.PackageImgData img : item.data) {
                img.img = dir + img.img;
            }
        }
        return bean;
    }
}
