// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an item with sub items that the adapter can expand.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the item; 0 is the top. */
    int getLevel();
}
