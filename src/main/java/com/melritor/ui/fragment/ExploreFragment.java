/*
 * Shows the explore feed in a RecyclerView and keeps its items current as events arrive. Loading
 * is lazy: loadData defers a presenter refresh to the main thread, and refresh asks the presenter
 * for data only once isLoaded is true. showProgress rebuilds the list's decoration, adapter and
 * layout manager and decides whether ads show. onRefresh later removes the first VIP item once the
 * user becomes ad-free, refreshes every item's sub-adapter, or hides data by id. EventBus events
 * and onResume update the jigsaw and challenge items held in exploreItems.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adsmanager.CommonAdUmManager;

import analytics.AnalyticsEvents;

import app.cache2.Cache2;

import org.greenrobot.eventbus.Subscribe;

import app.listeners.ExploreClickListener2;

import app.listeners3.ExploreItemClickHandler;
import app.listeners3.ExplorePresenterRefreshAction;
import app.listeners3.ExploreScrollAction;

import app.resources.PremiumUtils;

import app.rx.ProgressView;
import app.rx.Refreshable;

import app.colorcluster.KeyValueHolder;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.RecycleExploreAdapter;
import com.melritor.base.BaseLazyFragment;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.challenge_data.ExploreChallengeItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.vip_data.ExploreVipItem;
import com.melritor.databinding.FragmentExploreBinding;
import com.melritor.mvp.presenter.ExplorePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class ExploreFragment extends BaseLazyFragment<ExplorePresenter, FragmentExploreBinding> implements ProgressView, Refreshable {

    public RecycleExploreAdapter adapter;
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public List<ExploreItem> exploreItems;
    /**
     * Set in showProgress; onRefresh clears it when the user turns ad-free, so the VIP item is
     * removed at most once.
     */
    public boolean showAd;
    public Cache2<String, Object> hiddenDataMap;

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        // A 1 ms timer observed on the main thread runs the refresh action after the current
        // main-thread work, not inside this call.
        Observable.timer(1, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new ExplorePresenterRefreshAction(this))
                .subscribe();
    }

    @Override
    public void showProgress() {
        if (binding == null) return;
        binding.exploreData.removeAllViews();
        // Removes the one existing decoration before itemDecoration is added again below, so
        // repeated calls do not stack dividers; with any other count nothing is removed.
        if (binding.exploreData.getItemDecorationCount() == 1) {
            binding.exploreData.removeItemDecorationAt(0);
        }

        adapter.itemClickHandler = new ExploreItemClickHandler(this);
        adapter.itemClickListener = new ExploreClickListener2(this, 3);
        // True only when the ad manager reports ads enabled and the user is not ad-free.
        showAd = CommonAdUmManager.Companion.getInstance().isAdEnabled()
                && !PremiumUtils.isAdFree();
        binding.exploreData.addItemDecoration(itemDecoration);
        binding.exploreData.setAdapter(adapter);
        binding.exploreData.setLayoutManager(layoutManager);
    }


    @Override
    public void onRefresh(Object event) {
        if (event == null) {
            if (adapter != null) {
                // When ads were shown but the user is now ad-free, only the first ExploreVipItem
                // is removed and all remaining positions are rebound, then the method returns
                // without refreshing sub-adapters. Example: a VIP item at index 2 of 5 gives
                // notifyItemRemoved(2), then notifyItemRangeChanged(0, 4).
                if (PremiumUtils.isAdFree() && showAd) {
                    showAd = false;
                    Iterator<ExploreItem> iterator = adapter.getData().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        if (iterator.next() instanceof ExploreVipItem) {
                            iterator.remove();
                            adapter.notifyItemRemoved(index);
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            return;
                        }
                        index++;
                    }
                }

                // Reached when no VIP item was removed, including when ads were on but the data
                // held no ExploreVipItem.
                for (ExploreItem item : adapter.getData()) {
                    item.subAdapterRefresh();
                }
            }
        } else if (event instanceof String) {
            String id = (String) event;
            if (adapter != null) {
                for (ExploreItem item : adapter.getData()) {
                    item.hiddenData(id);
                }
            }
        }
    }

    @Override
    public void refresh() {
        // Before the first lazy load this does nothing.
        if (!isLoaded) {
            return;
        }
        ExplorePresenter explorePresenter = presenter;
        if (explorePresenter != null) {
            explorePresenter.requestData();
        }
    }

    public void switchRootVisibility() {
        if (binding == null) {
            return;
        }
        // Waits 50 ms, then runs the scroll action on the main thread.
        Observable.timer(50, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new ExploreScrollAction(this))
                .subscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(KeyValueHolder event) {
        if (event == null) {
            return;
        }
        if (Objects.equals(event.key, "HIDDEN_COMPLETE_JIGSAW")) {
            if (exploreItems == null) return;

            // Scans from the end and updates only the last ExploreJigsawItem, and only when the
            // value is a NameFlag; other keys or a null list leave everything unchanged.
            for (int i = exploreItems.size() - 1; i >= 0; i--) {
                ExploreItem removeItem = exploreItems.get(i);
                if (removeItem instanceof ExploreJigsawItem) {
                    if (event.value instanceof BaseAllCategoryFragment.NameFlag) {
                        ((ExploreJigsawItem) removeItem).updateHiddenComplete((BaseAllCategoryFragment.NameFlag)event.value);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        if (isLoaded) {
            if (exploreItems != null) {
                // challenge在图片从某界面返回，刷新界面
                for (int i = exploreItems.size() - 1; i >= 0; i--) {
                    ExploreItem removeItem = exploreItems.get(i);
                    if (removeItem instanceof ExploreChallengeItem) {
                        ((ExploreChallengeItem) removeItem).convert();
                        // The backward scan finds the last challenge item first, and the break
                        // keeps any earlier one from being converted.
                        break;
                    }

                }
            }
        }
        // Items are refreshed before super.onResume, and the analytics event is sent on every
        // resume, loaded or not.
        super.onResume();
        AnalyticsEvents.trackExploreEvent("analytics_ex_1");
    }
}
