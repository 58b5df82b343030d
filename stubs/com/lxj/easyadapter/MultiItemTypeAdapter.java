// Stands in for EasyAdapter (com.lxj.easyadapter): the base adapter over a list of items, with the (obfuscated) members the callers use: j the
// header views shown before the items, m the item click listener whose a(position) gets the item position.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    public interface a_2 {
        /** An item was clicked; position counts items only, not headers. */
        void a(int position);
    }

    protected List<T> data;
    public final List<View> j = new ArrayList<>();
    public a_2 m;

    public MultiItemTypeAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getItemCount() {
        return j.size() + data.size();
    }
}
