package com.melritor.adapter;

import com.no.color.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The fixed entries of the category navigation (mystery, packages, bonus, daily, ...); a tap is
 * handled by the screen's item click listener.
 */
public class CategoryItemNavigationAdapter extends BaseQuickAdapter<CategoryItemNavigationAdapter.Item, BaseViewHolder> {

    public CategoryItemNavigationAdapter(int layoutResId, List<Item> data) {
        super(layoutResId == 0 ? R.layout.adapter_category_item_navigation_layout : layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Item item) {
        helper.setText(R.id.category_name, item.name);
    }

    /** One entry: the shown name and the type its tap opens. */
    public static class Item {
        public final String name;
        public final String type;

        public Item(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }
}
