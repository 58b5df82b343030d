/*
 * Click handler with two uses. Mode 0 is the badge dialog's extra button: it emits 3, claims the
 * reward for the stored level without doubling, and dismisses the dialog. Mode 1 answers a failed
 * month challenge's gem offer. It asks the database manager to update the lock for levelId. On
 * true it restores the challenge one level further and restarts the timer; on false it quits the
 * challenge.
 */
package reward.achieve;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.NewColorActivity;

import achieve.AchieveRewardBase;
import com.obdatra.app.lib.promote.Analytics;
import badge.Badge;
import kotlin.jvm.internal.Ref;
import io.reactivex.ObservableEmitter;
import ui.dialog.ShowDialogKt;

public final class RewardDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final MaterialDialog dialog;
    /**
     * In mode 1 this value goes to the database update and the analytics event, not to the
     * challenge restore.
     */
    public final int levelId;
    public final Object target;
    public final Object payload;

    public RewardDialogClickListener(ObservableEmitter observableEmitter, Badge achieveBadgePageData, int levelId, MaterialDialog materialDialog) {
        this.mode = 0;
        this.target = observableEmitter;
        this.payload = achieveBadgePageData;
        this.levelId = levelId;
        this.dialog = materialDialog;
    }

    public RewardDialogClickListener(final MaterialDialog materialDialog, final int levelId, final NewColorActivity newColorActivity, final Ref.IntRef ref$IntRef) {
        super();
        this.mode = 1;
        this.dialog = materialDialog;
        this.levelId = levelId;
        this.target = newColorActivity;
        // A counter shared with the caller. Mode 1 increments it in place, so every holder of the
        // reference sees the new value.
        this.payload = ref$IntRef;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final int levelID = this.levelId;
        final MaterialDialog materialDialog = this.dialog;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (mode) {
            case 0: {
                ((ObservableEmitter) target).onNext(3);
                ((AchieveRewardBase) ((Badge) payload).getTask()).claimReward(levelID, false);
                materialDialog.dismiss();
                return;
            }
            default: {
                final NewColorActivity activity = (NewColorActivity) target;
                final Ref.IntRef payLoad = (Ref.IntRef) payload;
                materialDialog.dismiss();
                Analytics.logEvent("monthChallenge_fail_popup", "gem");
                // The boolean result picks the branch: true continues the challenge, false quits
                // it.
                if (DataBaseManager.getInstance().updateUserInvitedTownLock(levelID)) {
                    Analytics.logEvent("gem_use", String.valueOf(levelID));
                    ShowDialogKt.hideNavigationBar(activity);
                    final NewColorPresenter presenter = activity.presenter;
                    IChallengeColorFun challengeFun;
                    // If the presenter or its challenge function is null, the database update has
                    // still happened, but nothing is restored and no timer starts.
                    if (presenter != null) {
                        challengeFun = presenter.challengeFun;
                    }
                    else {
                        challengeFun = null;
                    }
                    if (challengeFun != null) {
                        // Pre-increment: with element 2, the challenge is restored at 3 and the
                        // counter now holds 3.
                        challengeFun.restoreChallengeLevelByInvited(++payLoad.element);
                        final NewColorPresenter currentPresenter = activity.presenter;
                        if (currentPresenter != null) {
                            // The timer restarts from the time left after restoring; the presenter
                            // is re-read and null-checked first.
                            currentPresenter.startChallengeTimer(challengeFun.getLeftTime());
                        }
                    }
                }
                else {
                    activity.quitChallenge();
                }
                return;
            }
        }
    }
}
