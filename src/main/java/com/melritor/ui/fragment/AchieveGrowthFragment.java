/*
 * Shows growth badges in the binding's RecyclerView and redraws them when an EventBus string
 * signals a claimed growth reward. It returns true from isPreloadEnabled and takes its title from
 * a string resource.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.GrowthBadgesAdapter;

import org.greenrobot.eventbus.Subscribe;

import app.common.ResourceUtils;

import app.resources.PremiumUtils;

public class AchieveGrowthFragment extends AchieveBaseFragment {

    @Override
    public final void initData(Bundle savedInstanceState) {
        // With no binding, nothing is attached to the list.
        if (viewBinding == null) {
            return;
        }
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * None of these are assigned in this class; initData attaches whatever values they hold at
     * that moment.
     */
    public GrowthBadgesAdapter adapter;
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;

    @Override
    public final boolean isPreloadEnabled() {
        return true;
    }

    /**
     * Strings other than achieve_claimed_growth are ignored, as is any event arriving while
     * adapter is null.
     */
    @Subscribe
    public void achieveRewardRefresh(String data) {
        if ("achieve_claimed_growth".equals(data) && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final String getTitle() {
        return ResourceUtils.getTextById(R.string.achieve_growth, PremiumUtils.appContext);
    }
}
