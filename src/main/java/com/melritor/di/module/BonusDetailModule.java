/*
 * Supplies the parts of a two-column bonus image grid: an adapter filled from a cached
 * RewardBean's image list, a 2-span grid layout manager, and a divider decoration sized in dp.
 */
package com.melritor.di.module;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import app.cache2.Cache2;
import com.telbelix.vick.utils.UiUtils;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.no.color.R;
import com.melritor.adapter.BonusDetailAdapter;
import com.melritor.bean.RewardBean;

import java.util.ArrayList;
import java.util.List;

public class BonusDetailModule {

    public BonusDetailModule() {
    }

    public BonusDetailAdapter provideAdapter(Cache2<String, Object> cache) {
        // When the cached "bonus_imgs" entry is absent or not a RewardBean, the adapter starts
        // with an empty list.
        Object bonusImg = cache.get("bonus_imgs");
        List<String> imgs = new ArrayList<>();
        if (bonusImg instanceof RewardBean) {
            RewardBean mBean = (RewardBean) bonusImg;
            // imgList must be non-null here, or size() throws; its entries are copied into a new
            // list that is handed to the adapter.
            if (mBean.imgList.size() > 0) {
                imgs.addAll(mBean.imgList);
            }
        }
        return new BonusDetailAdapter(R.layout.bonus_detail_adapter, imgs);
    }

    public GridLayoutManager provideGridLayoutManager(Application application) {
        return new GridLayoutManager(application, 2);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        // The 4.5dp gap is passed for every spacing argument except the last, which gets the 8dp
        // value.
        int decoration = UiUtils.INSTANCE.dp2px(application, 4.5f);
        int top = UiUtils.INSTANCE.dp2px(application, 8f);
        return new GridDividerItemDecoration(GridLayoutManager.VERTICAL, 2, decoration,decoration,decoration,decoration, decoration, top);
    }
}
