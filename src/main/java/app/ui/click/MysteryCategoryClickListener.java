/*
 * Forwards a tap on a mystery-pic category to the adapter's clickListener with the category, the
 * adapter, the holder's position at tap time and true. With no clickListener set, the tap is
 * ignored.
 */
package app.ui.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.RecyclerMysteryAdapter;

/**
 * Click listener for a mystery-pic category item.
 */
public final class MysteryCategoryClickListener implements View.OnClickListener {

    public final RecyclerMysteryAdapter adapter;
    public final String category;
    public final BaseViewHolder viewHolder;

    public MysteryCategoryClickListener(RecyclerMysteryAdapter adapter, String category, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.category = category;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        final RecyclerMysteryAdapter adapter = this.adapter;
        // Read at click time, so a listener set after binding is still used.
        final ItemClickCallback cb = adapter.clickListener;
        if (cb != null) {
            cb.onItemAction(this.category, adapter, viewHolder.getAdapterPosition(), true);
        }
    }
}
