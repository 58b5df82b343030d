/*
 * Routes a view click to one of several unrelated targets, chosen by the kind given at
 * construction, so a single listener class serves several screens. The target is stored as Object
 * and cast in each branch, so kind and target type must match or onClick throws
 * ClassCastException. Kinds 0 to 6 have their own branches, and any other kind hands the target
 * and the clicked view to o8.a.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.login.FBLoginSSONoAppDialog;
import com.inmobi.media.o8;
import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.fragment.FeedBackUsageFragment;

import java.util.List;

import login.LoginPanel;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object targetRef = this.target;
        switch (this.kind) {
            // Kinds 0 and 2 close their activity; kinds 1 and 4 dismiss a dialog.
            case 0: {
                int i = BonusDetailActivity.defaultValue;
                BonusDetailActivity bonusDetailActivity = (BonusDetailActivity) targetRef;
                bonusDetailActivity.finish();
                break;
            }
            case 1: {
                int i2 = ExploreDailyActivity.defaultValue;
                MaterialDialog materialDialog = (MaterialDialog) targetRef;
                materialDialog.dismiss();
                break;
            }
            case 2: {
                int i3 = PackageDetailActivity.defaultValue;
                PackageDetailActivity packageDetailActivity = (PackageDetailActivity) targetRef;
                packageDetailActivity.finish();
                break;
            }
            case 3: {
                List<String> list = TownActivity.sceneIds;
                TownActivity townActivity = (TownActivity) targetRef;
                townActivity.onTownClick(false);
                break;
            }
            case 4: {
                FBLoginSSONoAppDialog dialog = (FBLoginSSONoAppDialog) targetRef;
                // The Kotlin null check throws for a null target, naming the parameter this$0,
                // before dismiss is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 5: {
                LoginPanel panel = (LoginPanel) targetRef;
                panel.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                // Kind 5 requires a non-null view and gives the panel a new task, built around the
                // panel itself, to run.
                panel.runTask(new com.facebook.login.l_2(panel));
                break;
            }

            case 6: {
                FeedBackUsageFragment feedbackFragment = (FeedBackUsageFragment) targetRef;
                // Kind 6 toggles the problem list in the feedback fragment.
                feedbackFragment.toggleProblems();
                break;
            }
            default: {
                // Any kind above 6, or a negative kind, lands here.
                o8 holder = (o8) targetRef;
                o8.a(holder, view);
                break;
            }
        }
    }
}
