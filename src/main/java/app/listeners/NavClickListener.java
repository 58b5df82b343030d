/*
 * Handles two navigation clicks by kind: kind 0 logs badge_wall_click and opens the achievement
 * wall through the activity stack, and every other kind passes the clicked view to
 * ExploreMoreItem.onItemClick.
 */
package app.listeners;

import android.view.View;

import app.navigation.ActivityStack;

import com.melritor.bean.explore_more_data.ExploreMoreItem;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.NewAchieveActivity;

import com.obdatra.app.lib.promote.Analytics;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;

    public NavClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = NewAchieveActivity.INITIAL_INDEX;
                Analytics.sendEvent("badge_wall_click");
                ActivityStack.Holder.INSTANCE.startActivityOf(AchieveWallActivity.class);
                break;
            }
            default: {
                // No item is stored in this listener, so the handler works from the clicked view
                // alone.
                ExploreMoreItem.onItemClick(view);
            }
        }
    }
}
