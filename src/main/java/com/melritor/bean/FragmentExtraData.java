package com.melritor.bean;

import java.util.List;

/**
 * The pictures of a home tab page, with the new daily pictures (shown with a "new" mark).
 */
public class FragmentExtraData {
    public List<String> allList;
    public List<String> mainDailyList;

    public FragmentExtraData(List<String> allList, List<String> mainDailyList) {
        this.allList = allList;
        this.mainDailyList = mainDailyList;
    }
}
