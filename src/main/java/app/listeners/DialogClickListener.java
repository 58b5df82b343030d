/*
 * Click listener with two behaviours chosen by mode, each reading the three stored objects as
 * different types. Mode 0 belongs to the login flow: it closes a material dialog, answers a
 * waiting RxJava emitter with one status code, then completes it. Any other mode belongs to the
 * drag jigsaw screen. There it either toggles block selection or, when the preview area is shown,
 * logs a preview event and offers a reward lock for the first sub-image path.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityDragJigsawLayoutBinding;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity;

import io.reactivex.ObservableEmitter;

import java.util.List;

import app.achievement.AchieveState;
import com.obdatra.app.lib.promote.Analytics;
import app.lock.LockFunctionManager;
import app.share.DragJigsawAdRewardListener;
import lock_new.DragImageWatchConfigure;
import lock_new.LockDialogKt;

public final class DialogClickListener implements View.OnClickListener {
    public final BaseVbActivity activity;
    public final Object dialog;
    public final int mode;
    public final Object presenter;

    public DialogClickListener(BaseVbActivity baseVbActivity, Object dialog, Object presenter, int mode) {
        this.mode = mode;
        this.activity = baseVbActivity;
        this.dialog = dialog;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = BaseLoginActivity.defaultValue;
                BaseLoginActivity this$0 = (BaseLoginActivity) this.activity;
                this$0.getClass();
                ((MaterialDialog) this.dialog).dismiss();
                this$0.eventHelper.getClass();
                ObservableEmitter emitter = (ObservableEmitter) this.presenter;
                // 1 when the growth count reached 5, otherwise 2 with an inviter id and 3 without one.
                emitter.onNext(Integer.valueOf(AchieveState.getGrowthArtistCount() < 5 ? !TextUtils.isEmpty(DataBaseManager.getInstance().getInvitedId()) ? 2 : 3 : 1));
                // Example: a growth count of 3 with an empty inviter id emits 3. With a count of 5
                // or more the inviter id is not read and 1 is emitted.
                emitter.onComplete();
                return;
            default:
                DragJigsawActivity dragJigsawActivity = (DragJigsawActivity) this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dragJigsawActivity, "this$0");
                ActivityDragJigsawLayoutBinding $this$run = (ActivityDragJigsawLayoutBinding) this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$run, "$this_run");
                DragJigsawPresenter $this$run$1 = (DragJigsawPresenter) this.presenter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$run$1, "$this_run$1");
                // A click that follows a touch which already selected a block is skipped entirely.
                if (!dragJigsawActivity.wasSelectedOnTouch) {
                    // With the preview hidden the click flips block selection
                    // from the button's current state.
                    if ($this$run.contentAdArea.getVisibility() == View.GONE) {
                        dragJigsawActivity.setBlockSelected(!$this$run.selectButton.isSelected());
                        return;
                    }
                    Analytics.logEvent("newjigsaw_preview");
                    List<String> subPaths = $this$run$1.pinTuSubPath;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subPaths, "getPinTuSubPath(...)");
                    // firstOrNull gives null for an empty sub-path list, and then no lock is
                    // shown; otherwise the first path becomes the image configured for the reward
                    // lock.
                    String bgImgPath = kotlin.collections.CollectionsKt.firstOrNull(subPaths);
                    if (bgImgPath != null) {
                        LockFunctionManager lockFunctionManager = dragJigsawActivity.lockFunctionManager;
                        // Without a lock function manager the click only logs the preview event.
                        if (lockFunctionManager != null) {
                            // The reward listener is given the binding, presenter and activity so
                            // it can act on them when the reward lock reports back.
                            DragJigsawAdRewardListener dragJigsawAdRewardListener = new DragJigsawAdRewardListener($this$run, $this$run$1, dragJigsawActivity);
                            LockDialogKt.showRewardLock(lockFunctionManager, new DragImageWatchConfigure(bgImgPath), dragJigsawAdRewardListener);
                        }
                    }
                }
                return;
        }
    }
}
