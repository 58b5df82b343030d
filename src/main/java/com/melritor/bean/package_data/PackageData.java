package com.melritor.bean.package_data;

import java.io.Serializable;

/**
 * A picture package and its pictures, each bought with coins.
 */
public class PackageData {

    public static class PackageItem implements Serializable {
        public String name;
        public String path;
        public String thumb;
        public int coin;
        public PackageImgData[] data = new PackageImgData[0];
        // The code that unlocks this package for free.
        public String key;

        public java.util.List<String> getImgPaths() {
            java.util.List<String> paths = new java.util.ArrayList<>();
            for (PackageImgData img : data) {
                paths.add(img.img);
            }
            return paths;
        }
    }

    public static class PackageImgData implements Serializable {
        public String img;
        public int coin;
    }
}
