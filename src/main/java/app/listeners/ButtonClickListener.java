/*
 * Shared click listener whose constructor mode decides both how the stored target is cast and what
 * the click does. It can close the feedback screen, dismiss the gift result dialog, open the gem
 * page from a fragment activity, or log an event and open an external page. The creator must pair
 * mode and target correctly, since a wrong pair fails with a ClassCastException at click time.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.lock.gift.GiftResultDialog;
import com.melritor.ui.activity.FeedBackActivity;
import com.melritor.ui.compose_activity.PelsaTiaActivityAutoBundle;

import com.obdatra.app.lib.promote.Analytics;
import opener.ExternalOpener;
import app.util3.Utils;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The target type depends on mode: FeedBackActivity, GiftResultDialog,
        // FragmentActivity, or an Activity that may be null.
        switch (this.mode) {
            case 0:
                ((FeedBackActivity) this.target).finish();
                return;
            case 1:
                ((GiftResultDialog) this.target).dismissAllowingStateLoss();
                return;
            case 2:
                // Proceeds only when Utils.isClickAllowed accepts this view with a 1000 ms
                // argument; otherwise the click is ignored.
                if (Utils.isClickAllowed(view, 1000L)) {
                    Analytics.logEventWithValue("gemPage_enter", "artwork");
                    PelsaTiaActivityAutoBundle pelsaTiaActivityAutoBundle = new PelsaTiaActivityAutoBundle();
                    pelsaTiaActivityAutoBundle.fromUser = true;
                    pelsaTiaActivityAutoBundle.start((FragmentActivity) this.target);
                    return;
                }
                return;
            default:
                Analytics.logEventWithValue("tab_bonus_click_more", "empty");
                Activity activity = (Activity) this.target;
                // The event is logged even when the activity is null; only opening the page
                // depends on it, and that call uses the application instance as context, not the
                // activity.
                if (activity != null) {
                    ExternalOpener.openUrl(BaseApplication.Companion.getInstance(), "https://community.example/page", null);
                    return;
                }
                return;
        }
    }

    public ButtonClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
