/*
 * Plain holder for the VIP catalogue fields read from JSON. The m-prefixed fields and
 * updateDateTime are computed later by VipBean's processing.
 */
package com.melritor.bean.vip_data;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class VipData {
    /**
     * Days between releases of successive lists_new entries. VipBean divides by it, so it must not
     * be zero; the default of 1 releases one entry per day.
     */
    public int interval = 1;
    public String start_time;
    public String folder;
    public String name;
    public String[] lists_default;
    public String[] lists_new;

    public VipPackage[] packages;
    public VipPackage mRecentPackage;//最近显示的Package(可能没到三天)
    public List<VipPackage> mShowPackages;

    /**
     * Drops only the two picture-name arrays; packages and the derived fields stay as they are.
     */
    public void clear() {
        lists_default = null;
        lists_new = null;
    }

    public static class VipPackage implements Serializable {
        public String name;
        public String path;
        public String thumb;
        public String bg;
        public String bg_title;
        public String bg_content;
        public int gem;
        public String name_cn;
        public String updateDate;
        public String[] data;

        public List<String> mData; // 保存这个pack 的所有图
        /**
         * Milliseconds parsed from updateDate during processing, compared against now and against
         * the stored SHOW_NEW_STR value.
         */
        public long updateDateTime; //date 转换时间

        @Override
        public String toString() {
            return "VipPackage{" +
                    "name='" + name + '\'' +
                    ", path='" + path + '\'' +
                    ", thumb='" + thumb + '\'' +
                    ", bg='" + bg + '\'' +
                    ", bg_title='" + bg_title + '\'' +
                    ", bg_content='" + bg_content + '\'' +
                    ", gem=" + gem +
                    ", name_cn='" + name_cn + '\'' +
                    ", updateDate='" + updateDate + '\'' +
                    ", data=" + Arrays.toString(data) +
                    ", mData=" + mData +
                    ", updateDateTime=" + updateDateTime +
                    '}';
        }
    }
}
