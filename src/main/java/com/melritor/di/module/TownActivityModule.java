/*
 * Supplies the data, adapter, layout manager and spacing for a three-column grid of town heads.
 * provideAdapterData rebuilds the returned list and the static userHeadMap together, passing the
 * user's stored town head to each entry's constructor; provideHeadAdapter wraps a list in the
 * adapter. Because userHeadMap is static and cleared on every call, all instances share it, and it
 * reflects only the list built most recently.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.TownUserHeadAdapter;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TownActivityModule {

    /**
     * Shared by every instance and every caller. It is filled by the TownUserHead constructors and
     * emptied at the start of each provideAdapterData call.
     */
    public static Map<String, TownUserHead> userHeadMap = new HashMap<>();
    public TownActivityModule() {}

    // each TownUserHead registers itself in the list and in userHeadMap
    public List<TownUserHead> provideAdapterData() {

        ArrayList<TownUserHead> list = new ArrayList<>();
        // Clearing first means the map holds only heads built in this call; entries from an
        // earlier returned list lose their place in the map.
        userHeadMap.clear();
        // Read once and handed to every constructor below, so all entries see the same stored
        // value.
        String townHead = DataBaseManager.getInstance().getUserTownHead();

        // Construction order is list order. Here head 8 follows head 17, and head 10 sits among
        // the four overseas heads, which differs from the order of the login head lists. The four
        // numeric arguments are passed through as given.
        new TownUserHead("town_user_0", false, false, 18, 16, 5, 1, list, townHead,userHeadMap);
        new TownUserHead("town_user_3", false, false, 9, 7, 5, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_4", false, false, 9, 7, 5, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_5", false, false, 6, 12, 5, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_6", false, false, 9, 9, 6, 4, list, townHead, userHeadMap);
        new TownUserHead("town_user_7", false, false, 8, 6, 5, 4, list, townHead, userHeadMap);
        new TownUserHead("town_user_12", false, false, 10, 9, 10, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_13", false, false, 10, 9, 6, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_14", false, false, 4, 4, 4, 6, list, townHead, userHeadMap);
        new TownUserHead("town_user_15", false, false, 9, 9, 6, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_16", false, false, 9, 9, 6, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_17", false, false, 4, 4, 4, 4, list, townHead, userHeadMap);
        new TownUserHead("town_user_8", false, true, 9, 9, 6, 4, list, townHead, userHeadMap);

        // The four heads with true as the first flag are added on every call, with no overseas
        // check. Across this list the second flag is true only for heads 8, 10, 20 and 25.
        new TownUserHead("town_user_1", true, false, 9, 7, 5, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_2", true, false, 9, 7, 5, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_9", true, false, 10, 12, 10, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_10", false, true, 9, 8, 7, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_11", true, false, 9, 12, 10, 3, list, townHead, userHeadMap);

        new TownUserHead("town_user_18", false, false, 9, 9, 6, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_19", false, false, 4, 4, 4, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_20", false, true, 8, 9, 6, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_21", false, false, 4, 4, 4, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_22", false, false, 9, 9, 6, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_23", false, false, 7, 12, 6, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_24", false, false, 4, 8, 4, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_25", false, true, 9, 9, 6, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_26", false, false, 4, 4, 2, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_27", false, false, 9, 9, 6, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_28", false, false, 4, 4, 2, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_29", false, false, 9, 9, 6, 3, list, townHead, userHeadMap);
        new TownUserHead("town_user_30", false, false, 4, 12, 4, 3, list, townHead, userHeadMap);

        return list;
    }

    public TownUserHeadAdapter provideHeadAdapter(List<TownUserHead> item) {
        return new TownUserHeadAdapter(item);
    }

    public GridLayoutManager provideGridLayoutManager(Application app) {
        return new GridLayoutManager(app, 3);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        UiUtils uiUtils = UiUtils.INSTANCE;
        // The second argument equals the three-column span set in provideGridLayoutManager. 8dp is
        // converted to pixels for the device's density and passed twice.
        return new GridDividerItemDecoration(1, 3, uiUtils.dp2px(application, 8), uiUtils.dp2px(application, 8));
    }
}
