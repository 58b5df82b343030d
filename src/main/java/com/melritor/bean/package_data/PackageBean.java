package com.melritor.bean.package_data;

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
}
