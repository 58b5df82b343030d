/*
 * A LinearLayoutManager that reports it cannot scroll horizontally, whatever orientation it is
 * given; all other behaviour is inherited.
 */
package app.factory;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class VerticalLinearLayoutManager extends LinearLayoutManager {

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    public VerticalLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
