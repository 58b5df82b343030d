package com.melritor.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

/**
 * Drag to reorder the categories, only in edit mode; a move marks the order as changed.
 */
public class ItemDrag extends ItemTouchHelper.Callback {
    public final CategoryNavigationAdapter adapter;

    public ItemDrag(CategoryNavigationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = adapter.editMode
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                          @NonNull RecyclerView.ViewHolder to) {
        int fromPos = from.getAdapterPosition() - adapter.getHeaderLayoutCount();
        int toPos = to.getAdapterPosition() - adapter.getHeaderLayoutCount();
        if (fromPos < 0 || toPos < 0 || fromPos >= adapter.getData().size() || toPos >= adapter.getData().size()) {
            return false;
        }
        Collections.swap(adapter.getData(), fromPos, toPos);
        adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
        adapter.orderChanged = true;
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
