/*
 * Lets the user reorder category tiles by dragging and pick an item from a second grid, with 300
 * ms slide transitions in and out. initData wires both RecyclerViews, the drag helper and the
 * three header views. The new order is written only on leaving through onBackPressed, and only if
 * the adapter's orderChanged flag is set. finishAfterDelay reaches the same onBackPressed, so a
 * delayed close also saves the order; onDestroy releases the navigation adapter.
 */
package com.melritor.ui.activity;

import android.os.Bundle;
import android.transition.Slide;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.bootstrap.GuideDataLoader;
import app.cache2.Cache2;
import base.BackPressInterceptor;
import analytics.AnalyticsEvents;
import app.listeners.FacebookDialogCompleteCallback;
import app.listeners.MultiActionListener;
import app.listeners.MultiClickListener;
import com.melritor.base.BasePresenter;
import ui.touch.TouchScaleListener;
import app.util3.NightModeUtil;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.adapter.ItemDrag;
import com.melritor.bean.CategoryNavigationBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityCategoryNavigationLayoutBinding;
import com.melritor.ui.compose_activity.NewHiddenActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CategoryNavigationActivity extends BaseVbActivity<BasePresenter, ActivityCategoryNavigationLayoutBinding> implements BackPressInterceptor {

    public CategoryNavigationAdapter navigationAdapter;
    public GridLayoutManager gridLayoutManager;
    public GridDividerItemDecoration gridDecoration;

    public GridLayoutManager itemGridLayoutManager;
    public GridDividerItemDecoration itemGridDecoration;
    public CategoryItemNavigationAdapter itemNavigationAdapter;
    /**
     * extrasCache and navigationHelper are only passed to the detail saver when the order is
     * saved.
     */
    public Cache2<String, Object> extrasCache;
    public GuideDataLoader navigationHelper;
    /**
     * Read by the listeners beside this screen before they act (it loads this class); never set.
     */
    public static int defaultValue;

    @Override
    public final void initData(Bundle savedInstanceState) {
        Window window = getWindow();
        // Done before the binding check, so the night-mode background and transitions apply even
        // if initData returns early.
        if (NightModeUtil.isNightMode(this)) {
            window.setBackgroundDrawableResource(com.no.color.R.color.btb_bg_color);
        }
        window.setEnterTransition(new Slide().setDuration(300));
        window.setExitTransition(new Slide().setDuration(300));

        if (binding == null) {
            return;
        }
        ((ActivityCategoryNavigationLayoutBinding) binding).categoryList.setAdapter(navigationAdapter);

        // lets the categories be reordered by dragging
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemDrag(navigationAdapter));
        touchHelper.attachToRecyclerView(((ActivityCategoryNavigationLayoutBinding) binding).categoryList);

        ((ActivityCategoryNavigationLayoutBinding) binding).categoryList.setLayoutManager(gridLayoutManager);
        ((ActivityCategoryNavigationLayoutBinding) binding).categoryList.addItemDecoration(gridDecoration);
        navigationAdapter.listener = new FacebookDialogCompleteCallback(this);

        // getClickableViews builds a new list on each call; both loops cover the same three views,
        // each getting a click listener and a 0.96 press-scale touch listener.
        for (View view : (ArrayList<View>) getClickableViews()) {
            view.setOnClickListener(new MultiClickListener(this, 1));
        }

        for (View view : (ArrayList<View>) getClickableViews()) {
            view.setOnTouchListener(new TouchScaleListener(0.96f));
        }
        ((ActivityCategoryNavigationLayoutBinding) binding).categoryItemList.setAdapter(itemNavigationAdapter);
        ((ActivityCategoryNavigationLayoutBinding) binding).categoryItemList.setLayoutManager(itemGridLayoutManager);
        ((ActivityCategoryNavigationLayoutBinding) binding).categoryItemList.addItemDecoration(itemGridDecoration);
        itemNavigationAdapter.setOnItemClickListener(new MultiActionListener(this, 0));
    }

    public final void finishAfterDelay(long delay) {
        // Observable.timer runs on RxJava's default computation scheduler, and the back action is
        // moved to the main thread; a delay of 300 calls onBackPressed about 300 ms later.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::onBackPressed)
                .subscribe();
    }

    public final ArrayList getClickableViews() {
        // Stays empty when binding is null, so the loops in initData then set nothing.
        ArrayList views = new ArrayList();
        if (binding != null) {
            views.add(((ActivityCategoryNavigationLayoutBinding) binding).navigationAchieve);
            views.add(((ActivityCategoryNavigationLayoutBinding) binding).edit);
            views.add(((ActivityCategoryNavigationLayoutBinding) binding).navigationClose);
        }
        return views;
    }

    public final void saveCategoryOrder() {
        if (navigationAdapter != null && navigationAdapter.orderChanged) {
            // The flag is cleared first, so a repeated call does not save again until another
            // change sets it.
            navigationAdapter.orderChanged = false;
            List<CategoryNavigationBean> list = navigationAdapter.getData();
            ArrayList<String> arrayList = new ArrayList();
            // Names are taken in the adapter's current order; if [A, B, C] is now [C, A, B], that
            // list is saved and "C" is logged below.
            for (CategoryNavigationBean categoryNavigationBean : list) {
                arrayList.add(categoryNavigationBean.categoryName);
            }
            DataBaseManager.getInstance().saveCategoryList(arrayList);
            NewHiddenActivity.DetailJsonSaver.saveDetail(extrasCache, navigationHelper);
            // The size check avoids get(0) on an empty list.
            if (arrayList.size() > 0) {
                AnalyticsEvents.logNavigateFirst(arrayList.get(0));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The order is saved before super, which can finish the activity.
        saveCategoryOrder();
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The null check covers an adapter that was never set; it is released before
        // super.onDestroy.
        if (navigationAdapter != null) {
            navigationAdapter.release();
        }
        super.onDestroy();
    }
}
