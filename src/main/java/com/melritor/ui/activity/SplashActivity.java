/*
 * Splash screen that holds off navigation to the main screen until two flags, pipelineReady and
 * cmpNavigationReady, are both true. initData picks a path: for the CN module or when consent is
 * done or not required, the consent flag is true and the startup task runs at once; otherwise the
 * flag is false and preloading starts. onResume2 then sets the consent flag, may preload, and
 * retries navigation. AtomicBoolean guards make preloading and navigation each happen at most
 * once. The screen also shows upload and download progress dialogs fed by LiveData observers and a
 * database upgrade dialog driven by EventBus string messages.
 */
package com.melritor.ui.activity;

import com.no.color.R;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;


import listeners.PreLoadCompleteAction;
import app.listeners.SplashAnimationListener;
import app.listeners.SplashDrawListener;
import app.listeners.SplashProgressObserver;
import app.listeners.SplashStartupTask;
import app.listeners.UploadProgressObserver;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivitySplashBinding;
import com.melritor.http.LiveDataApi;
import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.dialog.DataBaseUpgradeDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import ads.AdLifecycle;

import app.adsmanager.CommonAdUmManager;

import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;
import app.util3.NotificationIntentHandler;

import app.billing2.BillingCounters;
import app.common.DialogHelper;
import app.view.ViewUtilsKt;
import app.bus.LiveDataBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;

import app.mvp.BaseView;

import base.BackPressInterceptor;

public class SplashActivity extends BaseVbActivity<SplashPresenter, ActivitySplashBinding> implements BaseView, BackPressInterceptor, AdLifecycle {

    public static final int NONE = 0;
    /**
     * Set by the first preLoadData call, so every later call returns early.
     */
    public final AtomicBoolean preLoadStarted = new AtomicBoolean(false);
    /**
     * Nothing in this class sets it to true; navigateToMainIfReady only reads it and waits until
     * it is true.
     */
    public final AtomicBoolean pipelineReady = new AtomicBoolean(false);
    /**
     * Starts true, but initData overwrites it: it becomes false on the consent-pending path, and
     * onResume2 sets it back to true.
     */
    public final AtomicBoolean cmpNavigationReady = new AtomicBoolean(true);
    public final AtomicBoolean splashDone = new AtomicBoolean(false);
    /**
     * Guards navigateToMain so the main screen is launched at most once, however often
     * navigateToMainIfReady is called.
     */
    public final AtomicBoolean navigatedToMain = new AtomicBoolean(false);
    /**
     * Paused in onPause, resumed in onResume and cancelled in onDestroy if it is running; each use
     * is null-checked because nothing here assigns it.
     */
    public ValueAnimator animator;

    @Override
    public final boolean isStatusBarHidden() {
        return false;
    }

    @Override
    public final boolean canShowSplash() {
        return true;
    }

    public final long[] startTimeHolder = {0L};
    /**
     * Along with drawListener, detached from its view and set to null by releaseListeners.
     */
    public SplashAnimationListener layoutListener;
    public SplashDrawListener drawListener;
    /**
     * The current transfer progress dialog: state -1 replaces it, and any final state dismisses it
     * and sets it to null.
     */
    public MaterialDialog progressDialog;
    public DataBaseUpgradeDialog upgradeDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Times onCreate, including super.onCreate, for the startup log.
        long startTime = SystemClock.elapsedRealtime();
        DebugLog.logWithTag("startup", "stage=splash.onCreate.begin");
        super.onCreate(savedInstanceState);
        // The launch intent is handled with the flag true; onNewIntent passes false for later
        // intents.
        NotificationIntentHandler.handleIntent(getIntent(), true);
        DebugLog.logWithTag("startup", "stage=splash.onCreate.done"
                + ", cost=" + (SystemClock.elapsedRealtime() - startTime) + "ms");
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed by returning true, so they never reach the default key
        // handling.
        if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True only between onResume and onPause.
     */
    public boolean resumed = false;

    @Override
    public final void initData(Bundle savedInstanceState) {
        DebugLog.logWithTag("startup", "stage=splash.initData.begin");
        CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
        // If any of the three conditions holds, navigation does not need to wait for a consent
        // callback.
        boolean needLoadCnAd = manager.isCnModule() || manager.adsModule.isConsentCompleted() || manager.adsModule.isConsentNotRequired();
        cmpNavigationReady.set(needLoadCnAd);
        // Consent is still pending: only preloading starts here, and navigation waits for
        // onResume2 to set cmpNavigationReady.
        if (!needLoadCnAd) {
            DebugLog.logWithTag("startup", "stage=splash.initData.overseaPreloadPath");
            preLoadData();
        } else {
            DebugLog.appendLogLine("module Cn init");
            DebugLog.logWithTag("startup", "stage=splash.initData.cnPath");
            startSplashTask();
        }
    }

    public final void startSplashTask() {
        SplashStartupTask startupTask = new SplashStartupTask(this);
        // Both branches invoke the task, so it runs whether or not the activity is finishing or
        // destroyed.
        if (!isFinishing() && !isDestroyed()) {
            startupTask.invoke();
        } else {
            startupTask.invoke();
        }
    }

    @Override
    public final void onResume2() {
        // The compare-and-set only tells the first consent callback apart from repeats in the log;
        // either way the flag ends up true.
        if (cmpNavigationReady.compareAndSet(false, true)) {
            DebugLog.logWithTag("startup", "stage=splash.cmpNavigationReady, source=consent");
        } else {
            DebugLog.logWithTag("startup", "stage=splash.cmpNavigationReady.duplicate, source=consent");
        }
        // Preloads only when the ad manager allows it; preLoadData itself ignores every call after
        // the first.
        if (CommonAdUmManager.Companion.getInstance().canLoadData()) {
            DebugLog.appendLogLine("oversea Init SplashActivity preLoad 1");
            preLoadData();
        } else {
            DebugLog.appendLogLine("oversea Init SplashActivity canNot loadData 1");
        }
        // Called every time, because pipelineReady may already be true and consent was the last
        // missing flag.
        navigateToMainIfReady();
    }

    public final void navigateToMainIfReady() {
        // If either flag is false, the current values are logged and nothing else happens, so a
        // later call has to retry.
        if (pipelineReady.get() && cmpNavigationReady.get()) {
            // Only the first caller that finds both flags true gets past this point.
            if (!navigatedToMain.compareAndSet(false, true)) {
                return;
            }
            DebugLog.logWithTag("startup", "stage=splash.navigateToMain.begin");
            // Without a binding, navigatedToMain is still set, so navigation is never tried again.
            if (mBinding != null) {
                // Resets the billing launch counter and increments the stored launch count before
                // handing off to the ad manager.
                BillingCounters.launchCount = 0;
                DataBaseManager.getInstance().getUserBehaviorManger().plusLaunchCount();
                CommonAdUmManager.Companion.getInstance().navigateToMain(this);
            }
            DebugLog.logWithTag("startup", "stage=splash.navigateToMain.done");
        } else {
            DebugLog.logWithTag("startup", "stage=splash.navigateToMain.wait"
                    + ", pipelineReady=" + pipelineReady.get()
                    + ", cmpNavigationReady=" + cmpNavigationReady.get());
        }
    }

    public final void preLoadData() {
        if (!preLoadStarted.compareAndSet(false, true)) {
            DebugLog.logWithTag("startup", "stage=splash.preLoadData.duplicate");
            return;
        }
        DebugLog.logWithTag("startup", "stage=splash.preLoadData.begin");
        DebugLog.appendLogLine("preLoadData mPresenter = " + mPresenter);
        // With no presenter, an empty Observable completes at once on the main thread and runs
        // PreLoadCompleteAction; the binding to DESTROY drops it if the activity dies first. With
        // a presenter, the startup task runs instead.
        if(mPresenter == null){
            Observable.empty()
                    .compose(LifecycleExtensionsKt.bindUntilEvent2(ActivityEvent.DESTROY, this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new PreLoadCompleteAction(this))
                    .subscribe();
        } else {
            startSplashTask();
        }
        DebugLog.logWithTag("startup", "stage=splash.preLoadData.done");
    }

    public final void registerProgressListener(boolean isUpload) {
        DebugLog.logWithTag("dev", "registerUploadOrDownloadUiListener " + isUpload);
        // Upload and download progress arrive on separate LiveData streams, each observed with
        // this activity as lifecycle owner so observation stops when the activity is destroyed.
        if (isUpload) {
            LiveDataBus.createProxy(LiveDataApi.class).onUploadProgress().observe(this, new UploadProgressObserver(this));
        } else {
            LiveDataBus.createProxy(LiveDataApi.class).onDownloadProgress().observe(this, new SplashProgressObserver(this));
        }
    }

    public final void releaseListeners() {
        // Each listener is removed only while the binding exists and is then set to null, so a
        // second call does nothing.
        if (mBinding != null && layoutListener != null) {
            mBinding.lottieView.removeLottieOnCompositionLoadedListener(layoutListener);
            layoutListener = null;
        }
        if (mBinding != null && drawListener != null) {
            ViewTreeObserver observer = mBinding.animationView.getViewTreeObserver();
            // ViewTreeObserver throws if used after it is no longer alive, so removal is skipped
            // then, but the reference is dropped either way.
            if (observer.isAlive()) {
                observer.removeOnDrawListener(drawListener);
            }
            drawListener = null;
        }
    }

    public final void showTransferProgress(ProgressInfo progressInfo, boolean isUpload) {
        // State -1 opens a new dialog, -2 and -3 update the open one, and any other value is a
        // final result code.
        switch (progressInfo.state){
            case -1:
                // show a new progress dialog
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                MaterialDialog dialog = DialogHelper.createRatioWidthDialog(this, R.layout.dialog_login_transfer_upload_or_download_progress_layout, R.drawable.login_circle_bg, 311.0F);
                progressDialog = dialog;
                LoginTransferActivity.setupTransferProgressView(dialog.getCustomView(), isUpload, !isUpload);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                ViewUtilsKt.configureDialog(progressDialog);
                break;
            case -2:
                // The -2 and -3 cases use progressDialog with no null check, so a -1 state must
                // have arrived first.
                LoginTransferActivity.setupTransferProgressView(progressDialog.getCustomView(), isUpload, false);
                break;
            case -3:
                View customView = progressDialog.getCustomView();
                LoginTransferActivity.setupTransferProgressView(customView, isUpload, true);
                if (null != customView) {
                    // update ui
                    long pro = progressInfo.getTotal();
                    // Example: current 45 of total 200 gives 4500 / 200 = 22.5, which is floored
                    // to 22%.
                    int percentage = (int) Math.round(Math.floor(progressInfo.getCurrent() * 100f / pro));
                    ProgressBar uploadProgress = customView.findViewById(R.id.update_progress);
                    uploadProgress.setMax(100);
                    uploadProgress.setProgress(percentage);
                    TextView progressText = customView.findViewById(R.id.upgrade_progress_text);
                    // The text never shows less than 1%, even while the bar itself is at 0.
                    progressText.setText(Math.max(percentage, 1) + "%");
                }
                break;
            default:
                // close the dialog and toast the result code
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // 1 means success, 902 and 901 map to the expire and count messages, and every
                // other code shows the generic error.
                if (progressInfo.state == 1) {
                    Toast.makeText(this, R.string.back_success, Toast.LENGTH_SHORT).show();
                } else if (progressInfo.state == 902) {
                    Toast.makeText(this, R.string.back_expire, Toast.LENGTH_SHORT).show();
                } else if (progressInfo.state == 901) {
                    Toast.makeText(this, R.string.back_count, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, R.string.back_error, Toast.LENGTH_SHORT).show();
                }
                DebugLog.logWithTag("dev", "show default error dialog code = " + progressInfo.state);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Listeners, animator and dialog are released before super.onDestroy so none of them keeps
        // running or holding this activity's views afterwards.
        releaseListeners();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NotificationIntentHandler.handleIntent(intent, false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Together with onResume, this keeps the animator paused while the activity is not in the
        // foreground.
        resumed = false;
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        if (animator != null) {
            animator.resume();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceiver(String tag) {
        // Tags must match exactly, including the upper-case END in the closing tag; any other tag
        // is ignored.
        switch (tag) {
            case "database_update_start":
                // A start message while a dialog is already showing replaces that dialog instead
                // of stacking a second one.
                if (upgradeDialog != null) {
                    // dismissAllowingStateLoss avoids the exception a normal dismiss throws after
                    // the activity state has been saved.
                    upgradeDialog.dismissAllowingStateLoss();
                    upgradeDialog = null;
                }
                upgradeDialog = new DataBaseUpgradeDialog();
                upgradeDialog.show(getSupportFragmentManager(), "mDataBaseUpgradeDialog");
                break;
            case "database_update_END":
                if (upgradeDialog != null) {
                    upgradeDialog.dismissAllowingStateLoss();
                    upgradeDialog = null;
                }
                break;
        }
    }
}
