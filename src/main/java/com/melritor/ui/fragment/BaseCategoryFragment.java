package com.melritor.ui.fragment;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache2.Cache2;
import com.melritor.base.BasePresenter;
import app.listeners2.TitledItem;
import app.task2.UserTaskManager;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;
import app.util3.LongPressUtils;
import app.util3.TabPrefs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.databinding.FragmentCategoryBinding;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;

/**
 * Base for category tabs that share one RecyclerView layout. Each tab's scroll position is stored
 * under its title, so two tabs with the same title share one saved position.
 */
public abstract class BaseCategoryFragment<P extends BasePresenter> extends BaseVbFragment<P, FragmentCategoryBinding> implements TitledItem {

    public javax.inject.Provider<GridDividerItemDecoration> itemDecorationProvider;
    public javax.inject.Provider<GridLayoutManager> layoutManagerProvider;

    public Cache2<String, Object> eventCache;
    public UserTaskManager dataHolder;

    @Override
    public final void onRefresh(Object event) {
        if (event == null) {
            DebugLog.logWithTag("dbg", "title = " + getTitle() + " start refresh data");
            if (binding != null) {
                if (binding.recyclerView.getAdapter() != null)
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        } else if (event instanceof String) {
            DebugLog.logWithTag("dbg", "title = " + getTitle() + " start hidden refresh remove data ");
            String path = (String) event;
            if (binding != null) {
                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                if (adapter instanceof BaseQuickAdapter) {
                    BaseQuickAdapter baseAdapter = (BaseQuickAdapter) adapter;
                    LongPressUtils.removeItemByPath(baseAdapter, path, () -> showEmptyState(true));
                }
            }
        }

    }

    /**
     * Detaches the adapter, scroll listeners, layout manager and decorations so a later
     * setupRecyclerView call starts from a bare RecyclerView.
     */
    public final void releaseRecyclerView() {
        if (binding != null) {
            binding.recyclerView.setAdapter(null);
            binding.recyclerView.clearOnScrollListeners();
            binding.recyclerView.setLayoutManager(null);
            //移除ItemDecoration
            int count = binding.recyclerView.getItemDecorationCount();
            if (count != 0) {
                for (int i = 0; i < count; i++) {
                    binding.recyclerView.removeItemDecorationAt(i);
                }
            }
        }
    }

    /**
     * Restores the position saved under this tab's title, or position 0 when none is stored. A
     * dataSize of 0 also shows the empty view.
     */
    public final void setupRecyclerView(int dataSize) {


        if (binding == null) {
            return;
        }

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The position is saved only when scrolling settles to idle, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // The cast requires a LinearLayoutManager subclass. The GridLayoutManager
                        // set below is one.
                        int firstVisibleItemPosition =
                                ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        TabPrefs.getInstance().store.enqueue(firstVisibleItemPosition, getTitle());
                    }
                }
            }
        });

        binding.recyclerView.setLayoutManager(layoutManagerProvider.get());
        GridDividerItemDecoration current = itemDecorationProvider.get();
        int itemDecorationCount = binding.recyclerView.getItemDecorationCount();
        for (int i = 0; i < itemDecorationCount; i++) {
            binding.recyclerView.removeItemDecorationAt(i);
        }
        binding.recyclerView.addItemDecoration(current);
        int position = TabPrefs.getInstance().store.getSharedPreferences().getInt(getTitle(), 0);
        binding.recyclerView.scrollToPosition(position);
        showEmptyState(dataSize == 0);

    }

    /**
     * Passing false does nothing, so an empty view shown earlier is not removed here. When empty,
     * it also lets each day task of the current user task auto-complete.
     */
    public void showEmptyState(boolean empty) {
        if (!empty || binding == null) {
            return;
        }
        View emptyView = LayoutInflater.from(getActivity()).
                inflate(R.layout.hidden_all_complete_empty_layout, binding.stateLayout, false);
        binding.stateLayout.removeAllViews();
        binding.stateLayout.addView(emptyView);
        // dataHolder must be non-null here. If userTask is null or has no day tasks, nothing is
        // completed.
        UserTask userTask = dataHolder.userTask;
        if (userTask != null && LifecycleExtensionsKt.isNotEmpty(userTask.mDayTasks)) {
            for (ITask task : dataHolder.userTask.mDayTasks) {
                task.autoComplete(dataHolder.userTask);
            }
        }

    }
}
