package com.melritor.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.kt_activity.DragJigsawActivity;

/**
 * Drags a piece of the bottom list; where it is let go over an empty board cell the piece goes
 * into that cell and leaves the list.
 */
public class DragJigsawBottomTouchHelper extends BaseItemTouchHelper {
    public final DragJigsawActivity activity;
    public final DragJigsawPresenter presenter;

    public DragJigsawBottomTouchHelper(DragJigsawActivity activity, DragJigsawPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(presenter == null ? 0 : dragFlags, 0);
    }

    /** Drags are started by the item's touch listener, not by a long press. */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The piece's centre in the window, taken while the drag translation still applies.
        int[] location = new int[2];
        viewHolder.itemView.getLocationInWindow(location);
        float x = location[0] + viewHolder.itemView.getWidth() / 2f;
        float y = location[1] + viewHolder.itemView.getHeight() / 2f;
        super.clearView(recyclerView, viewHolder);
        int position = viewHolder.getAdapterPosition();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (presenter == null || !(adapter instanceof DragBottomAdapter) || position == RecyclerView.NO_POSITION) {
            return;
        }
        DragBottomAdapter bottomAdapter = (DragBottomAdapter) adapter;
        String path = bottomAdapter.getItem(position);
        if (presenter.dropPiece(path, x, y)) {
            bottomAdapter.getData().remove(path);
            bottomAdapter.notifyItemRemoved(position);
        }
    }
}
