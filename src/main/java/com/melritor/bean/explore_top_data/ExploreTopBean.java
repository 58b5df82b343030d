/*
 * Loads the ranked top list. disposeData reads the top/detail file into data, resolves every name
 * to a full path in mData, and exposes the first three as top, second and third. When readJson
 * gives null, an empty list is used, leaving mData empty and all three null. mData is cleared
 * first, so repeated calls do not accumulate.
 */
package com.melritor.bean.explore_top_data;

import com.melritor.http.PathManager;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExploreTopBean {
    public DATA data;
    public int version;

    public static class DATA {
        /**
         * Gson accepts either "mTops" or "top_30" as the key.
         */
        @SerializedName(value = "mTops", alternate = "top_30")
        public String[] mTops;
    }

    public List<String> mData = new ArrayList<>();
    /** The first three pictures of the list, shown with their places. */
    public String top;
    public String second;
    public String third;

    public void disposeData() {
        mData.clear();
        // The file's content replaces whatever data held before.
        DATA 完整版 = com.melritor.ui.view.CommonUtils.readJson(new File(PathManager.getPath("top/detail")), DATA.class);
        if (完整版 == null) {
            完整版 = new DATA();
            完整版.mTops = new String[]{};
        }
        data = 完整版;
        // 数据处理
        String[] tops = data.mTops;
        for (String top : tops) {
            String fullPath = PathManager.getPath(top);
            mData.add(fullPath);
        }
        this.top = mData.size() > 0 ? mData.get(0) : null;
        second = mData.size() > 1 ? mData.get(1) : null;
        third = mData.size() > 2 ? mData.get(2) : null;
    }
}
