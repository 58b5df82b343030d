/*
 * Lists hidden items in a grid, or shows the empty view when nothing is hidden. injectDependencies
 * builds the adapter, grid layout manager and divider, and initData attaches them to the recycler
 * only when hidden entries exist. Leaving the screen through the back button or system back, after
 * the adapter reports a deletion, runs deliverDetail. deliverDetail works off the main thread: it
 * fills a new DataBean through the callback, stores it under "databean" and posts
 * DETAIL_JSON_DOWNLOAD_COMPLETED on the event bus.
 */
package com.melritor.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.RecycleHiddenAdapter;
import com.melritor.bean.DataBean;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityHiddenLayoutBinding;
import com.melritor.di.module.CategoryModule;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.base.BasePresenter;
import com.gardebex.free_diy.view.DetailFiller;
import com.gardebex.free_diy.view.ExecutorHolder;
import app.cache2.Cache2;
import com.gardebex.free_diy.view.LogUtil;
import com.gardebex.free_diy.view.SwipeBackHost;

import java.util.List;
import java.util.Map;

public class HiddenActivity extends BaseVbActivity<BasePresenter, ActivityHiddenLayoutBinding> implements SwipeBackHost {

    public RecycleHiddenAdapter adapter;
    public GridLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public DetailFiller callback;
    public Cache2<String,Object> dataMap;

    /**
     * No injector in the screen graph serves this screen, so it builds its list's parts here: rows of
     * item_artwork in the same grid as the category list.
     */
    @Override
    public void injectDependencies() {
        CategoryModule module = new CategoryModule();
        adapter = new RecycleHiddenAdapter();
        layoutManager = module.provideGridLayoutManager(getApplication());
        itemDecoration = module.provideGridDividerItemDecoration(getApplication());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null) return;

        Map<String, List<String>> hidden = DataBaseManager.getInstance().getHidden();
        // A null or empty map shows the empty view; the adapter is then never bound to the
        // recycler, so its deleted flag cannot be set from here.
        if (hidden == null || hidden.size() == 0) {
            ExploreSubActivity.open(true,binding.emptyView);
        } else {
            List<String> allHiddenListData = DataBaseManager.getInstance().getAllHiddenListData(true);

            adapter.bindToRecyclerView(binding.hiddenRecycler);
            binding.hiddenRecycler.setLayoutManager(layoutManager);
            binding.hiddenRecycler.addItemDecoration(itemDecoration);
            // When the adapter reports that its list has become empty, for example after the last
            // item is removed, the same empty view is shown.
            adapter.emptyListener = () -> ExploreSubActivity.open(true,binding.emptyView);
            adapter.setNewData(allHiddenListData);
        }

        // Mirrors onBackPressed but calls finish directly, so both ways out deliver the detail
        // first.
        binding.backButton.setOnClickListener(v -> {
            if (adapter != null && adapter.deleted){
                deliverDetail(dataMap,callback);
            }
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        if (adapter != null && adapter.deleted){
            deliverDetail(dataMap,callback);
        }
        super.onBackPressed();
    }

    /**
     * Called on the main thread, this re-posts itself to the executor and does the work there.
     * A null fillCallback leaves the bean unfilled; a null dataMap only skips storing the bean.
     */
    public static void deliverDetail(Cache2<String, Object> dataMap, DetailFiller fillCallback) {
        // The re-posted call runs on an executor thread, so it takes the else branch with the same
        // arguments.
        if (CommonDataBase.isMainThread()){
            ExecutorHolder.get().executor.execute(()->{
                deliverDetail(dataMap,fillCallback);
            });
        }else {
            DataBean databean = new DataBean();
            if (fillCallback != null) {
                fillCallback.fill(databean);
            }
            if (dataMap != null){
                dataMap.put("databean",databean);
            }
            // The event carries no payload and is posted even when neither callback nor map was
            // given.
            LogUtil.postEvent("DETAIL_JSON_DOWNLOAD_COMPLETED", null, EventBusManager.getInstance());
        }
    }
}
