/*
 * GridLayoutManager that reports no vertical scrolling, so its RecyclerView never moves vertically
 * under drags or flings but still arranges spanCount columns.
 */
package app.ui.click;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager that never scrolls vertically.
 */
public final class VerticalLockGridLayoutManagerB extends GridLayoutManager {

    public VerticalLockGridLayoutManagerB(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public final boolean canScrollVertically() {
        // Constant false, so every vertical scroll request to the RecyclerView is refused.
        return false;
    }
}
