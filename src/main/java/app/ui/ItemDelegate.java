/*
 * Describes one item type in a multi-type list: its layout and how it binds data, with or without
 * payloads.
 */
package app.ui;

import com.lxj.easyadapter.ViewHolder;

import java.util.List;

public interface ItemDelegate<T> {
    int getLayoutId();
    void bindData(ViewHolder holder, T item, int position);
    void bindDataWithPayloads(ViewHolder holder, T item, int position, List<?> payloads);
}
