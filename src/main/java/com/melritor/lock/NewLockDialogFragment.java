/*
 * Builds a lock dialog that cannot be cancelled, taking its content and behaviour from a
 * BaseLockDialog helper chosen by the LockEnum in the fragment arguments. onCreateDialog reads the
 * lock type and extra data, creates the helper and gives it the activity and this fragment. It
 * then sizes and inflates the helper's layout, wires the sure and close buttons to the helper and
 * returns the helper's dialog. The type and extra data are written back into the arguments when
 * the view is destroyed or state is saved, so a re-created fragment builds the same dialog.
 * Dismissal is reported to the optional listener.
 */
package com.melritor.lock;

import app.lock.ExtraDataEnum;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.no.color.R;
import com.melritor.base.BaseDialogFragment;
import app.adsmanager.CommonAdUmManager;
import com.gardebex.free_diy.view.AppLog;
import com.gardebex.free_diy.view.BackToCategoryLockDialog;
import com.gardebex.free_diy.view.BackgroundLockDialog;
import com.gardebex.free_diy.view.BaseLockDialog;
import com.gardebex.free_diy.view.ChooseDailyLockDialog;
import com.gardebex.free_diy.view.DeleteLockDialog;
import com.gardebex.free_diy.view.EditPictureLockDialog;
import com.gardebex.free_diy.view.FeedbackLockDialog;
import com.gardebex.free_diy.view.LockCloseClickListener;
import com.gardebex.free_diy.view.LockSureClickListener;
import com.gardebex.free_diy.view.NextWeekRewardLockDialog;
import com.gardebex.free_diy.view.PictureOnlyLockDialog;
import com.gardebex.free_diy.view.ReviewPromptLockDialog;
import com.gardebex.free_diy.view.ShuffleLockDialog;
import com.gardebex.free_diy.view.UnlockCategoryLockDialog;
import com.gardebex.free_diy.view.UnlockImagePackageLockDialog;
import com.gardebex.free_diy.view.UnlockWeeklyLockDialog;
import com.gardebex.free_diy.view.WatchAdImagePackLockDialog;

public class NewLockDialogFragment extends BaseDialogFragment {

    /**
     * Helper chosen by lockType; it receives the activity, this fragment and the built dialog, and
     * its onDestroy runs from onDestroyView.
     */
    public BaseLockDialog lockDialog;
    /**
     * Read from argument key "data"; when it is absent, no helper is built and the base class
     * supplies the dialog.
     */
    public LockEnum lockType;
    public OnLockDialogListener listener;
    /**
     * Passed to onDismissed when the dialog closes; as a boolean field it starts false.
     */
    public boolean success;
    /**
     * Read from argument key "extra_data" and passed only to the helpers whose constructor takes
     * it (edit picture, back to category, image package, watch-ad image pack); it may be null.
     */
    public ExtraDataEnum extraData;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            lockType = (LockEnum) bundle.getSerializable("data");
            extraData = (ExtraDataEnum) bundle.getSerializable("extra_data");
        }
        if (lockType != null) {
            switch (lockType) {
                case DELETE:
                    lockDialog = new DeleteLockDialog();
                    break;
                case BACKGROUND:
                    lockDialog = new BackgroundLockDialog();
                    break;
                case EDIT_PICTURE:
                    lockDialog = new EditPictureLockDialog(extraData);
                    break;
                case UNLOCK_CATEGORY:
                    lockDialog = new UnlockCategoryLockDialog();
                    break;
                case UNLOCK_WEEKLY:
                    lockDialog = new UnlockWeeklyLockDialog();
                    break;
                case FEEDBACK:
                    lockDialog = new FeedbackLockDialog();
                    break;
                case BACK_TO_CATEGORY:
                    lockDialog = new BackToCategoryLockDialog(extraData);
                    break;
                case UNLOCK_IMAGE_PACKAGE:
                    lockDialog = new UnlockImagePackageLockDialog(extraData);
                    break;
                case PICTURE_ONLY:
                    lockDialog = new PictureOnlyLockDialog();
                    break;
                case CHOOSE_DAILY:
                    lockDialog = new ChooseDailyLockDialog();
                    break;
                case SHUFFLE:
                    lockDialog = new ShuffleLockDialog();
                    break;
                case WATCH_AD_GET_IMAGE_PACK:
                    lockDialog = new WatchAdImagePackLockDialog(extraData);
                    break;
                case GIVE_REWARD_NEXT_WEEK:
                    lockDialog = new NextWeekRewardLockDialog();
                    break;
                case REVIEW_PROMPT:
                    lockDialog = new ReviewPromptLockDialog();
                    break;
            }
            useDefaultStyle = false;
            FragmentActivity activity = getActivity();
            // The helper needs the activity and fragment before its size, layout and views are
            // requested below.
            lockDialog.activity = activity;
            lockDialog.fragment = this;
            int dialogHeight = lockDialog.getDialogHeight(activity);
            // The reserved height is subtracted from the helper's height; for example a helper
            // height of 400 with 60 reserved gives a dialog 340 high.
            int reservedHeight = CommonAdUmManager.Companion.getInstance().getReservedHeight();
            // The built dialog is stored on the helper before wiring, so the helper can reach it
            // from its click handlers, and its custom view is then used for the buttons.
            View customView = (lockDialog.dialog = AppLog.createSizedDialog(activity, lockDialog.getLayoutId(),
                    R.drawable.explore_daily_circle_bg, lockDialog.getDialogWidth(activity),
                    dialogHeight - reservedHeight)).getCustomView();
            // Without a custom view, the buttons stay unwired and initView is skipped, but the
            // dialog is still returned.
            if (customView != null) {
                customView.findViewById(R.id.jigsaw_sure).setOnClickListener(new LockSureClickListener(lockDialog));
                customView.findViewById(R.id.jigsaw_close).setOnClickListener(new LockCloseClickListener(lockDialog));
                lockDialog.initView(customView);
            }
            // Back presses and touches outside the dialog do not close it.
            lockDialog.dialog.setCancelable(false);
            lockDialog.dialog.setCanceledOnTouchOutside(false);
            return lockDialog.dialog;
        } else {
            return super.onCreateDialog(savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields are written back under the same keys that onCreateDialog reads, so a
        // re-created fragment gets the same lock type and extra data.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putSerializable("data", lockType);
            bundle.putSerializable("extra_data", extraData);
        }
        if (lockDialog != null) {
            // The helper gets its onDestroy call only after the view is torn down, and only if one
            // was built.
            lockDialog.onDestroy();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is optional; it receives the success flag as it stands when the dialog
        // closes.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed(success);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The arguments, not outState, hold the values, because onCreateDialog reads them back
        // from there.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putSerializable("data", lockType);
            bundle.putSerializable("extra_data", extraData);
        }
    }


    /**
     * Callbacks for the lock outcome; in this class onDismiss calls onDismissed with the success
     * flag.
     */
    public interface OnLockDialogListener {
        void onRetry();

        void onDismissed(boolean success);

        void onUnlocked();

        void onCancelled();
    }
}
