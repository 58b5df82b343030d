/*
 * Shows one category of the user's artworks as a grid, taking its list from a map keyed by
 * getDataKey. The adapter, layout manager, decoration and artWorks list must be set before
 * initView and setData run. setData either replaces the whole list and switches between the grid
 * and an empty view, or removes one item by path. A tap opens a preview dialog for that file.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache2.Cache2;
import app.ui.click.ItemClickCallback;
import com.melritor.base.BasePresenter;
import app.view.ViewUtilsKt;
import app.artwork.IAnalytics;
import app.util3.DebugLog;
import app.util3.LongPressUtils;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.CreateAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.databinding.CreateSubRecycleviewLayoutBinding;
import com.melritor.databinding.NoDataLayoutBinding;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseSubCreateFragment extends BaseVbFragment<BasePresenter, CreateSubRecycleviewLayoutBinding> implements ItemClickCallback {

    public abstract int getDataKey();

    public abstract IAnalytics getAnalytics();

    public abstract String getSourceTag();

    public Cache2<String, Object> eventCache;

    public CreateAdapter adapter;
    public GridLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public List<ArtWork> artWorks;

    /**
     * Assumes adapter, layoutManager and itemDecoration are already set; only a missing binding is
     * checked.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        adapter.setFragment(this);
        binding.diyRecycleView.setAdapter(adapter);
        binding.diyRecycleView.setLayoutManager(layoutManager);
        binding.diyRecycleView.addItemDecoration(itemDecoration);

    }

    @Override
    public final void setData(Object event) {

        if (event instanceof Map) {
            // A key missing from the map gives an empty list, which leads to the empty view below.
            List<ArtWork> artWorks = ((Map<Integer, List<ArtWork>>) event).get(getDataKey());
            if (artWorks == null) {
                artWorks = new ArrayList<>();
            }

            // With no adapter it returns before the list is touched.
            if (adapter == null) {
                return;
            }
            // The list is cleared and refilled in place, keeping the same list object, before the
            // adapter is told to redraw.
            this.artWorks.clear();
            this.artWorks.addAll(artWorks);
            adapter.notifyDataSetChanged();
            if (binding == null || adapter == null) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            // Emptiness is judged from the adapter's data, not from the list just copied.
            if (adapter.getData().isEmpty()) {

                NoDataLayoutBinding noData = binding.lyMyWork;
                TextView textView = noData.emptyText;
                noData.getRoot().setVisibility(View.VISIBLE);
                int res = R.drawable.create_diy_empty;
                noData.emptyImage.setImageResource(res);
                String create_art = getString(R.string.create_create_now);
                String import_photo = getString(R.string.create_import_photo);
                // The top margin tries to center the empty image plus its view in the container.
                // Example: container 2000 px, empty view 400 px, image 215 dp = 645 px, navigation
                // bar 150 px gives (2000 - 645 + 150 - 400) / 2 = 552 px.
                int containerMeasuredHeight = binding.refreshLayout.getMeasuredHeight();
                int height = binding.lyMyWork.getRoot().getMeasuredHeight();
                int imageSize = ViewUtilsKt.dpToPx(activity, 215);
                RelativeLayout.LayoutParams noDatalayoutParams = (RelativeLayout.LayoutParams) binding.lyMyWork.getRoot().getLayoutParams();

                int marginTop;

                // Before the views have been measured either height reads 0, so a fixed 95 dp
                // margin is used.
                if (containerMeasuredHeight == 0 || height == 0) {
                    marginTop = ViewUtilsKt.dpToPx(activity, 95f);
                } else {
                    // The bar height is negated here, so subtracting it adds the bar's height to
                    // the space being split.
                    int navigationBarSize = -ViewUtilsKt.getNavigationBarSize(activity).y;
                    marginTop = ((containerMeasuredHeight - imageSize - navigationBarSize - height) / 2);
                }
                noDatalayoutParams.topMargin = marginTop;
                // The two strings are shown on two lines.
                textView.setText(create_art + '\n' + import_photo);
                textView.setLineSpacing(textView.getLineSpacingExtra(), 1.1F);//行间距
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#FF8F8F8F"));
                binding.diyRecycleView.setVisibility(View.GONE);
            } else {
                binding.lyMyWork.getRoot().setVisibility(View.GONE);
                binding.diyRecycleView.setVisibility(View.VISIBLE);
            }

        } else if (event instanceof String) {
            DebugLog.logWithTag("dbg", "create start hidden remove refresh ");
            // A path removes the matching item from the adapter; the callback is null, so no empty
            // view is shown even if the list becomes empty.
            String path = (String) event;
            LongPressUtils.removeItemByPath(adapter, path, null);
        }


    }

    /**
     * Opens a preview dialog for the file with the page's analytics and the item position, tagged
     * "my_work" in the child fragment manager, and always returns false.
     */
    @Override
    public final boolean onItemAction(String filePath, RecyclerView.Adapter adapter, int position, boolean visibilityControl) {
        DebugLog.logMessage("CreateFragment artWork onClick filePath = " + filePath);
        ArtWorkPreViewDialogFragment.newInstance(getAnalytics(), filePath, position).show(getChildFragmentManager(), "my_work");
        return false;
    }
}
