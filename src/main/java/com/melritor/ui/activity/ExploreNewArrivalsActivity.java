package com.melritor.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritor.adapter.RecyclerNewArrivalsAdapter;
import com.melritor.databinding.ExploreActivityNewArrvialsBinding;
import com.telbelix.vick.widget.GridDividerItemDecoration;

/**
 * The newly arrived pictures of Explore; an empty list shows the empty view. A click opens the
 * picture through the main screen's global item click.
 */
public class ExploreNewArrivalsActivity extends ExploreSubActivity<ExploreActivityNewArrvialsBinding> {

    public static int flag;

    public RecyclerNewArrivalsAdapter adapter;
    public GridLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    /**
     * The same binding as binding, under the name the empty listener reads.
     */
    public ViewBinding viewBinding;

    @Override
    public void initView(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        viewBinding = binding;
        binding.newArrivalsList.setLayoutManager(layoutManager);
        if (itemDecoration != null) {
            binding.newArrivalsList.addItemDecoration(itemDecoration);
        }
        if (adapter != null) {
            adapter.clickListener = (path, clicked, position, showAd) ->
                    MainActivity.onGlobalItemClick(path, analyticsParams, clicked, position, showAd);
        }
        binding.newArrivalsList.setAdapter(adapter);
        setViewVisible(binding.emptyView, adapter == null || adapter.getData().isEmpty());
    }

    @Override
    public RecyclerView.Adapter getListAdapter() {
        return adapter;
    }
}
