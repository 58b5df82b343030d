package com.melritor.mvp.presenter;

import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.telbelix.vick.mvp.BasePresenter;

import app.cache2.Cache2;
import app.lock.LockFunctionManager;
import app.rx.ProgressView;

import java.util.List;

/**
 * Fills the explore sections from the catalogue ("data_bean" in the shared cache) and has the
 * explore tab show them.
 */
public class ExplorePresenter extends BasePresenter<Object, ProgressView> {
    public List<ExploreItem> items;
    public Cache2<String, Object> cache;
    public LockFunctionManager lockFunctionManager;

    /** Fills every section and shows the list. Nothing happens before the catalogue is loaded. */
    public void refreshData() {
        if (view == null || items == null) {
            return;
        }
        Object bean = cache.get("data_bean");
        if (!(bean instanceof DataBean)) {
            return;
        }
        for (ExploreItem item : items) {
            item.initData((DataBean) bean, cache, lockFunctionManager);
        }
        view.showProgress();
    }

    /** Refills the sections, for when the catalogue or the user's progress changed. */
    public void requestData() {
        refreshData();
    }
}
