/*
 * Base for the small editor dialog shown over a saved artwork: a subclass supplies the layout,
 * height and view binding, and these shared methods open the colouring screen, refresh after
 * resume, and show the delete and reset confirmations. The analytics delegate also decides
 * behaviour: a CompleteDelegate marks a reopen as coming from completed work. activity and dialog
 * are public fields set from outside, and activity must be set before either confirmation is built
 * on it.
 */
package app.artwork;

import com.no.color.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;

import app.common.DialogHelper;
import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;
import app.navigation.ActivityStack;
import app.listeners.FileCopyHandler;
import app.listeners.LoginBonusHelper;
import app.ui.click.EventPoster;
import app.webbridge.BridgeCallback;

import completion.CompletedWorkTracker;

public abstract class ArtWorkEditor {
    public final String path;
    public FragmentActivity activity;
    public ArtWorkPreViewDialogFragment dialog;
    public final IAnalytics analytics;

    public ArtWorkEditor(String path, IAnalytics analytics) {
        this.path = path;
        this.analytics = analytics;
    }

    public abstract int getDialogHeight(FragmentActivity activity);

    public abstract int getLayoutId();

    public abstract void bindViews(View view);

    /**
     * Looks up the artwork's type in the database. A null or empty argument falls back to this
     * editor's path, and 0 is returned when no record matches.
     */
    public final int getWorkType(String path) {
        if (TextUtils.isEmpty(path)) {
            path = this.path;
        }

        ArtWork work = DataBaseManager.getInstance().findArtWorkByPath(path);
        return work != null ? work.getType() : 0;
    }

    public final void openEditor(String path) {
        DialogFragment currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        // Launches from the current foreground activity, not from the activity field, so nothing
        // starts and edit() is not tracked when no live activity exists.
        Activity activity = ActivityStack.InstanceHolder.instance.getCurrentActivity();
        if (activity != null) {
            NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
            bundle.originalPath = path;
            if (analytics instanceof IAnalytics.CompleteDelegate) {
                CompletedWorkTracker.onReopen();
                bundle.fromComplete = true;
            }
            bundle.startActivity(activity);

            if (analytics != null) {
                analytics.edit();
            }
        }

    }

    public final void onResumeRefresh() {
        // Only the Complete and Like delegates post the event, and only when at least one of the
        // three hide-completed preferences is on; each defaults to false.
        if (!(this.analytics instanceof IAnalytics.CompleteDelegate) && !(this.analytics instanceof IAnalytics.LikeDelegate)) {
        } else {
            if (PreferenceHelpersKt.getBoolean(PremiumUtils.application, "hidden_complete_category_pics", false) || PreferenceHelpersKt.getBoolean(PremiumUtils.application, "hidden_complete_vip_pics", false) || PreferenceHelpersKt.getBoolean(PremiumUtils.application, "hidden_complete_jigsaw", false)) {
                EventPoster.post("COMPLETE_RESUME_REFRESH", null, EventBusManager.getInstance());
            }
        }
    }

    /**
     * The preview dialog is dismissed first so it is not left open under the confirmation;
     * listener goes to the positive-button handler.
     */
    public final void confirmDelete(OnDeleteListener listener) {
        DialogFragment currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        (new DialogHelper.SafeDialog.SafeDialogBuilder(this.activity)).content(R.string.waring_delete).positiveText(R.string.delete).negativeText(R.string.cancel).onPositive(new FileCopyHandler(this, listener)).onNegative(new BridgeCallback(this)).build().show();
    }

    /**
     * Same flow with reset wording; confirming runs DeleteConfirmListener, which calls
     * listener.onDelete() and then posts global_change.
     */
    public final void confirmReset(OnDeleteListener listener) {
        DialogFragment currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        (new DialogHelper.SafeDialog.SafeDialogBuilder(this.activity)).content(R.string.waring_reset).positiveText(R.string.reset).negativeText(R.string.cancel).onPositive(new DeleteConfirmListener(this, listener)).onNegative(new LoginBonusHelper(this, 3)).build().show();
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
