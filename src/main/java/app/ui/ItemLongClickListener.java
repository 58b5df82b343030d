/*
 * Handles long presses for one adapter row. It reads the holder's position only when the adapter's
 * m is set, and it returns false in every case, so the view never treats the long press as
 * consumed.
 */
package app.ui;

import android.view.View;

import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public ItemLongClickListener(MultiItemTypeAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        MultiItemTypeAdapter this$0 = adapter;
        ViewHolder $holder = holder;
        boolean bl = false;

        if (this$0.m != null) {
            int n = $holder.getAdapterPosition() - this$0.j.size();
        }
        return bl;
    }

    public final MultiItemTypeAdapter adapter;
    public final ViewHolder holder;



}
