/*
 * Runs one of six actions when a view is clicked, chosen by the integer code given at
 * construction. The target object must have the type that code's branch expects, because onClick
 * casts it without checking and a mismatch throws ClassCastException only when the click happens.
 * Codes 0 to 5 each have their own branch, and every other value dismisses a MaterialDialog.
 */
package app.listeners;

import com.no.color.R;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.lock.gift.GiftResultDialog;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.CoinPackAdCallbackAlt;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.activity.NewColorActivity;

import app.navigation.ActivityStack;
import app.artwork.JigsawPreviewDialog;
import opener.ExternalOpener;
import app.dialogs.DialogTask;
import lock_new.LockDialogKt;
import com.obdatra.app.lib.promote.Analytics;

public final class ActionClickListener5 implements View.OnClickListener {

    public final int action;
    public final Object target;

    /**
     * The target comes first and the action code second, the reverse of the field order.
     */
    public ActionClickListener5(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                GlobalLoginActivity.onLoginClicked((GlobalLoginActivity) obj);
                return;
            case 1:
                TownActivity townActivity = (TownActivity) obj;
                // Shows the lock dialog with a coin-pack callback bound to the same activity;
                // PurchaseCallback creates this listener with code 1 as its ad-dialog fallback.
                LockDialogKt.showLockWithListener(townActivity.lockFunctionManager, new CoinPackAdCallbackAlt(townActivity));
                return;
            case 2:
                ((GiftResultDialog) obj).dismissAllowingStateLoss();
                return;
            case 3:
                // A null cached profile counts as logged out: the user sees a toast and the login
                // page tagged with the rank source, and the rank screen is not opened.
                if (BaseLoginPresenter.loadCachedProfile() == null) {
                    Toast.makeText((FragmentActivity) obj, R.string.ranking_login_title, Toast.LENGTH_LONG).show();
                    MineFragment.openLoginPage(((FragmentActivity) obj), "rank", "rank");
                    Analytics.logEvent("mywork_rank", "not");
                    return;
                }
                Analytics.logEvent("mywork_rank", "logged_in");
                ActivityStack.Holder.INSTANCE.startActivityOf(RankActivity.class);
                return;
            case 4:
                Analytics.logEvent("tab_bonus_click_more", "not_empty");
                // The target is only null-checked here, and the page opens with the application
                // context; with a null target nothing opens, but the analytics event above is
                // still logged.
                if (((Activity) obj) != null) {
                    ExternalOpener.openUrl(BaseApplication.Companion.getInstance(), "https://community.example/page", null);
                    return;
                }
                return;
            case 5:
                JigsawPreviewDialog previewDialog = (JigsawPreviewDialog) obj;
                // Calling getClass() throws NullPointerException on a null target before
                // confirmDelete runs.
                previewDialog.getClass();
                previewDialog.confirmDelete(new DialogTask(previewDialog));
                return;
            default:
                ((MaterialDialog) obj).dismiss();
                return;
        }
    }
}
