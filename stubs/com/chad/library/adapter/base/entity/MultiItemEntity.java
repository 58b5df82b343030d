// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an item that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** The view type this item is shown with (see BaseMultiItemQuickAdapter.addItemType). */
    int getItemType();
}
