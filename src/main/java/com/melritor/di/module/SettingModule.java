/*
 * Supplies the recycler parts for the settings screen's music list: an adapter built on the
 * item_bgm_setting layout, a horizontal layout manager and a divider decoration.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.no.color.R;
import com.melritor.adapter.RecyclerMusicAdapter;
import app.task2.UserTaskManager;

public class SettingModule {
    public RecyclerMusicAdapter provideAdapter(Application app, UserTaskManager taskManager) {
        return new RecyclerMusicAdapter(app, R.layout.item_bgm_setting,taskManager);
    }

    public LinearLayoutManager provideLinearLayoutManager(Application app) {
        // Passing false keeps the item order as given rather than reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(app, LinearLayoutManager.HORIZONTAL, false);
        return  linearLayoutManager;
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application app) {
        // 6dp is converted to pixels for the device's density and passed as both the third and
        // fourth arguments.
        int num = UiUtils.INSTANCE.dp2px(app, 6);
        return new GridDividerItemDecoration(0, 1, num, num, 0, 0, 0, 0, 0, 0);
    }
}
