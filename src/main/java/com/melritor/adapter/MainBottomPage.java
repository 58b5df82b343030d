package com.melritor.adapter;

import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.EnumEntryList;
import com.gardebex.free_diy.view.StringIds;

/**
 * Pages of the bottom tab bar, each with an icon and a title resource id.
 */
public enum MainBottomPage {
    Home(DrawableIds.main_tab_home, StringIds.home),
    Explore(DrawableIds.main_tab_explore, StringIds.explore),
    Town(DrawableIds.main_tab_town, StringIds.town_title),
    Create(DrawableIds.main_tab_create, StringIds.create),
    Mine(DrawableIds.main_tab_mine, StringIds.artworks),
    Daily(DrawableIds.main_tab_daily, StringIds.daily);

    /**
     * Built once from values(), so entry order follows declaration order.
     */
    private static final EnumEntryList entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final int iconRes;
    private final int titleRes;

    MainBottomPage(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public static EnumEntryList<MainBottomPage> getEntries() {
        return entries;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}
