package com.melritor.adapter;

import android.graphics.Canvas;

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
    /** The dragged piece's centre in the window, as last drawn under the finger. */
    public float dragX;
    public float dragY;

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
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Taken while the finger holds the piece: clearView runs only after the piece's return animation.
        if (isCurrentlyActive) {
            int[] location = new int[2];
            viewHolder.itemView.getLocationInWindow(location);
            dragX = location[0] + viewHolder.itemView.getWidth() / 2f;
            dragY = location[1] + viewHolder.itemView.getHeight() / 2f;
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        float x = dragX;
        float y = dragY;
        dragX = -1;
        dragY = -1;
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
