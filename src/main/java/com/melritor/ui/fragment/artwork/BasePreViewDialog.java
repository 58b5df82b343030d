/*
 * Base for artwork preview dialogs: a subclass gives the layout through getResId and wires its
 * views in initViews. initMaterDialog must run first, since it stores the context and owning
 * fragment that the reset, delete and colouring actions use, and destroy clears them. The reset
 * and delete confirmations call the listener, post a global_change event and report the user's
 * choice to the optional analytics delegate. resetFile removes the saved artwork file and resets
 * its pages in the database.
 */
package com.melritor.ui.fragment.artwork;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import app.navigation.ActivityStack;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.tools.BitmapTool;
import com.melritor.tools.GameSettingManager;
import com.gardebex.free_diy.view.EventMessage;
import com.gardebex.ad_common.utils.DialogUtils;

public abstract class BasePreViewDialog {
    /**
     * Set only by initMaterDialog, and the confirmation dialogs are built from it, so call them
     * only after that and before destroy.
     */
    public Context mContext;

    public ArtWorkPreViewDialogFragment mDialogFragment;
    public String mPath;
    /**
     * May be null, and every callback is null-checked. Its subtype also selects behaviour in
     * isSendResumeEvent and goToColorActivity.
     */
    public IAnalytics mAnalytics;

    public BasePreViewDialog(String path, IAnalytics delegate) {
        this.mPath = path;
        this.mAnalytics = delegate;
    }

    public abstract int getResId();

    public abstract void initViews(View view);

    /**
     * Bound to the myWorkClose view. dismissAllowingStateLoss avoids an exception when the
     * fragment's state has already been saved.
     */
    public void close(View view) {
        if (mDialogFragment != null) {
            mDialogFragment.dismissAllowingStateLoss();
        }

    }

    /**
     * The context and fragment are stored first so that close and the actions started from
     * initViews can reach them.
     */
    public MaterialDialog initMaterDialog(Context context, ArtWorkPreViewDialogFragment fragment) {
        this.mContext = context;
        this.mDialogFragment = fragment;
        MaterialDialog dialog = DialogUtils.getFixWidthAndHeightPixelMaterialDialog(context, getResId(),
                R.drawable.explore_daily_circle_bg,
                getLayoutWidth(context), getLayoutHeight(context));
        // Back press and outside taps are both disabled, so only myWorkClose or an action that
        // dismisses the fragment closes the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View customView = dialog.getCustomView();
        // The getResId layout must contain myWorkClose. Without a custom view, neither the close
        // listener nor initViews is set up.
        if (customView != null) {

            customView.findViewById(R.id.myWorkClose).setOnClickListener(this::close);
            initViews(customView);
        }
        return dialog;
    }


    /**
     * Subclasses may override these two sizes; the defaults are pixel values read from dimension
     * resources.
     */
    public int getLayoutHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.pre_view_dialog_height);
    }

    public int getLayoutWidth(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.pre_view_dialog_width);
    }

    /**
     * The preview is dismissed first, so the confirmation takes its place on screen rather than
     * stacking over it.
     */
    public void showResetDialog(DeleteListener listener) {
        if (mDialogFragment != null) {
            mDialogFragment.dismiss();
        }
        new DialogUtils.LeakMaterialDialog.LeakBuilder(mContext)
                .content(R.string.waring_reset).positiveText(R.string.reset)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> {
                    if (listener != null) {
                        listener.onDelete();
                    }
                    // Posted whether or not a listener was given.
                    EventBusManager.Companion.getInstance().post(new EventMessage("global_change", null));
                    if (mAnalytics != null) {
                        mAnalytics.restSecondYes();
                    }
                })
                .onNegative((dialog, which) -> {
                    if (mAnalytics != null) {
                        mAnalytics.restSecondNo();
                    }
                })
                .build()
                .show();

    }

    /**
     * Same flow as showResetDialog, differing only in its strings and the analytics callbacks for
     * each answer.
     */
    public void showDeleteDialog(DeleteListener listener) {
        if (mDialogFragment != null) {
            mDialogFragment.dismiss();
        }
        new DialogUtils.LeakMaterialDialog.LeakBuilder(mContext)
                .content(R.string.waring_delete).positiveText(R.string.delete)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> {
                    if (listener != null) {
                        listener.onDelete();
                    }
                    EventBusManager.Companion.getInstance().post(new EventMessage("global_change", null));
                    if (mAnalytics != null) {
                        mAnalytics.secondDeleteYes();
                    }
                })
                .onNegative((dialog, which) -> {
                    if (mAnalytics != null) {
                        mAnalytics.secondDeleteNo();
                    }
                })
                .build()
                .show();

    }

    /**
     * Deletes the saved bitmap whose name the database gives for mPath, marks its pages reset,
     * then may post a refresh. It returns true in every case.
     */
    public boolean resetFile() {
        BitmapTool.deleteFile(MyApp.getContext(), DataBaseManager.getInstance().getSavedArtworkName(mPath));
        DataBaseManager.getInstance().updatePagesToReset(mPath);
        isSendResumeEvent();
        return true;
    }

    // Completed/liked lists must refresh when hidden-complete mode is on
    public void isSendResumeEvent() {
        // Both conditions must hold. The setting is read with the application context, so this
        // still works after destroy.
        if ((mAnalytics instanceof IAnalytics.CompleteDelegate
                || mAnalytics instanceof IAnalytics.LikeDelegate)
                && GameSettingManager.getHiddenComplete(MyApp.getContext())) {
            EventBusManager.Companion.getInstance().post(new EventMessage("COMPLETE_RESUME_REFRESH", null));
        }
    }


    /**
     * The preview is dismissed even when no current activity exists. In that case nothing is
     * launched and edit() is not reported.
     */
    public void goToColorActivity(String path) {
        if(mDialogFragment != null){
            mDialogFragment.dismiss();
        }
        Activity activity = ActivityStack.InstanceHolder.instance.getCurrentActivity();
        if(activity != null){
            NewColorPresenterAutoBundle builder = new NewColorPresenterAutoBundle().originalPath(path);
            // From the completed list the artwork opens in edit mode, and Comp_Color is logged.
            if(mAnalytics instanceof IAnalytics.CompleteDelegate){
                AnalyticsManager.Comp_Color();
                builder.mIsGotoEdit(true);
            }
            builder.startActivity(activity);
            if(mAnalytics != null){
                mAnalytics.edit();
            }
        }
    }

    public void destroy(){
        mContext = null;
        mDialogFragment = null;
    }

    /**
     * Called only when the user confirms, for both reset and delete.
     */
    public interface DeleteListener {
        void onDelete();
    }
}
