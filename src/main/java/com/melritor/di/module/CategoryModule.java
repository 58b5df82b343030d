/*
 * Provides a two-column artwork grid: an adapter on the item_artwork layout that receives the
 * achievement state, a 2-span GridLayoutManager, and a divider decoration built from 4.5dp and 8dp
 * spacings.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.no.color.R;
import com.melritor.adapter.RecyclerCategoryAdapter;
import app.achievement.AchieveState;

public class CategoryModule {


    /**
     * The achievement state is passed straight through to the adapter and is not read here.
     */
    public RecyclerCategoryAdapter provideRecyclerCategoryAdapter(AchieveState achieveBadgeManager) {
        return new RecyclerCategoryAdapter(R.layout.item_artwork, achieveBadgeManager);
    }


    public GridLayoutManager provideGridLayoutManager(Application application) {
        return new GridLayoutManager(application, 2);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        int space = UiUtils.INSTANCE.dp2px(application, 4.5f);
        int top = UiUtils.INSTANCE.dp2px(application, 8f);
        return new GridDividerItemDecoration(GridLayoutManager.VERTICAL, 2, space,space,space,space, space, top);
    }


}
