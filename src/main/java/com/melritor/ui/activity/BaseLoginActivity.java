/*
 * Runs the sign-in flow that subclasses share. bindLoginLayout stores the bottom sign-in binding
 * and hands its views to the CommonAdUmManager singleton, and results come back through
 * onActivityResult and the ResultView callbacks. onSuccess and onFailure each build an RxJava
 * chain of listener objects that receive this activity. onProgress and the Apple sign-in error
 * pass an int code to showTransferError, which holds at most one transfer-error dialog in
 * transferErrorDialog until dismissTransferDialog or onDestroy closes it.
 */
package com.melritor.ui.activity;

import com.no.color.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.achievement.AchieveState;
import app.adsmanager.CommonAdUmManager;
import app.common.DialogHelper;
import app.common.PreferenceHelpersKt;
import app.data.DataFiles;
import app.component.AppComponent;
import kk.TextConfirmDialogKt;
import analytics.AnalyticsEvents;
import app.glide2.GlideRequests;
import app.listeners.DialogClickListener2;
import app.listeners.EmptyLoginAction;
import app.listeners.ErrorObservableSource;
import app.listeners.InvitedBonusTarget;
import app.listeners.LoginBonusHelper;
import app.listeners.LoginDismissListener;
import app.listeners.LoginErrorSource;
import app.listeners.LoginFaqClickListener;
import listeners.LoginFlatMapFunction;
import app.listeners.LoginHelper;
import app.listeners.LoginInviteFunction;
import listeners.LoginObservableSource;
import app.listeners.LoginResultConsumer;
import app.listeners.MultiClickListener5;
import app.listeners.ResultConsumer;
import login.AppleLoginRequest;
import app.resources.PremiumUtils;
import app.rx.ResultView;
import app.task2.UserTaskManager;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;
import app.util3.NightModeUtil;
import app.view.ClickListenerDelegate;
import app.view.ViewUtilsKt;
import app.view.PressScaleTouchListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.base.BaseModel;
import com.melritor.bean.DataBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityLoginBottomSingInLayoutBinding;
import com.melritor.databinding.DialogInvitedBonusRewardLayoutBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;

import io.reactivex.Observable;

import java.util.Iterator;

/**
 * P is the login presenter and V the subclass's own binding; the ResultView callbacks are final
 * here, so subclasses cannot change how login results are handled.
 */
public abstract class BaseLoginActivity<P extends BaseLoginPresenter<? extends BaseModel>, V extends ViewBinding> extends BaseVbActivity<P, V> implements ResultView {
    public static int defaultValue;
    public static int DEFAULT_TYPE;

    /**
     * Null until bindLoginLayout runs; appleLogin returns early while it is null.
     */
    public ActivityLoginBottomSingInLayoutBinding loginBinding;
    /**
     * The one open transfer-error dialog, or null; showTransferError replaces it and
     * dismissTransferDialog clears it.
     */
    public MaterialDialog transferErrorDialog;
    /**
     * Must be set before grantLoginRewards, which dereferences it without a null check.
     */
    public UserTaskManager taskHolder;
    public AchieveState eventHelper;

    @Override
    public final void onSuccess() {
        // Each stage receives this activity; onErrorResumeNext replaces an upstream error with
        // ErrorObservableSource's stream before it reaches the bare subscribe(), which has no
        // error handler.
        Observable.create(new LoginObservableSource(this))
                .flatMap(new LoginFlatMapFunction(this))
                .doOnNext(new ResultConsumer(this, 0))
                .compose(LifecycleExtensionsKt.bindView(this))
                .onErrorResumeNext(new ErrorObservableSource(0))
                .subscribe();
    }

    @Override
    public final void onProgress(int progress) {
        // The reported int is treated as an error code: 5401 gets only a confirm dialog, and any
        // other value gets the transfer-error dialog showing that number.
        showTransferError(progress);
    }

    @Override
    public final void onFailure() {
        // Same shape as onSuccess but with the bonus and invite stages; LoginErrorSource takes the
        // place of an upstream error so it does not reach the handler-less subscribe().
        Observable.create(new LoginBonusHelper(this, 0))
                .flatMap(new LoginInviteFunction(this, 0))
                .doOnNext(new LoginResultConsumer(this, 0))
                .compose(LifecycleExtensionsKt.bindView(this))
                .onErrorResumeNext(new LoginErrorSource())
                .subscribe();
    }

    public void grantLoginRewards() {
        // The package grant of 50 runs only while the "first_login_reward" preference is false;
        // writing true right after makes every later call skip it.
        if (!PreferenceHelpersKt.getBoolean(this, "first_login_reward", false)) {
            DataBaseManager.getInstance().buyPackageImg(50);
            PreferenceHelpersKt.putBoolean(this, "first_login_reward", true);
        }
        // Only userTask is null-checked; each day task gets taskLogin with the whole UserTask, in
        // list order.
        if (this.taskHolder.userTask != null && LifecycleExtensionsKt.isNotEmpty(this.taskHolder.userTask.mDayTasks)) {
            Iterator<ITask> it = this.taskHolder.userTask.mDayTasks.iterator();
            while (it.hasNext()) {
                it.next().taskLogin(this.taskHolder.userTask);
            }
        }
    }

    public static String getUserName2() {
        return DataBaseManager.getInstance().getUserName();
    }

    public static void applyGradientText(FragmentActivity activity, TextView tv) {
        int color1;
        int color2;
        // Width is estimated as text size times character count, not measured; for a 20px size and
        // 10 characters the gradient spans 0 to 200px.
        float totalWidth = tv.getPaint().getTextSize() * tv.getText().length();
        if (NightModeUtil.isNightMode(activity)) {
            color1 = Color.parseColor("#DE1B9D");
            color2 = Color.parseColor("#3B0BBD");
        } else {
            color1 = Color.parseColor("#FF1EB2");
            color2 = Color.parseColor("#440EDE");
        }
        // Stops at 0 and 0.55 finish the blend at 55% of the span (110px in the example above);
        // CLAMP keeps the second colour from there on.
        LinearGradient gradient = new LinearGradient(0, 0, totalWidth, 0,
                new int[]{color1, color2},
                new float[]{0.0f, 0.55f},
                Shader.TileMode.CLAMP);
        // The shader stays on the view's Paint until replaced; invalidate() redraws the text with
        // it.
        tv.getPaint().setShader(gradient);
        tv.invalidate();
    }

    public static void showUserInvitedReward(FragmentActivity activity, LoginDismissListener dismissListener) {
        DebugLog.logWithTag("applog", "showUserInvitedReward at thread : " + Thread.currentThread());
        // If the dialog has no custom view nothing is shown, but dismissListener is still called
        // with null so the caller's after-dismiss logic runs.
        MaterialDialog dialog = DialogHelper.createRatioWidthDialog(activity, R.layout.dialog_invited_bonus_reward_layout, com.no.color.R.drawable.explore_daily_circle_bg, 311);
        View customView = dialog.getCustomView();
        if (customView == null) {
            if (dismissListener != null) {
                dismissListener.onDismiss(null);
                return;
            }
            return;
        }
        DialogInvitedBonusRewardLayoutBinding rewardBinding = DialogInvitedBonusRewardLayoutBinding.bind(customView);
        MultiClickListener5 clickListener = new MultiClickListener5(0, activity, dialog);
        PressScaleTouchListener scaleTouchListener = new PressScaleTouchListener();
        // The button shrinks to 96% while pressed; the click goes through ClickListenerDelegate
        // wrapping MultiClickListener5.
        scaleTouchListener.pressedScale = 0.96f;
        rewardBinding.confirmButton.setOnTouchListener(scaleTouchListener);
        rewardBinding.confirmButton.setOnClickListener(new ClickListenerDelegate(clickListener));
        // The same id is saved as the user's bonus data and then, as the string "999999", used as
        // the key into the cached bonus map.
        int id = Integer.parseInt("999999");
        DataBaseManager.getInstance().saveUserBonusData(id);
        Context context = activity.getApplicationContext();
        // The reward image loads only when the application, its AppComponent, the cached
        // "data_bean" and the matching BonusBean all exist; otherwise the dialog shows without it.
        if (context instanceof BaseApplication) {
            AppComponent appComponent = ((BaseApplication) context).appDelegate.appComponent;
            if (appComponent != null) {
                Object dataBean = appComponent.getCache().get("data_bean");
                BonusBean bonusBean = dataBean instanceof DataBean ? ((DataBean) dataBean).mBonusData.bonusBeans.get(id + "") : null;
                if (bonusBean != null) {
                    int defaultDrawable = R.drawable.loading;
                    // A loading GIF, with a dark variant in night mode, fills loadingImage first;
                    // the reward bitmap then goes to InvitedBonusTarget, which holds the whole
                    // binding.
                    if (NightModeUtil.isNightMode(PremiumUtils.application)) {
                        defaultDrawable = R.drawable.dark_loading;
                    }
                    ((GlideRequests) Glide.with(activity)).asGif()
                            .load(defaultDrawable)
                            .into(rewardBinding.loadingImage);
                    InvitedBonusTarget target = new InvitedBonusTarget(rewardBinding);
                    ((GlideRequests) Glide.with(activity)).asBitmap()
                            .load(DataFiles.toDownloadUrl(bonusBean.reward.img))
                            .into(target);
                }
            }
        }
        applyGradientText(activity, rewardBinding.rewardTitle);
        applyGradientText(activity, rewardBinding.rewardTip);
        dialog.setOnDismissListener(dismissListener);
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void bindLoginLayout(ActivityLoginBottomSingInLayoutBinding layoutBinding) {
        // Stored before the manager calls, so the field is already set while they run and for
        // appleLogin's check.
        this.loginBinding = layoutBinding;
        CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
        CommonAdUmManager instance = companion.getInstance();
        ActivityLoginBottomSingInLayoutBinding loginBinding2 = this.loginBinding;
        // The Facebook result manager comes first: bindLoginLayout registers the login callback on it.
        instance.showLoginAds(this);
        // loginBinding.loginContent also supplies the Apple login parameters in appleLogin.
        instance.bindLoginLayout(this, loginBinding2.loginContent, loginBinding2.loginAdLayout, new LoginHelper(this));

        ConstraintLayout faqLayout = this.loginBinding.faqLayout;
        // bindClick skips the FAQ layout if it is null.
        bindClick(new LoginFaqClickListener(this, 0), faqLayout);
    }

    /** The sign-in services' results (Facebook's login screen) go back to the service that started them. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonAdUmManager.Companion.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closing the transfer dialog here keeps it from outliving the activity's window.
        dismissTransferDialog();
    }

    /** Sets one click listener on each of the views; null views are skipped. */
    public final void bindClick(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public final void dismissTransferDialog() {
        if (this.transferErrorDialog != null) {
            this.transferErrorDialog.dismiss();
            // Clearing the field makes repeated calls no-ops.
            this.transferErrorDialog = null;
        }
    }

    public final void showTransferError(int errorCode) {
        // error code 5401 only gets a plain confirm dialog
        if (errorCode == 5401) {
            dismissTransferDialog();
            TextConfirmDialogKt.showTextConfirmDialog(this, getString(R.string.login_error), false, new EmptyLoginAction());
            return;
        }
        // Only codes other than 5401 are logged as login failures; any earlier dialog is then
        // closed, so the field holds at most one.
        AnalyticsEvents.logLoginFailed();
        dismissTransferDialog();
        this.transferErrorDialog = DialogHelper.createRatioWidthDialog(this, R.layout.dialog_login_transfer_error_layout, R.drawable.login_circle_bg, 311);
        this.transferErrorDialog.setCanceledOnTouchOutside(false);
        View rootView = this.transferErrorDialog.getCustomView();
        // Without a custom view the dialog is still shown, only without the button handler and the
        // code text.
        if (rootView != null) {
            View confirmButton = rootView.findViewById(R.id.login_transfer_error_confirm);
            bindClick(new DialogClickListener2(this, 0), confirmButton);
            TextView errorTipTextView = rootView.findViewById(R.id.login_transfer_failed);
            // The code follows a colon; for example, -998 from appleLogin shows the backup-failed
            // text followed by ":-998".
            errorTipTextView.setText(getString(R.string.backup_failed) + ":" + errorCode);
        }
        this.transferErrorDialog.show();
    }

    public void appleLogin(View view) {
        // Does nothing until the binding is stored, and nothing if the manager returns no policy
        // pair for loginContent.
        if (this.loginBinding == null) {
            return;
        }
        CommonAdUmManager adUmManager = CommonAdUmManager.Companion.getInstance();
        Pair<String, String> pair = adUmManager.thirdDelegate.getPolicyPair(this.loginBinding.loginContent);
        if (pair == null) {
            return;
        }
        // The pair's first and second become the request's two arguments; only failures are
        // handled here, as -998, which takes the non-5401 path.
        new AppleLoginRequest(pair.first, pair.second).login(this, new AppleLoginRequest.Callback() {
            public final void onError() {
                DebugLog.logWithTag("applog", "appleLogin error");
                BaseLoginActivity.this.showTransferError(-998);
            }
        });
    }

}
