package com.melritor.adapter;

import com.no.color.R;

import androidx.annotation.NonNull;

import app.listeners.FacebookDialogCompleteCallback;
import app.ui.click.ClickDispatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.CategoryNavigationBean;

import java.util.List;

/**
 * The home categories in their tab order. A tap opens the category (through listener); in edit
 * mode the categories are reordered by dragging (ItemDrag) instead.
 */
public class CategoryNavigationAdapter extends BaseQuickAdapter<CategoryNavigationBean, BaseViewHolder> {

    // Holds the navigation screen; a tap goes through it. Cleared by release.
    public FacebookDialogCompleteCallback listener;
    // While true, taps do not open a category.
    public boolean isLoading;
    public boolean editMode;
    // Set when a drag changed the order, until the order is saved.
    public boolean orderChanged;

    public CategoryNavigationAdapter(List<CategoryNavigationBean> data) {
        super(R.layout.adapter_category_navigation_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CategoryNavigationBean item) {
        helper.setText(R.id.category_name, item.categoryName);
        helper.itemView.setOnClickListener(new ClickDispatcher(0, this, item));
    }

    /** In edit mode taps reorder rather than open a category. */
    public void onEditModeChanged() {
        isLoading = editMode;
    }

    /** Drops the screen this adapter holds. */
    public void release() {
        listener = null;
    }
}
