/*
 * Shared base for the filter-picker screens. Subclasses supply the adapter, divider, layout
 * manager and extra data, and initFilterViews wires them into the filter list and its back and
 * save buttons. Saving reports the first selected filter to onFilterSelected, posts a
 * "share_shape_change" event and closes the screen. showFilters loads a new list and scrolls to
 * its selected item.
 */
package com.melritor.ui.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.ColorFilterShapeAdapter;
import com.melritor.databinding.FilterLayoutBinding;
import com.obdatra.app.lib.promote.Analytics;
import app.cache2.Cache2;
import com.gardebex.free_diy.view.FilterPresenterContract;
import com.gardebex.free_diy.view.FilterResIds;
import com.gardebex.free_diy.view.ScaleTouchListener;

import java.util.List;

public abstract class BaseFilterActivity<P extends FilterPresenterContract, V extends ViewBinding> extends
        BaseVbActivity<P, V> {
    /**
     * All three view fields must be set before initFilterViews, which attaches them with no null
     * checks.
     */
    public ColorFilterShapeAdapter filterAdapter;
    public GridDividerItemDecoration itemDecoration;
    public LinearLayoutManager layoutManager;
    /**
     * Data handed to the screen; ColorFilterActivity reads its view helper from here under
     * "color_view_helper".
     */
    public Cache2<String, Object> extraData;

    public abstract void onFilterSelected(FilterResIds filterShape);

    @SuppressLint("ClickableViewAccessibility")
    public void initFilterViews(FilterLayoutBinding filterLayout) {
        // A null layout skips all wiring, which leaves the list empty and the buttons inert.
        if (filterLayout == null) {
            return;
        }
        filterLayout.filterRecycler.setAdapter(filterAdapter);
        filterLayout.filterRecycler.addItemDecoration(itemDecoration);
        filterLayout.filterRecycler.setLayoutManager(layoutManager);
        filterLayout.backButton.setOnClickListener(view -> onBackPressed());
        filterLayout.saveButton.setOnTouchListener(new ScaleTouchListener(0.96f));
        filterLayout.saveButton.setOnClickListener(view -> {
            // Only the first selected item counts, and its index becomes the analytics label. With
            // none selected, no filter is reported, but the change event is still posted and the
            // screen still closes.
            for (int i = 0; i < filterAdapter.getData().size(); i++) {
                FilterResIds filterShape = filterAdapter.getData().get(i);
                if (filterShape.selected) {
                    Analytics.sendEvent("filter_save", String.valueOf(i));
                    onFilterSelected(filterShape);
                    break;
                }
            }
            EventBusManager.getInstance().post("share_shape_change");
            finish();
        });
    }

    public void showFilters(List<FilterResIds> shapes, FilterLayoutBinding filterLayout) {
        if (filterAdapter != null) {
            filterAdapter.setNewData(shapes);
            for (int i = 0; i < filterAdapter.getData().size(); i++) {
                FilterResIds filterShape = filterAdapter.getItem(i);
                if (filterShape != null && filterShape.selected) {
                    // Scrolls only when the selected item lies past the last visible row. For
                    // example, selected index 7 with last visible 4 scrolls to 7, while an item
                    // already visible stays put.
                    if (i > layoutManager.findLastVisibleItemPosition()) {
                        filterLayout.filterRecycler.smoothScrollToPosition(i);
                    }
                    break;
                }
            }
        }
    }
}
