package com.melritor.ui.fragment;

import com.no.color.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.melritor.ui.activity.MainActivity;
import com.telbelix.vick.base.BaseApplication;

import butterknife.ButterKnife;

/**
 * Base for category tabs that share one RecyclerView layout. Each tab's scroll position is stored
 * under its title, so two tabs with the same title share one saved position.
 */
public abstract class BaseCategoryFragment<P extends BasePresenter> extends BaseVbFragment<P, FragmentCategoryBinding> implements TitledItem {

    public javax.inject.Provider<GridDividerItemDecoration> itemDecorationProvider;
    public javax.inject.Provider<GridLayoutManager> layoutManagerProvider;

    public Cache2<String, Object> eventCache;
    public UserTaskManager dataHolder;

    /**
     * The list of a tab built from its own layout (getLayoutId), bound by
     * BaseCategoryFragment_ViewBinding or a subclass's binding.
     */
    public RecyclerView mRvCategory;

    /** A tab built from its own layout returns it here; 0 keeps the FragmentCategoryBinding view. */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /** Tabs built from their own layout set up their views in initViews. */
    @Override
    public void initView(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    public void initViews(Bundle savedInstanceState) {
    }

    /** Called with the data a tab asked for once it has arrived. */
    public void onDataLoaded(Object data) {
    }

    /** Called when a tab's data could not be had. */
    public void onDataError(String errType) {
    }

    /** A full refresh (onRefresh with no payload) of a tab built from its own layout. */
    public void refreshData() {
    }

    /** Redraws the item of one picture. */
    public void refreshItem(String paintId) {
    }

    /** Redraws every item after the pictures' data changed. */
    public void onDataSetChanged() {
    }

    /** Keeps what the list shows (its expanded groups) when the view goes, for the next initViews. */
    public void saveAdapterState() {
    }

    /** Lets go of the views and the adapter when the view goes. */
    public void releaseViews() {
    }

    /** Opens the picture at path for colouring, as a tap on a list picture does. */
    public void onImageClick(String path) {
        Cache2<String, Object> params = eventCache != null ? eventCache
                : BaseApplication.Companion.getInstance().mAppDelegate.getAppComponent().provideGlobalCache();
        MainActivity.onGlobalItemClick(path, params, null, 0, false);
    }

    @Override
    public void onDestroyView() {
        saveAdapterState();
        releaseViews();
        super.onDestroyView();
    }

    @Override
    public final void onRefresh(Object event) {
        if (event == null) {
            DebugLog.logWithTag("dbg", "title = " + getTitle() + " start refresh data");
            refreshData();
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
                    binding.recyclerView.removeItemDecorationAt(0);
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
            binding.recyclerView.removeItemDecorationAt(0);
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
