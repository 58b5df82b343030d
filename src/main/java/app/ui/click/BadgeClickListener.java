/*
 * One click listener that serves two modes chosen at construction. In mode 0, target is a growth
 * sub-badge adapter: after a debounce on the adapter's lastClickTime, the badge payload is put
 * into the global cache under badge_tag and the badge detail activity is started. Any other mode
 * treats target as a Compose state and sets it to the ArtWork payload.
 */
package app.ui.click;

import android.view.View;

import androidx.compose.runtime.MutableState;

import app.navigation.ActivityStack;

import badge.GrowthBadge;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.adapter.GrowthBadgesAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;

public final class BadgeClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int mode;

    public BadgeClickListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                GrowthBadgesAdapter.GrowthSubBadgesAdapter adapter = (GrowthBadgesAdapter.GrowthSubBadgesAdapter) this.target;
                // ignore clicks within 1.5 s of the previous one
                if (System.currentTimeMillis() - adapter.lastClickTime >= 1500L) {
                    // Stamping the time before navigating drops rapid repeats; for example, a tap
                    // at 1000 ms after one at 0 ms gives 1000 < 1500 and is ignored.
                    adapter.lastClickTime = System.currentTimeMillis();
                    // The badge travels through the cache rather than the intent, so it has to be
                    // stored before the activity starts.
                    BaseApplication.Companion.getInstance().mAppDelegate.getAppComponent().provideGlobalCache().put("badge_tag", (GrowthBadge) this.payload);
                    ActivityStack.Holder.INSTANCE.startActivityOf(AchieveBadgeDetailActivity.class);
                }
                return;
            default:
                MutableState<ArtWork> showVolitionDelete = (MutableState<ArtWork>) this.target;
                ArtWork item = (ArtWork) this.payload;
                // Writing the state makes every composable that reads it recompose with the chosen
                // item.
                showVolitionDelete.setValue(item);
                
        }

    }
}
