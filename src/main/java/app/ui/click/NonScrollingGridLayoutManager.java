/*
 * Grid layout manager that reports both axes as unscrollable, so a RecyclerView using it ignores
 * drags, flings and scroll requests in either direction.
 */
package app.ui.click;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NonScrollingGridLayoutManager extends GridLayoutManager {
    public NonScrollingGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false; // 禁止 RecyclerView 滚动
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
