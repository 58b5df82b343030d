package app.ui.click;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerBaseTagClickListener uses the return value to decide whether to post a selection event.
 */
public interface ItemClickCallback {
    /**
     * Called when the item at {@code position} of {@code adapter} is clicked.
     */
    boolean onItemAction(String id, RecyclerView.Adapter adapter, int position, boolean pressedMark);
}
