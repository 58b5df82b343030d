/*
 * Shows one of the lists of the user's own artworks in a grid. The list switches to an empty-state
 * layout when there is nothing to show. loadData reads a map of artwork lists from the shared
 * cache under "mine_data" and lets the subclass pick one list through filterArtWorks.
 * setupRecycler and refreshData then copy the list size into artWorkCount, switch between grid and
 * empty view, and notify the adapter. The adapter, list, layout manager, decoration and cache are
 * public fields that this class reads but never assigns, so they have to be in place before
 * initView runs. Removals arrive as path strings through onRefresh.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.cache2.Cache2;
import app.colorcluster.KeyValueHolder;
import app.data.DataFiles;
import app.files.FileExistence;
import app.listeners3.ArtWorkItemClickListener;
import com.melritor.base.BasePresenter;
import app.util3.DebugLog;
import app.util3.LongPressUtils;
import app.view.ViewUtilsKt;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.databinding.FragmentMineArtworkBinding;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的美图列表页面
 */
public abstract class ArtWorkBaseFragment extends BaseVbFragment<BasePresenter, FragmentMineArtworkBinding> {
    /**
     * Must be non-null by the time setupRecycler runs, because its listener is set before any null
     * check on it.
     */
    public RecyclerMineAdapter adapter;
    public ArrayList<ArtWork> artWorks;
    public GridDividerItemDecoration itemDecoration;
    public GridLayoutManager layoutManager;
    /**
     * Cached list size that subclasses show in their page titles; it is refreshed after each load,
     * refresh and removal.
     */
    public int artWorkCount = 0;
    /**
     * Shared cache; loadData only reads the "mine_data" entry, which is expected to map an integer
     * key to a list of artworks.
     */
    public Cache2<String, Object> dataMap;

    @Override
    public void initView(Bundle savedInstanceState) {
        setupRecycler(savedInstanceState);
    }

    /**
     * Data is loaded before the adapter is bound, so the first notify and the empty-state check
     * see the filtered list; with no binding nothing at all is set up.
     */
    public void setupRecycler(Bundle savedInstanceState) {
        if(mBinding == null) {
            return;
        }
        loadData();
        adapter.setListener(new ArtWorkItemClickListener(this));
        adapter.bindToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        if(artWorks != null && adapter != null) {
            artWorkCount = artWorks.size();
            updateEmptyState();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRefresh(Object event) {
        // Only String events are handled, and each is taken as the path of an artwork to drop. The
        // count is set in the removal callback and again right after the call, so it matches the
        // list whether or not the callback has run by then.
        if(event instanceof String path) {
            DebugLog.logWithTag("zjx", "title = " + getPageTitle() + " start hidden remove refresh ");
            LongPressUtils.removeItemByPath(adapter, path, () -> artWorkCount = artWorks.size());
            artWorkCount = artWorks.size();
        }
    }

    public final void loadData() {
        // With no cache the current list is left as it is rather than cleared.
        if(dataMap == null) {
            return;
        }
        Object obj = dataMap.get("mine_data");
        // A missing entry or a non-Map value also leaves the list untouched; the raw cast trusts
        // the cache to hold integer keys and ArtWork lists.
        if(obj instanceof Map) {
            List<ArtWork> filterData = filterArtWorks((Map)obj);
            if(artWorks != null) {
                // Clearing and refilling keeps the same list object, so anything already holding
                // artWorks sees the new contents.
                artWorks.clear();
                artWorks.addAll(filterData);
            }
        }
    }

    /**
     * Must not return null, since its result goes straight into addAll; both subclasses return an
     * empty list when their key is absent.
     */
    public abstract List<ArtWork> filterArtWorks(Map<Integer, List<ArtWork>> map);

    /**
     * Returns true only when the list is non-empty and the grid is shown. A missing binding, a
     * null or empty list, or any exception gives false.
     */
    public final boolean updateEmptyState() {
        try {
            if(mBinding == null) {
                return false;
            }
            if(artWorks == null) {
                return false;
            }
            if(artWorks.size() > 0) {
                mBinding.layoutEmpty.getRoot().setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                return true;
            } else {
                mBinding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.GONE);
                // Runs only in the empty case, so subclass overrides fill in their empty text and
                // image only when it is visible.
                adjustEmptyViewMargin();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 打开我的美图
     */
    public final void openArtWork(int position, String path) {
        // Paths containing "canvas" open the preview without a file check. Other paths open it
        // only if the file exists as given or under the remapped local prefix. Otherwise an
        // IMG_DOWNLOAD event carrying the path is posted and a toast is shown instead of the
        // dialog.
        if(path.contains("canvas") || FileExistence.exists(path)
                || new File(DataFiles.remapLocalPrefix(path)).exists()) {
            createPreviewDialog(position, path).show(getChildFragmentManager(), "my_work");
        } else {
            EventBusManager.Companion.getInstance().post(new KeyValueHolder("IMG_DOWNLOAD", path));
            Toast.makeText(getActivity(), R.string.waiting_for_downloading_image, Toast.LENGTH_SHORT).show();
        }
    }

    public abstract ArtWorkPreViewDialogFragment createPreviewDialog(int position, String path);

    /**
     * Same count, empty-state and notify steps as setupRecycler, without binding the adapter
     * again.
     */
    public final void refreshData() {
        DebugLog.logWithTag("zjx", getClass().getCanonicalName() + " dataBase refresh");
        loadData();
        if(artWorks != null && adapter != null) {
            artWorkCount = artWorks.size();
            updateEmptyState();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Also used in onRefresh's log line.
     */
    public abstract CharSequence getPageTitle();


    /**
     * no data 时调整空状态显示消息
     */
    public void adjustEmptyViewMargin() {
        if(mBinding == null)
            return;
        FragmentActivity activity = getActivity();
        if(activity == null) {
            return;
        }
        // Both heights are 0 before the first layout pass, which selects the fixed 85 dp fallback
        // below.
        int rootHeight = mBinding.rootLayout.getMeasuredHeight();
        int emptyHeight = mBinding.layoutEmpty.getRoot().getMeasuredHeight();
        // Negated, so subtracting half of it later adds half the bar height back.
        int navigationBarHeight = - ViewUtilsKt.getNavigationBarSize(activity).y;
        int bottomViewHeight = ViewUtilsKt.dpToPx(activity, 258);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mBinding.layoutEmpty.getRoot().getLayoutParams();
        if(rootHeight == 0 || emptyHeight == 0) {
            layoutParams.topMargin = ViewUtilsKt.dpToPx(activity, 85);
        } else {
            // Example: root 2000, bar 120 so navigationBarHeight is -120, bottom 774, empty 300.
            // That gives 2000 - 774 + 60 - 300 = 986, and the top margin is 493.
            int diffHeight = rootHeight - bottomViewHeight - navigationBarHeight / 2 - emptyHeight;
            layoutParams.topMargin = diffHeight / 2;
        }
        mBinding.layoutEmpty.getRoot().setLayoutParams(layoutParams);
    }
}
