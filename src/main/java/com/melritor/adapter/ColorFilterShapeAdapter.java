/*
 * Shows filter shape items in rows and keeps a single selection among them on tap. Each row's look
 * follows the item's selected flag; a tap clears every flag, sets the tapped item's flag, redraws
 * all rows and then publishes the item through the value holder returned by a proxy of
 * FilterSelectionSource.
 */
package com.melritor.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.databinding.AdapterColorFilterShapleItemBinding;
import com.gardebex.free_diy.view.FilterResIds;
import com.gardebex.free_diy.view.FilterSelectionSource;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.ServiceInvocationHandler;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * 过滤器形状选择
 */

public class ColorFilterShapeAdapter extends BaseVbAdapter {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {

        // Declared final so the click lambda below captures this exact item; data holding anything
        // other than FilterResIds fails here with ClassCastException.
        final FilterResIds item = (FilterResIds) o;
        BaseVbHolder holder = (BaseVbHolder) baseViewHolder;
        // Without a binding the row is left as it was, with no images or listeners set.
        if (holder.binding == null) {
            return;
        }

        // Both branches set both views, because recycled rows keep whatever the previous item left
        // there.
        if (item.selected) {
            ((AdapterColorFilterShapleItemBinding) holder.binding).selectorBackground.setVisibility(View.VISIBLE);
            ((AdapterColorFilterShapleItemBinding) holder.binding).shape.setImageResource(item.selectedRes);
        } else {
            ((AdapterColorFilterShapleItemBinding) holder.binding).shape.setImageResource(item.normalRes);
            ((AdapterColorFilterShapleItemBinding) holder.binding).selectorBackground.setVisibility(View.GONE);
        }
        ((AdapterColorFilterShapleItemBinding) holder.binding).rootView.setOnTouchListener(new ScaleTouchListener(0.96F));
        ((AdapterColorFilterShapleItemBinding) holder.binding).rootView.setOnClickListener(v -> {
            // Tapping the already selected item does nothing, so no refresh and no repeat publish
            // happen.
            if (item.selected) {
                return;
            }
            for (FilterResIds filterCategoryListBean : (List<FilterResIds>) getData()) {
                filterCategoryListBean.selected = false;
            }
            item.selected = true;
            // Every row is redrawn, since the previously selected row can be anywhere in the list.
            notifyDataSetChanged();
            // The selection channel is obtained through a dynamic proxy of the interface
            if (!FilterSelectionSource.class.isInterface()) {
                // Proxy.newProxyInstance accepts only interfaces, so this guard fails before the
                // proxy is built.
                throw new IllegalArgumentException("class must be interface");
            }
            ((FilterSelectionSource) Proxy.newProxyInstance(FilterSelectionSource.class.getClassLoader(),
                    new Class[]{FilterSelectionSource.class},
                    new ServiceInvocationHandler(FilterSelectionSource.class)))
                    .getSelectionLiveData().setValue(item);
        });
    }
}
