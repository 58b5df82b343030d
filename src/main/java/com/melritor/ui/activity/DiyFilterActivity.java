package com.melritor.ui.activity;

import android.os.Bundle;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityDiyFilterLayoutBinding;
import com.melritor.mvp.model.DiyLoadDataModel;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.melritor.base.BasePresenter;
import com.gardebex.free_diy.view.AppLog;
import com.gardebex.free_diy.view.ArgumentChecks;
import com.gardebex.free_diy.view.ExecutorHolder;
import com.gardebex.free_diy.view.FilterResIds;
import com.gardebex.free_diy.view.FilterSelectionSource;
import com.gardebex.free_diy.view.GlideRequestProvider;
import com.gardebex.free_diy.view.PresenterView;
import com.gardebex.free_diy.view.ServiceInvocationHandler;
import com.gardebex.free_diy.view.SwipeBackHost;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Screen for picking a shape filter for a DIY image. A choice is applied to the helper in memory
 * at once, and written to the database under the image path off the main thread.
 */
public class DiyFilterActivity extends BaseFilterActivity<BasePresenter, ActivityDiyFilterLayoutBinding>
        implements PresenterView, SwipeBackHost {

    public DiyViewHelper viewHelper;
    public String path;

    public DiyLoadDataModel dataModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null) return;

        // remove() hands the helper over only once. Without one, no filters, observer or image
        // load are set up. Callbacks that dereference viewHelper rely on this step having
        // succeeded.
        viewHelper = (DiyViewHelper) extras.remove("diy_view_helper");
        if (viewHelper == null) {
            return;
        }

        int currentSelect = viewHelper.filter.selectedShapeId;

        List<FilterResIds> filterList = AppLog.getFilterList();
        for (FilterResIds filter : filterList) {
            // Only the entry whose id equals the saved shape id is marked selected. If no id
            // matches, none is.
            filter.selected = filter.id == currentSelect;
        }
        initFilterViews(binding.filterLayout);
        showFilters(filterList, binding.filterLayout);

        ArgumentChecks.checkNotNullParameter(FilterSelectionSource.class, "tClass");
        // Proxy.newProxyInstance accepts only interfaces, so a wrong type fails here with a plain
        // message.
        if (!FilterSelectionSource.class.isInterface()) {
            throw new IllegalArgumentException("class must be interface");
        }
        FilterSelectionSource selectionSource = (FilterSelectionSource) Proxy.newProxyInstance(
                FilterSelectionSource.class.getClassLoader(),
                new Class[]{FilterSelectionSource.class},
                new ServiceInvocationHandler(FilterSelectionSource.class));
        selectionSource.getSelections().observe(this, this::onShapeSelect);

        // Bound to DESTROY, so the DIY view is not set up after the activity is gone.
        dataModel.loadDiy(viewHelper)
                .compose(GlideRequestProvider.bindLifecycle(this, ActivityEvent.DESTROY))
                .doOnNext(bitmap -> binding.diyFilterView.setup(viewHelper, this, bitmap, AppLog.getDiyOptions(this)))
                .subscribe();
    }

    public final void onShapeSelect(FilterResIds filter) {
        AppLog.logInfo("zjx", "onShapeSelect currentSelect = " + filter);
        int currentSelect = filter.id;

        List shapes = viewHelper.filter.getShapes();
        int savedShape = viewHelper.filter.getSelectedId();

        dataModel.loadShape(shapes, savedShape, currentSelect)
                .compose(GlideRequestProvider.bindLifecycle(this, ActivityEvent.DESTROY))
                .doOnNext(shapeBitmap -> {
                    // The binding can be gone by the time the shape bitmap arrives.
                    if (binding != null) {
                        binding.diyFilterView.reset();
                        binding.diyFilterView.setMColorShapeBitmap(shapeBitmap);
                    }
                })
                .subscribe();
    }

    @Override
    public void onFilterSelected(FilterResIds filterResIds) {
        // The in-memory id is updated right away. The database write runs on the executor and is
        // keyed by the "path" extra, which is null when that extra was absent.
        viewHelper.filter.selectedShapeId = filterResIds.id;
        ExecutorHolder.get().executor.execute(()->{
            DataBaseManager.getInstance().saveDiyShapeByPath(filterResIds.id, path);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here. onShapeSelect and onFilterSelected dereference it, so they must not run
        // after destroy.
        viewHelper=null;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }
}
