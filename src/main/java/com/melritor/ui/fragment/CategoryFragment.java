package com.melritor.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.base.BasePresenter;
import com.melritor.bean.FragmentExtraData;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * Home page of one picture category. Its pictures (and the day's new list) are cached by the home
 * presenter under the category's folder name, which the page's FragmentData carries.
 */
public class CategoryFragment extends BaseAllCategoryFragment<BasePresenter> {

    public RecyclerCategoryAdapter categoryAdapter;

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        // Without the page's data, or without pictures cached for it, the grid stays empty.
        if (!loadFragmentData()) {
            return;
        }
        FragmentExtraData extraData = fragmentExtraData;
        if (extraData == null) {
            return;
        }
        categoryAdapter.dailyList.clear();
        categoryAdapter.dailyList.addAll(extraData.mainDailyList);
        // The adapter gets its own copy, so removing a finished picture leaves the cached list to
        // removeImagePath.
        categoryAdapter.setNewData(new ArrayList<>(extraData.allList));
        categoryAdapter.clickListener = this::handleImageClick;
        binding.recyclerView.setAdapter(categoryAdapter);
        setupRecyclerView(extraData.allList.size());
    }

    @Subscribe
    public void onColorFinish(BaseAllCategoryFragment.NameFlag nameFlag) {
        removeImagePath(nameFlag.name, false);
    }

    @Override
    public final void onDestroyView() {
        // The click callback holds this fragment, so it is dropped with the view.
        if (categoryAdapter != null) {
            categoryAdapter.clickListener = null;
        }
        super.onDestroyView();
    }
}
