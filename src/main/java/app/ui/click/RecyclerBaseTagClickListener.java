/*
 * Forwards a tag tap to the adapter's callback and broadcasts CLICK_NEW_TAG_ITEM on the event bus
 * when the tap is accepted. The callback receives the nested listAdapter rather than this adapter.
 */
package app.ui.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.RecyclerBaseAdapter;

import app.colorcluster.KeyValueHolder;

public final class RecyclerBaseTagClickListener implements View.OnClickListener {
    public final RecyclerBaseAdapter adapter;
    public final String tag;
    public final BaseViewHolder holder;

    public RecyclerBaseTagClickListener(RecyclerBaseAdapter adapter, String tag, BaseViewHolder holder) {
        this.adapter = adapter;
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ItemClickCallback callback = this.adapter.clickListener;
        // Short-circuiting means canSelect is asked only after the callback returns true. The
        // event is posted only when both checks pass.
        if (callback != null && callback.onItemAction(this.tag, this.adapter.listAdapter, this.holder.getAdapterPosition(), true)
                && this.adapter.canSelect(this.tag)) {
            EventBusManager.Companion.getInstance().post(new KeyValueHolder("CLICK_NEW_TAG_ITEM", this.tag));
        }
    }
}
