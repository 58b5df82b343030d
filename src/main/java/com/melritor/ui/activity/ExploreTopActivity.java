package com.melritor.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.RecyclerTopAdapter;
import com.melritor.databinding.ExploreActivityTopBinding;
import com.telbelix.vick.widget.GridDividerItemDecoration;

import app.listeners.ExploreNavigationCallback;

/**
 * The top pictures of Explore in rank order; a click opens the picture through the main screen's
 * global item click, with the rank recorded for analytics.
 */
public class ExploreTopActivity extends ExploreSubActivity<ExploreActivityTopBinding> {

    public RecyclerTopAdapter adapter;
    public GridLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;

    @Override
    public void initView(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        binding.topList.setLayoutManager(layoutManager);
        if (itemDecoration != null) {
            binding.topList.addItemDecoration(itemDecoration);
        }
        if (adapter != null) {
            adapter.clickListener = new ExploreNavigationCallback(this);
        }
        binding.topList.setAdapter(adapter);
    }

    @Override
    public RecyclerView.Adapter getListAdapter() {
        return adapter;
    }
}
