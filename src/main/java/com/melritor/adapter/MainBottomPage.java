/*
 * Defines the main screen's bottom tabs, each pairing a drawable icon resource with a string title
 * resource that callers read through the two getters.
 */
package com.melritor.adapter;

import com.no.color.R;
import kotlin.enums.EnumEntries;

public enum MainBottomPage {
    Home(R.drawable.main_tab_home, R.string.home),
    Explore(R.drawable.main_tab_explore, R.string.explore),
    Town(R.drawable.main_tab_town, R.string.town_title),
    Create(R.drawable.main_tab_create, R.string.create),
    Mine(R.drawable.main_tab_mine, R.string.artworks),
    Daily(R.drawable.main_tab_daily, R.string.daily);

    /**
     * Built once from values(), so the list keeps declaration order, Home first and Daily last.
     */
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final int iconRes;
    private final int titleRes;

    MainBottomPage(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public static EnumEntries<MainBottomPage> getEntries() {
        return entries;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
