/*
 * Handles the retry button of a challenge-detail row in one of two ways picked by remainingMillis.
 * At zero or below it saves a reset of the challenge; otherwise it saves a start at the current
 * time. Both paths need the adapter's detailListener, and with none nothing is saved or posted.
 * Each path then refreshes the row in the activity's adapter, recomputes progress from that
 * adapter's data and posts a "challenge_data_refresh" event; only the reset path also logs
 * analytics and posts "global_change".
 */
package app.ui.click;

import android.view.View;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.ChallengeDetailNewAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.ui.activity.ChallengeDetailActivity;

import app.colorcluster.KeyValueHolder;

import com.obdatra.app.lib.promote.Analytics;

/**
 * Click listener for the challenge-detail retry/replay button.
 * Resets the challenge when remainingMillis <= 0, otherwise starts it now.
 */
public final class ChallengeRetryClickListener implements View.OnClickListener {

    public final ChallengeDetailNewAdapter adapter;
    public final long remainingMillis;
    public final IChallengeColorFun colorFun;
    public final int position;

    public ChallengeRetryClickListener(ChallengeDetailNewAdapter adapter, long remainingMillis, IChallengeColorFun colorFun, int position) {
        this.adapter = adapter;
        this.remainingMillis = remainingMillis;
        this.colorFun = colorFun;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final ChallengeDetailNewAdapter adapter = this.adapter;
        final long remainingMillis = this.remainingMillis;
        final IChallengeColorFun colorFun = this.colorFun;
        final int position = this.position;
        // Example: 0 or -5 take the reset path, while 1 already takes the start path.
        if (remainingMillis <= 0) {
            final ChallengeDetailActivity.DetailListener listener = adapter.detailListener;
            if (listener != null) {
                colorFun.saveChallengeReset();
                final ChallengeDetailActivity activity = listener.activity;
                final ChallengeDetailNewAdapter detailAdapter = activity.adapter;
                if (detailAdapter != null) {
                    // When isAdPosition is true for this position, the row to refresh sits one
                    // index later, so position 3 notifies item 4. Boolean.FALSE goes to the
                    // adapter's bind as the payload.
                    if (ChallengeDetailActivity.isAdPosition(detailAdapter, position)) {
                        activity.adapter.notifyItemChanged(position + 1, Boolean.FALSE);
                    } else {
                        activity.adapter.notifyItemChanged(position, Boolean.FALSE);
                    }
                    // Runs only when the activity still has an adapter, while the analytics and
                    // both events below run either way.
                    activity.updateProgress(activity.adapter.getData(), false);
                }
                Analytics.trackEventWithValue("monthChallenge_again_level", colorFun.getChallengeAnalyticsStr());
                EventBusManager.Companion.getInstance().post(new KeyValueHolder("challenge_data_refresh", null));
                EventPoster.post("global_change", null, EventBusManager.Companion.getInstance());
            }
        } else {
            final ChallengeDetailActivity.DetailListener listener = adapter.detailListener;
            if (listener != null) {
                colorFun.saveChallengeStartNow();
                final ChallengeDetailActivity activity = listener.activity;
                final ChallengeDetailNewAdapter detailAdapter = activity.adapter;
                if (detailAdapter != null) {
                    if (ChallengeDetailActivity.isAdPosition(detailAdapter, position)) {
                        // No payload is passed here, so the row is bound with an empty payload
                        // list.
                        activity.adapter.notifyItemChanged(position + 1);
                    } else {
                        activity.adapter.notifyItemChanged(position);
                    }
                    activity.updateProgress(activity.adapter.getData(), false);
                }
                EventPoster.post("challenge_data_refresh", null, EventBusManager.Companion.getInstance());
            }
        }
    }
}
