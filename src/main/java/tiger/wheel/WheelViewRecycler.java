/*
 * Strips a wheel layout's child views whose item positions fall outside a given range and caches
 * each one in one of two lazily created lists. It returns the adjusted first position so the
 * caller's position-to-child mapping stays correct.
 */
package tiger.wheel;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

public final class WheelViewRecycler {
    public List<View> spareViews;
    public List<View> recycledViews;
    public com.melritor.ui.view.tiger.WheelView wheel;

    /**
     * Removes the layout's views of items outside the given range and caches them.
     * Returns the first visible position, moved on for each view removed from the top.
     */
    public final int recycleOutside(LinearLayout layout, int firstVisiblePos, IntPair items) {
        List<View> list;
        int currentPos = firstVisiblePos;
        int layoutIndex = 0;
        // Removing a child lets the next one shift into the same index, so layoutIndex advances
        // only on kept children while currentPos advances for every child.
        while (layoutIndex < layout.getChildCount()) {
            // The kept range runs from first to first + second - 1; with first 5 and second 3,
            // positions 5 to 7 stay.
            if (currentPos < items.first || currentPos > items.first + items.second - 1) {
                View view = layout.getChildAt(layoutIndex);
                com.melritor.ui.view.tiger.WheelView wheel = this.wheel;
                wheel.getViewAdapter().getClass();
                // Positions 0 to 2, or any position on a cyclic wheel, go to spareViews; all
                // others go to recycledViews.
                if (currentPos >= 0 && currentPos < 3 || wheel.isCyclic) {
                    int counter = currentPos;
                    while (counter < 0) {
                        counter += 3;
                    }
                    list = this.spareViews;
                    if (list == null) {
                        list = new LinkedList<>();
                    }
                    list.add(view);
                    this.spareViews = list;
                } else {
                    list = this.recycledViews;
                    if (list == null) {
                        list = new LinkedList<>();
                    }
                    list.add(view);
                    this.recycledViews = list;
                }
                layout.removeViewAt(layoutIndex);
                // Each removal from the top means the layout now starts one position later.
                if (layoutIndex == 0) {
                    firstVisiblePos++;
                }
            } else {
                layoutIndex++;
            }
            currentPos++;
        }
        return firstVisiblePos;
    }
}
