/*
 * Shows a recycler list of packages. initData wires the adapter, an item decoration and a layout
 * manager taken from the providers, and routes item clicks through MultiActionListener with action
 * 3. setData only redraws the adapter, and onDestroyView detaches everything before the view goes
 * away.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.PremiumUtils;

import app.listeners.MultiActionListener;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.adapter.PackageAdapter;
import com.melritor.databinding.FragmentCategoryBinding;

import app.factory.PackageRecyclerProvider;
import app.factory.LinearGridLayoutProvider;

import app.listeners2.TitledItem;

import com.melritor.base.BasePresenter;

public class PackageFragment extends BaseVbFragment<BasePresenter, FragmentCategoryBinding> implements TitledItem {

    public PackageAdapter adapter;
    public PackageRecyclerProvider decorationFactory;
    public LinearGridLayoutProvider layoutManagerProvider;

    @Override
    public final void initData(Bundle bundle) {
        // The adapter and both providers must already be set; the null check only covers a missing
        // binding.
        if(viewBinding == null){
            return;
        }
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.addItemDecoration((RecyclerView.ItemDecoration) decorationFactory.get());
        viewBinding.recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManagerProvider.get());
        adapter.setOnItemClickListener(new MultiActionListener(this, 3));
    }

    @Override
    public final void setData(Object pSender) {
        // Ignores its argument and redraws whatever the adapter already holds.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final String getTitle() {
        return PremiumUtils.application.getString(R.string.gold_package);
    }


    @Override
    public final String getSubtitle() {
        // Fixed subtitle, not localized, unlike the title.
        return "package";
    }

    @Override
    public final void onDestroyView() {
        if (viewBinding != null) {
            // The adapter and layout manager are detached before super.onDestroyView, so the list
            // no longer holds them once the view is gone.
            viewBinding.recyclerView.setAdapter(null);
            viewBinding.recyclerView.setLayoutManager(null);
            int decorationCount = viewBinding.recyclerView.getItemDecorationCount();
            if(decorationCount != 0){
                // Decorations are removed from the last index down, so each removal leaves the
                // lower indices valid; each removal is wrapped in try/catch so one failure does
                // not stop the rest.
                for (int i = decorationCount - 1; i >= 0; i--) {
                    try{
                        viewBinding.recyclerView.removeItemDecorationAt(i);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
        super.onDestroyView();
    }
}
