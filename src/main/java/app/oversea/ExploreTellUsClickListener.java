/*
 * Forwards each click to ExploreTellUsIItem.onTellUsClick with the clicked view, unless the
 * listener was built with type 0.
 */
package app.oversea;

import android.view.View;

import com.melritor.bean.explore_more_data.ExploreTellUsIItem;

public final class ExploreTellUsClickListener implements View.OnClickListener {
    public final int type;

    public ExploreTellUsClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 ignores clicks
        if (this.type != 0) {
            ExploreTellUsIItem.onTellUsClick(view);
        }
    }
}
