/*
 * When the gift animation ends, replaces it with the opened-gift layout and readies that layout
 * for interaction: the gift image gets a click handler and long-press handling, a clickable flag
 * is stored, and a current_change event is posted. If the activity's binding is already null, the
 * handler skips all of this.
 */
package app.listeners;

import com.no.color.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.colorcluster.KeyValueHolder;
import app.util3.LongPressUtils;
import app.util3.TabPrefs;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.databinding.ExploreActivityDailyBinding;
import com.melritor.ui.activity.ExploreDailyActivity;

public final class ExploreDailyAnimatorListener extends AnimatorListenerAdapter {
    public final ExploreDailyActivity activity;
    public final String label;

    public ExploreDailyAnimatorListener(ExploreDailyActivity exploreDailyActivity, String label) {
        this.activity = exploreDailyActivity;
        this.label = label;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BaseVbActivity exploreDailyActivity = this.activity;
        // A null binding means there are no views to update, so the handler does nothing.
        // Otherwise the animator listeners are removed first so this handler cannot run again if
        // the animation replays.
        if (exploreDailyActivity.binding != null) {
            ((ExploreActivityDailyBinding) exploreDailyActivity.binding).giftAnimView.removeAllAnimatorListeners();
            ((ExploreActivityDailyBinding) exploreDailyActivity.binding).giftAnimView.setVisibility(View.GONE);
            ((ExploreActivityDailyBinding) exploreDailyActivity.binding).giftOpenedLayout.setVisibility(View.VISIBLE);
            // The label is shared by the click listener, which also receives this listener, and
            // the long-press setup on the logo id.
            String str = this.label;
            ((ExploreActivityDailyBinding) exploreDailyActivity.binding).giftImage.setOnClickListener(new ExploreClickListener(0, this, str));
            // TRUE is stored under the key gift_daliy_clickable; any code that reads the flag must
            // use exactly this spelling.
            TabPrefs.getInstance().store.enqueue(Boolean.TRUE, "gift_daliy_clickable");
            Object eventBus = EventBusManager.getInstance();
            EventBusManager.Companion.getInstance().post(new KeyValueHolder("current_change", (Object) null));
            LongPressUtils.setupLongPressForHolder(new BaseViewHolder(((ExploreActivityDailyBinding) exploreDailyActivity.binding).giftImage), R.id.logo, str, true, true);
        }
    }
}
