/*
 * Forwards a tap on a tag item to the adapter's click callback with the tag, the adapter and the
 * holder's current position.
 */
package app.ui.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.RecyclerAllAdapter;

public final class RecyclerAllTagClickListener implements View.OnClickListener {
    public final RecyclerAllAdapter adapter;
    public final String tag;
    public final BaseViewHolder holder;

    public RecyclerAllTagClickListener(RecyclerAllAdapter adapter, String tag, BaseViewHolder holder) {
        this.adapter = adapter;
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ItemClickCallback itemClickCallback = this.adapter.clickListener;
        // With no callback set, the tap is ignored.
        if (itemClickCallback != null) {
            // The callback's boolean result is discarded here.
            itemClickCallback.onItemAction(this.tag, this.adapter, this.holder.getAdapterPosition(), true);
        }
    }
}
