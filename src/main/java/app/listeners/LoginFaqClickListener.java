/*
 * Maps kind to one of six unrelated actions on the target: the appleLogin method, acknowledging a
 * solved FAQ, closing the rank screen, launching a sign-in result launcher, dismissing the artwork
 * editor's dialog, or forwarding to the daily item's gift animation handler. The target is cast
 * per case, so it must have the type that kind expects.
 */
package app.listeners;

import com.no.color.R;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;

import com.obdatra.app.lib.promote.Analytics;
import app.artwork.ArtWorkEditor;
import app.util3.DebugLog;

import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.FAQDetailActivity;
import com.melritor.ui.activity.RankActivity;

public final class LoginFaqClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LoginFaqClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((BaseLoginActivity) this.target).appleLogin(view);
                return;
            case 1:
                FAQDetailActivity fAQDetailActivity = (FAQDetailActivity) this.target;
                fAQDetailActivity.getClass();
                // This case only logs the event and shows a long toast; the FAQ screen stays open.
                Analytics.logEvent("faq_solved");
                Toast.makeText(fAQDetailActivity, R.string.faq_solved_toast, Toast.LENGTH_LONG).show();
                return;
            case 2:
                int initialTab = RankActivity.initialTab;
                Activity rankActivity = (RankActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rankActivity, "this$0");
                rankActivity.finish();
                return;
            case 3:
                ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) this.target;
                DebugLog.logWithTag("zjx", "google login click");
                // The launcher needs no real input, so kotlin.Unit is passed as its argument.
                activityResultLauncher.launch(kotlin.Unit.INSTANCE);
                return;
            case 4:
                DialogFragment dialog = ((ArtWorkEditor) this.target).dialog;
                // When the dialog field is null, the click does nothing. dismissAllowingStateLoss
                // avoids an exception if the activity state was already saved.
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
                return;
            default:
                ExploreDailyItem.onGiftAnimationClick((ExploreDailyItem) this.target, view);
                return;
        }
    }

    /**
     * Fixes kind at 3 so a click launches the given launcher. The second argument is not stored.
     */
    public LoginFaqClickListener(ActivityResultLauncher activityResultLauncher, LoginHelper loginHelper) {
        this.kind = 3;
        this.target = activityResultLauncher;
    }
}
