/*
 * Handles a tap on a daily picture in the explore-daily list. It first records analytics for the
 * tapped key on the activity, then looks up that row's lock icon. When the lock is shown it opens
 * a watch-to-unlock dialog; otherwise it hands the click to the app-wide item handler.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.MainActivity;

import analytics.AnalyticsEvents;

import app.ui.click.ItemClickCallback;


import lock_new.LockDialogKt;


public final class ExploreDailyLockClickListener implements ItemClickCallback {
    public final ExploreDailyActivity activity;

    public ExploreDailyLockClickListener(ExploreDailyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemAction(String key, RecyclerView.Adapter adapter, int position, boolean pong) {
        ExploreDailyActivity dailyActivity = this.activity;
        dailyActivity.getClass();
        AnalyticsEvents.trackDailyEvent("analytics_da5", key);
        dailyActivity.analyticsParams.put("analytics_da5_F", key);
        // Stores the key and the adapter's selected image path joined by '#'; for example, key
        // "cat" with path "dir/a" gives "cat#dir/a".
        dailyActivity.analyticsParams.put("analytics_da10", new StringBuilder(key).append("#").append(dailyActivity.dailyAdapter.selectedImgPath).toString());
        AnalyticsEvents.logDailyPicClick(AnalyticsEvents.getFileBaseName(key));
        View lockView = dailyActivity.dailyAdapter.getViewByPosition(position, R.id.daily_lock);
        boolean result = false;
        // Without a lock view to inspect, the click is left unhandled and false is returned, after
        // the analytics above have already been recorded.
        if (lockView == null) {
           return result;
        }

        // A visible lock means the picture has to be unlocked first
        if (lockView.getVisibility() == View.VISIBLE) {
             AnalyticsEvents.trackDailyEvent("analytics_daily_11", key);
            // The callback is given this row's key, lock view and position, and the global click
            // path is skipped for this tap.
            LockDialogKt.showImageWatchLock(dailyActivity.watchLockHost, key, new ExploreDailyActivity.WatchLockCallback(dailyActivity, key, lockView, position));
            return true;
        }

        return MainActivity.onGlobalItemClick(key, dailyActivity.analyticsParams, dailyActivity.dailyAdapter, position, pong);
    }
}
