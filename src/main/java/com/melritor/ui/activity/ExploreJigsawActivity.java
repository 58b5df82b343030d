package com.melritor.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.RecyclerJigsawActivityAdapter;
import com.melritor.databinding.ExploreActivityJigsawBinding;
import com.telbelix.vick.widget.GridDividerItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.colorcluster.KeyValueHolder;

/**
 * All jigsaw pictures of Explore, built from the cached data bean by the injected adapter.
 */
public class ExploreJigsawActivity extends ExploreSubActivity<ExploreActivityJigsawBinding> {

    public RecyclerJigsawActivityAdapter adapter;
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;

    @Override
    public void initView(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        binding.jigsawList.setLayoutManager(layoutManager);
        if (itemDecoration != null) {
            binding.jigsawList.addItemDecoration(itemDecoration);
        }
        binding.jigsawList.setAdapter(adapter);
        // A tile opens its picture as Explore's own jigsaw cards do.
        adapter.jigsawItem.mOnItemClickListener = (path, listAdapter, position, showAd) ->
                MainActivity.onGlobalItemClick(path, analyticsParams, listAdapter, position, showAd);
    }

    @Override
    public RecyclerView.Adapter getListAdapter() {
        return adapter;
    }

    /**
     * A picture unlocked by an ad or an invite changes its cell's lock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(KeyValueHolder message) {
        if (("jigsaw_ad_unlock".equals(message.key) || "jigsaw_invited_unlock".equals(message.key)) && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
