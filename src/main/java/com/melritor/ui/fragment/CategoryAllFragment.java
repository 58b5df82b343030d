/*
 * Shows the all category: a two-column grid of picture entries under a header that holds a feature
 * carousel. setData stores the DataBean and, when views already exist, pushes a rebuilt list to
 * the adapter and new features to the carousel. initView builds the views only once data is
 * present. buildDisplayList orders entries by whether their files exist on disk and by network
 * state. releaseViews stops the carousel and remembers its page for the next initView, and between
 * onAttach and onDetach the fragment listens for finished feature image downloads.
 */
package com.melritor.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.headerfooter.songhang.library.SmartRecyclerAdapter;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.adapter.RecyclerCategoryAdapter;
import com.melritor.bean.DataBean;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import app.artwork.transform.BitmapUtils;
import com.melritor.ui.view.CarouselViewPager;
import app.media.NetworkUtils;
import com.gardebex.free_diy.view.EventMessage;
import com.telbelix.vick.integration.EventBusManager;
import app.common.AppConfig;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CategoryAllFragment extends BaseCategoryFragment {
    public View headerView;
    public DataBean dataBean;
    public RecyclerCategoryAdapter categoryAdapter;

    public CarouselViewPager carouselViewPager;
    public int savedPosition;

    @Override
    public String getTitle() {
        return MyApp.context.getString(R.string.all);
    }

    @Override
    public String getSubtitle() {
        return "all";
    }

    /** The day's new pictures: they lead the list and carry the new tag. */
    public List<String> getTopList() {
        // Requires dataBean to be non-null. Every call here follows the null check in initView or
        // the assignment in setData.
        return dataBean.mMainBean.dailyList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_all;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Without data nothing is built and mRvCategory is left without an adapter. setData on its
        // own does not build views.
        if (dataBean == null) {
            return;
        }
        this.headerView = View.inflate(getActivity(), R.layout.layout_banner_feature, null);
        carouselViewPager = headerView.findViewById(R.id.vp_carousel);
        carouselViewPager.setFeatureList(dataBean.featureList);
        // savedPosition is set by releaseViews. Page 0 is the default, so only a later page needs
        // restoring.
        if (savedPosition > 0) {
            carouselViewPager.setCurrentItem(savedPosition);
        }
        carouselViewPager.startCarousel();

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRvCategory.setLayoutManager(layoutManager);
        // The adapter outlives view recreation unless releaseViews cleared it, so its list is
        // built only once per adapter.
        if (categoryAdapter == null) {
            categoryAdapter = new RecyclerCategoryAdapter(getActivity(),
                    buildDisplayList(), getTopList());
            categoryAdapter.attachFragment(this);
        }

        // The wrapper puts headerView at position 0, shifting every adapter item down by one.
        SmartRecyclerAdapter smartRecyclerAdapter = new SmartRecyclerAdapter(categoryAdapter);
        smartRecyclerAdapter.setHeaderView(headerView);
        mRvCategory.setAdapter(smartRecyclerAdapter);
        // Offsets are dp converted to pixels: 4.5 on each side and 9 below each cell. The span
        // count 2 matches the layout manager.
        int horizontalOffset = BitmapUtils.dpToPx(getActivity(), 4.5f);
        int bottomOffset = BitmapUtils.dpToPx(getActivity(), 9);
        GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(2, 1,
                horizontalOffset, 0, horizontalOffset, bottomOffset, true);
        mRvCategory.addItemDecoration(gridDividerItemDecoration);
    }

    @Override
    public void refreshItem(String paintId) {
        if (categoryAdapter != null) {
            // The header view takes the first position.
            int index = categoryAdapter.getData().indexOf(paintId) + 1;
            categoryAdapter.notifyItemChanged(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void completeDownloadFeatureImg(EventMessage event) {
        // Delivered on the main thread, and other event types are ignored. carouselViewPager is
        // null before initView and after releaseViews.
        if (event.type.equals("FEATURE_IMG_DOWNLOAD_COMPLETED")) {
            if (carouselViewPager != null) {
                carouselViewPager.updateFeatureList(dataBean.featureList);
            }
        }
    }

    @Override
    public void onDataSetChanged() {
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    // Existing files first (shuffled), missing files after them.
    public final List<String> buildDisplayList() {
        // Work on a copy so dataBean.popularList keeps its own order. Each entry is used as a file
        // path.
        List<String> popularList = new ArrayList<>(dataBean.popularList);
        List<String> removePopularList = new ArrayList<>();
        for (String item : popularList) {
            if (!new File(item).exists()) {
                removePopularList.add(item);
            }
        }
        popularList.removeAll(removePopularList);
        Collections.shuffle(popularList);
        Collections.shuffle(removePopularList);
        // Online, missing popular files follow the existing ones. The whole top list goes first in
        // its given order, including entries whose files are missing.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            popularList.addAll(removePopularList);
            popularList.addAll(0, getTopList());
        } else {
            // Offline, the top list is split as well: existing top entries lead, then existing
            // popular, missing top and missing popular. Example: top [t1 missing, t2 present] and
            // popular [p1 present, p2 missing] give [t2, p1, t1, p2]. Online, the same data gives
            // [t1, t2, p1, p2].
            List<String> hotList = new ArrayList<>(getTopList());
            List<String> removeHotList = new ArrayList<>();
            for (String item : hotList) {
                if (!new File(item).exists()) {
                    removeHotList.add(item);
                }
            }
            hotList.removeAll(removeHotList);
            popularList.addAll(removeHotList);
            popularList.addAll(removePopularList);
            popularList.addAll(0, hotList);
        }
        return popularList;
    }

    @Override
    public void setData(Object data) {
        // Other data types are ignored. If the views are not built yet, the bean is only stored
        // and used by the next initView.
        if (data instanceof DataBean) {
            dataBean = (DataBean) data;
            if (categoryAdapter != null) {
                categoryAdapter.updateData(buildDisplayList(), getTopList());
            }
            if (carouselViewPager != null) {
                carouselViewPager.updateFeatureList(dataBean.featureList);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach, so events reach the fragment for as long as it is
        // attached, even while it has no views.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // apply writes the flag asynchronously. After the first view teardown, app_cold_start
        // reads false.
        AppConfig.getInstance().preferences.edit().putBoolean("app_cold_start", false).apply();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void releaseViews() {
        // Stop the carousel and keep its page before dropping the reference. Nulling
        // categoryAdapter makes the next initView build a new adapter from the current data.
        if (carouselViewPager != null) {
            carouselViewPager.stopCarousel();
            savedPosition = carouselViewPager.getCurrentItem();
            carouselViewPager = null;
        }
        categoryAdapter = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Adds nothing to the bundle; savedPosition is kept only in the instance field.
        super.onSaveInstanceState(outState);
    }
}
