package com.melritor.adapter;

import com.melritor.bean.package_data.PackageData;

import app.achievement.AchieveState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The "all" category grid: every picture of allList; the pictures of today's daily list carry
 * the new tag.
 */
public class RecyclerAllAdapter extends BaseCategoryFunAdapter {

    public final List<String> dailyList = new ArrayList<>();
    public final List<String> allList = new ArrayList<>();
    // Whether package pictures show in this list, and the packages by name.
    public boolean showInAllData;
    public Map<String, PackageData.PackageItem> packageItem;

    public RecyclerAllAdapter(int layoutResId, AchieveState countHelper) {
        super(layoutResId, countHelper);
    }

    @Override
    public boolean isNewTag(String item) {
        return dailyList.contains(item);
    }
}
