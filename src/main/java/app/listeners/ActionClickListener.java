/*
 * Routes a click to one of eight actions, chosen by the kind number, and casts the stored target
 * to the type that action needs. The actions are closing a dialog, opening feedback, starting an
 * image crop load, opening the guided town picture, showing a detail view, running a Kotlin
 * function, showing a reward, or finishing the settings screen. Kind and target are fixed at
 * construction and never change, so they must match. A target of the wrong type throws
 * ClassCastException on the first click, and any kind other than 0 to 6 falls through to the
 * settings case.
 */
package app.listeners;

import com.no.color.R;
import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.obdatra.app.lib.promote.Analytics;

import app.callbacks.SdkCallbackRunnable;
import analytics.AnalyticsEvents;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.ybq.android.spinkit.SpinKitView;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.databinding.ActivityPreBinding;
import com.melritor.databinding.DialogPixCoinAddLayoutNewBinding;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.FeedBackActivityAutoBundle;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.SettingActivity;
import com.melritor.ui.view.cutView.VnCropImageView;

import com.github.ybq.android.spinkit.style.CubeGrid;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which handler onClick runs for the target
    public final int kind;
    /**
     * Held as Object and cast inside onClick, so its real type is set only by the kind the creator
     * picked.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Object obj = this.target;
        // Every case ends in a return, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                boolean isSpinning = DailyBonusActivity.isSpinning;
                ((MaterialDialog) obj).dismiss();
                return;
            case 1:
                int faqValue = FAQActivity.defaultValue;
                FAQActivity faqActivity = (FAQActivity) obj;
                FeedBackActivityAutoBundle feedBackActivityAutoBundle = new FeedBackActivityAutoBundle();
                feedBackActivityAutoBundle.enabled = true;
                feedBackActivityAutoBundle.start(faqActivity);
                return;
            case 2:
                int preValue = PreActivity.DEFAULT_ZERO;
                PreActivity preActivity = (PreActivity) obj;
                // Only the first selected crop mode is logged, checked in the order square, free,
                // original. With none selected, no event is sent.
                if (((ActivityPreBinding) preActivity.binding).cropSquare.isSelected()) {
                    Analytics.logEvent("crop_btn_click", "square");
                } else if (((ActivityPreBinding) preActivity.binding).cropFree.isSelected()) {
                    Analytics.logEvent("crop_btn_click", "free");
                } else if (((ActivityPreBinding) preActivity.binding).cropOriginal.isSelected()) {
                    Analytics.logEvent("crop_btn_click", "original");
                }
                preActivity.dismissDialog();
                // The loading dialog is built once and kept on the activity, so later clicks reuse
                // it instead of inflating the layout again.
                if (preActivity.progressDialog == null) {
                    View view = View.inflate(preActivity, R.layout.dialog_loading, null);
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layoutDialogView);
                    ((SpinKitView) view.findViewById(R.id.pbLoading)).setIndeterminateDrawable(new CubeGrid());
                    Dialog dialog = new Dialog(preActivity, R.style.loading_dialog_style);
                    // Not cancelable, so back or an outside tap cannot close it while the image
                    // loads; it has to be dismissed from code.
                    dialog.setCancelable(false);
                    // MATCH_PARENT for both sides, so the content fills the dialog.
                    dialog.setContentView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    preActivity.progressDialog = dialog;
                }
                preActivity.progressDialog.show();
                VnCropImageView vnCropImageView = ((ActivityPreBinding) preActivity.binding).cropImageView;
                Uri fromFile = Uri.fromFile(new File(preActivity.preFilePath));
                PreActivity.DismissDialogListener dismissDialogListener = new PreActivity.DismissDialogListener(preActivity);
                DelegatingCallbackHandler delegatingCallbackHandler = new DelegatingCallbackHandler(preActivity);
                PreActivity.DismissDialogCallback dismissDialogCallback = new PreActivity.DismissDialogCallback(preActivity);
                // The URI and both callbacks are assigned before the loading check, so they are
                // replaced even when a load is already running.
                vnCropImageView.imageUri = fromFile;
                vnCropImageView.loadListener = dismissDialogListener;
                vnCropImageView.loadCallback = dismissDialogCallback;
                // A load already in progress is not restarted: the callbacks just set are removed
                // again and no new task is submitted.
                if (vnCropImageView.loading) {
                    vnCropImageView.removeCallback(dismissDialogListener);
                    vnCropImageView.removeCallback(vnCropImageView.loadCallback);
                    return;
                } else {
                    // Setting the flag before submitting means a click that arrives while the task
                    // runs takes the branch above instead of queuing a second load.
                    vnCropImageView.loading = true;
                    vnCropImageView.executor.submit(new SdkCallbackRunnable(6, vnCropImageView, delegatingCallbackHandler));
                    return;
                }
            case 3:
                List sceneIds = TownActivity.sceneIds;
                TownActivity townActivity = (TownActivity) obj;
                guide.NewbieGuide controller = townActivity.guideController;
                if (controller != null) {
                    controller.removeOverlay();
                }
                // With no guide picture found, the overlay has still been removed but no screen
                // opens.
                TownPicBean findGuideBean = townActivity.townDrawModel.findGuideBean();
                if (findGuideBean != null) {
                    // The picture path is the town directory joined to the asset name; for
                    // example, asset a.png gives TOWN_DIR/a.png.
                    String str = TownDataBean.TOWN_DIR + File.separator + findGuideBean.getAssets();
                    AnalyticsEvents.logIntownPicClick(findGuideBean.getAssets());
                    NewColorPresenterAutoBundle newColorPresenterAutoBundle = new NewColorPresenterAutoBundle();
                    newColorPresenterAutoBundle.originalPath = str;
                    newColorPresenterAutoBundle.startActivity(townActivity);
                    return;
                }
                return;
            case 4:
                ((DialogPixCoinAddLayoutNewBinding) obj).detailView.setVisibility(View.VISIBLE);
                return;
            case 5:
                ((Function0) obj).invoke();
                return;
            case 6:
                NewColorActivity newColorActivity = (NewColorActivity) obj;
                newColorActivity.showDiySecondReward(true);
                return;
            default:
                // Every kind outside 0 to 6, negative ones included, lands here and finishes the
                // target as an activity.
                int settingValue = SettingActivity.defaultValue;
                Activity act = (SettingActivity) obj;
                act.finish();
                return;
        }
    }

    /**
     * Kind 5 is fixed here. The argument must be a Kotlin Lambda, because any other Function0
     * implementation makes this cast throw ClassCastException.
     */
    public ActionClickListener(Function0 function0) {
        this.kind = 5;
        this.target = (Lambda) function0;
    }
}
