package com.melritor.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritor.base.BasePresenter;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.cache2.Cache2;
import app.colorcluster.KeyValueHolder;

/**
 * Base of the Explore sub-screens (top, new arrivals, jigsaw, daily): the global cache the
 * clicks record their analytics in, the back action, the empty view and the refresh of the list
 * when an artwork changes.
 */
public abstract class ExploreSubActivity<VB extends ViewBinding> extends BaseVbActivity<BasePresenter, VB> {

    public static int defaultValue;
    public static int DEFAULT_VALUE;

    /**
     * The global cache, injected by the screen's injector.
     */
    public Cache2<String, Object> cache;
    /**
     * The same cache, under the name the item clicks fill their analytics in.
     */
    public Cache2<String, Object> analyticsParams;

    @Override
    public void syncPresenter() {
        super.syncPresenter();
        analyticsParams = cache;
    }

    /**
     * The list the screen shows; redrawn when an artwork is saved, deleted or hidden.
     */
    public RecyclerView.Adapter getListAdapter() {
        return null;
    }

    public void exit(View view) {
        onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMsg(KeyValueHolder message) {
        if ("global_change".equals(message.key) || "hidden_change".equals(message.key)) {
            RecyclerView.Adapter adapter = getListAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the view when show is true, and hides it otherwise.
     */
    public static void setEmptyState(View emptyView, boolean show) {
        if (emptyView != null) {
            emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public static void showEmptyView(View emptyView, boolean show) {
        setEmptyState(emptyView, show);
    }

    public static void setViewVisible(View emptyView, boolean show) {
        setEmptyState(emptyView, show);
    }

    public static void open(boolean show, View emptyView) {
        setEmptyState(emptyView, show);
    }
}
