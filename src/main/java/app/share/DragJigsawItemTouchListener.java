package app.share;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melritor.ui.kt_activity.DragJigsawActivity;

/** Starts the drag of a bottom-list piece on the jigsaw screen's item touch helper. */
public final class DragJigsawItemTouchListener {
    public final ItemTouchHelper itemTouchHelper;
    public final DragJigsawActivity activity;

    public DragJigsawItemTouchListener(ItemTouchHelper itemTouchHelper, DragJigsawActivity activity) {
        this.itemTouchHelper = itemTouchHelper;
        this.activity = activity;
    }

    public final void onStartDrag(RecyclerView.ViewHolder holder) {
        // A piece picked up ends the "select" preview of the board.
        activity.setBlockSelected(false);
        itemTouchHelper.startDrag(holder);
    }
}
