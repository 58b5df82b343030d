package com.melritor.bean;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.no.color.R;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.bean.explore_jigsaw_data.MultiPicItem;
import com.telbelix.vick.widget.GridDividerItemDecoration;

import app.cache2.Cache2;
import app.lock.LockFunctionManager;
import app.resources.PremiumUtils;
import app.ui.click.ItemClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the explore tab (daily, jigsaw, top, challenge, VIP...). The explore list shows
 * each section with its own layout (getResLayoutId); a section lists its pictures (mItemData) in
 * the inner RecyclerView getRecycleViewId through a RecycleExploreNewSubAdapter, which asks the
 * section to bind each picture (convert(path, holder)) and to load its image (convertPayloads).
 */
public abstract class ExploreItem implements MultiItemEntity {
    /** The holder of the section's row, set when the row is bound. */
    public BaseViewHolder helper;
    /** The picture paths the section lists. */
    public List<String> mItemData = new ArrayList<>();
    /** The jigsaw section's entries: pictures and ad places. */
    public List<MultiPicItem> mMultiPicItem = new ArrayList<>();
    /** The app's shared cache (it holds "data_bean"). */
    public Cache2<String, Object> mCache;
    /** Unlocks locked pictures (ads, coins). */
    public LockFunctionManager mNewLockFunction;
    /** Receives picture clicks; set by the explore list. */
    public ItemClickCallback mOnItemClickListener;

    /** The layout of the section's row. */
    public abstract Integer getResLayoutId();

    /** The id of the RecyclerView that lists the section's pictures. */
    public abstract int getRecycleViewId();

    /** The section's title. */
    public abstract String getText();

    /** The layout of one picture. */
    public abstract int getSubResLayoutId();

    /** Binds the section's row; helper is set. */
    public abstract void convert();

    /** Binds one picture; returns the path the picture opens, or null when it handles its own clicks. */
    public abstract String convert(String item, BaseViewHolder holder);

    /** Loads one picture's image. */
    public abstract void convertPayloads(String item, BaseViewHolder holder);

    /** Binds the section's row in holder: remembers it, sets the title, then convert(). */
    public void convert(BaseViewHolder holder) {
        this.helper = holder;
        if (holder.getView(R.id.explore_head_title) != null) {
            holder.setText(R.id.explore_head_title, getText());
        }
        convert();
    }

    /** Takes what the section needs from the catalogue; the base keeps the cache and the unlocker. */
    public void initData(DataBean bean, Cache2<String, Object> cache, LockFunctionManager lockFunctionManager) {
        this.mCache = cache;
        this.mNewLockFunction = lockFunctionManager;
    }

    /** Drops a hidden picture from the list. */
    public void hiddenData(String path) {
        if (mItemData.remove(path)) {
            subAdapterRefresh();
        }
    }

    /** Rebinds the pictures of the section's list. */
    public void subAdapterRefresh() {
        if (helper == null) {
            return;
        }
        View view = helper.getView(getRecycleViewId());
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).getAdapter().notifyDataSetChanged();
        }
    }

    /** The layout of an ad place in the list; 0 when the section shows no ads. */
    public int getNativeLayoutId() {
        return 0;
    }

    /** The id of the view that holds the section's pictures; 0 when it is the list itself. */
    public int getContainerId() {
        return 0;
    }

    /**
     * Shows mItemData in a grid of spanCount columns with the given gaps (dp) between pictures;
     * edgeDp widens (negative) or narrows the list on both sides.
     */
    public RecycleExploreNewSubAdapter adapterBindRecycleView(int spanCount, float horizontalDp, float verticalDp, float edgeDp) {
        RecyclerView recyclerView = helper.getView(getRecycleViewId());
        RecycleExploreNewSubAdapter adapter = new RecycleExploreNewSubAdapter(this);
        GridDividerItemDecoration decoration = new GridDividerItemDecoration(spanCount, RecyclerView.VERTICAL,
                dpToPx(horizontalDp), dpToPx(verticalDp), false);
        bind(recyclerView, adapter, new GridLayoutManager(recyclerView.getContext(), spanCount), decoration);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = dpToPx(edgeDp);
            ((ViewGroup.MarginLayoutParams) params).rightMargin = dpToPx(edgeDp);
            recyclerView.setLayoutParams(params);
        }
        return adapter;
    }

    /** Shows mItemData in one horizontal row with spaceDp between pictures. */
    public RecycleExploreNewSubAdapter adapterBindRecycleView(float spaceDp) {
        RecyclerView recyclerView = helper.getView(getRecycleViewId());
        RecycleExploreNewSubAdapter adapter = new RecycleExploreNewSubAdapter(this);
        int space = dpToPx(spaceDp);
        bind(recyclerView, adapter, new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false),
                new GridDividerItemDecoration(RecyclerView.HORIZONTAL, 1, space, space));
        return adapter;
    }

    /** Puts adapter into recyclerView, replacing the decoration an earlier bind left. */
    private void bind(RecyclerView recyclerView, RecycleExploreNewSubAdapter adapter, RecyclerView.LayoutManager layoutManager,
            RecyclerView.ItemDecoration decoration) {
        if (recyclerView.getItemDecorationCount() == 1) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setNewData(mItemData);
    }

    private static int dpToPx(float dp) {
        return (int) (dp * PremiumUtils.application.getResources().getDisplayMetrics().density + 0.5f);
    }
}
