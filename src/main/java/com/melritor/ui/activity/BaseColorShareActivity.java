/*
 * Base for the coloring share screens: it turns the save and share buttons into picture or video
 * actions, records share analytics, achievement and daily-task progress, and drives one progress
 * dialog while the presenter renders a video. Each video action checks whether the presenter
 * already has a video file; if not, it starts preparation and resets the dialog, then stores a
 * finish listener and calls showProgressDialog. That method either shows the dialog or, when
 * progress is already at 100, runs the listener at once. The view callbacks showSaveProgress,
 * showSaving and showFile update the dialog and the gallery, and DIY bitmaps arrive through
 * showBitmaps. initView must run before any video action because it creates the dialog, and
 * onDestroy cancels rendering and clears the dialog's listeners.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.R;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.databinding.ActivityColorShareBinding;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import app.adsmanager.CommonAdUmManager;
import app.lock.LockFunctionManager;
import app.common.ColorShareDialogUtils;
import app.share.BaseColorShareActivity$saveToAlbum$1;
import app.share.BaseColorShareActivity$shareToMore$1;
import app.share.ShareScreenListener;
import com.gardebex.free_diy.common.DiyViewHelper;
import app.achievement.AchieveState;
import com.gardebex.free_diy.view.AppLog;
import app.util3.LifecycleExtensionsKt;
import app.rx.DiyView;
import com.gardebex.free_diy.view.EventMessage;
import com.obdatra.app.lib.promote.Analytics;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import ui.progress.ProgressDialog;
import ui.progress.ProgressTextUpdater;
import com.melritor.ui.view.LifecycleModel;
import app.util3.Utils;
import app.task2.UserTaskManager;
import com.gardebex.free_diy.view.ClickTrace;
import com.gardebex.free_diy.view.TraceAspect;
import com.gardebex.free_diy.view.VideoCallback;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * P must be a share presenter so the video methods can call hasVideoFile, prepareVideo and
 * getVideoFile; V is each screen's own binding.
 */
public abstract class BaseColorShareActivity<P extends BaseSharePresenter<? extends LifecycleModel>, V extends
        ViewBinding> extends BaseVbActivity<P, V> implements DiyView {
    /**
     * onSharePicture uses this with no null check, so it must be set before any share bookkeeping
     * runs.
     */
    public AchieveState achieveState;

    /**
     * Starts empty; onSharePicture builds its analytics label from this path and tests it for
     * "jigsaw".
     */
    public String picturePath = "";
    /**
     * Used without null checks by onSharePicture (notifyShare) and by onPictureSaved, which walks
     * its user task's day tasks.
     */
    public UserTaskManager userTaskManager;
    /** The lock/unlock manager the screen graph injects. */
    public LockFunctionManager lockFunctionManager;
    /**
     * Created in initView and nulled in onDestroy. It holds one pending finishListener, and each
     * video action overwrites it, so only the most recently requested action runs when rendering
     * ends.
     */
    public ProgressDialog mProgressDialog;
    /** The share page's animation and option state, which its pages and presenter share. */
    public final ColorShareAnimationStatus animationStatus = new ColorShareAnimationStatus();

    public ColorShareAnimationStatus getAnimationStatus() {
        return animationStatus;
    }

    /**
     * Static entry that runs only the share bookkeeping in onSharePicture; it shares nothing
     * itself.
     */
    public static void runSharePicture(BaseColorShareActivity activity) {
        activity.onSharePicture();
    }

    /**
     * Static entry that runs only the saved-confirmation path of onPictureSaved; it writes no
     * file.
     */
    public static void runSaveToAlbum(BaseColorShareActivity activity) {
        activity.onPictureSaved();
    }

    /**
     * Share bookkeeping. It sends a pic_share event labelled with the path's parent-folder and
     * base names joined by "_", checks achievement 1, and notifies the task manager. shareAsVideo,
     * the doVideoGenerate listener, the share-ad callback and runSharePicture all call it.
     */
    public final void onSharePicture() {
        Analytics.sendEvent("pic_share", analytics.AnalyticsEvents.getParentFolderName(picturePath) + "_" + analytics.AnalyticsEvents.getFileBaseName(picturePath));
        // jigsaw
        if (picturePath.contains("jigsaw")) {
            Analytics.sendEvent("analytics_ji37", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(picturePath));
        }
        achieveState.checkAchievement(1);
        userTaskManager.notifyShare();
    }

    public final void onPictureSaved() {
        // When isMainThread reports false, it re-posts itself to the main looper and does nothing
        // else, so the task loop and toast run once, there. This lets the save finish listener
        // call it from any thread.
        if (CommonDataBase.isMainThread()) {
            UserTaskManager taskHelper = userTaskManager;
            UserTask userTask = taskHelper.userTask;
            // Skips the loop when there is no user task or its day-task list is empty; otherwise
            // each day task gets taskSave with the same user task.
            if (userTask != null && LifecycleExtensionsKt.isNotEmpty(userTask.mDayTasks)) {
                for (ITask task : taskHelper.userTask.mDayTasks) {
                    task.taskSave(taskHelper.userTask);
                }
            }
            Toast.makeText(this, getString(R.string.save_success), Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(this::onPictureSaved);
        }
    }

    /** The save button: the user picks picture or video, then it is saved. */
    public void saveToAlbum() {
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, new BaseColorShareActivity$saveToAlbum$1(this), false);
    }

    /** The share button: the user picks picture or video, then it is shared. */
    public void shareToMore() {
        ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, new BaseColorShareActivity$shareToMore$1(this), true);
    }

    /** Video was picked in the save dialog. */
    public void onSaveToAlbumDenied() {
        saveAsVideo();
    }

    /** Video was picked in the share dialog. */
    public void onShareToMoreDenied() {
        shareAsVideo();
    }

    /**
     * Finishes with no exit animation by passing 0, 0 to overridePendingTransition.
     */
    public void back(View view) {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Empty hooks that initShareViews calls just before showing the picker; subclasses override
     * them to add their own work.
     */
    public void onMoreShareClicked() {

    }

    public void onSaveShareClicked() {

    }

    /**
     * Hands its static join point to the click-trace aspect before the presenter check, so a tap
     * is traced even when it does nothing else.
     */
    @ClickTrace
    public void shareAsVideo() {
        JoinPoint joinPoint = Factory.makeJP(doMoreVideoJoinPoint, this, this);
        TraceAspect.aspectOf().beforeClick(joinPoint);
        if (mPresenter == null) {
            return;
        }
        Analytics.sendEvent("analytics_sh30");
        analytics.AnalyticsEvents.trackCompleteSaveEvent("analytics_sh48");
        // Preparation starts only when no video file exists yet; a finished video is reused, and
        // showProgressDialog then runs the listener at once.
        if (!mPresenter.hasVideoFile()) {
            mPresenter.prepareVideo();
            mProgressDialog.resetProgress();
        }
        // Replaces any earlier pending listener. It runs when showProgressDialog finds progress at
        // 100 or when showSaving fires, and shares the video file through Utils.shareFile with the
        // "share to friend" title.
        mProgressDialog.finishListener = () -> {
            File shareFile = mPresenter.getVideoFile();
            String title = getString(R.string.share_to_friend);
            getString(R.string.share_to_friend);
            Utils.shareFile(this, title, shareFile.getAbsolutePath(), 2);
        };
        // Here the share bookkeeping runs as soon as the button is handled, before the video is
        // ready, not inside the listener.
        onSharePicture();
        showProgressDialog();
    }

    @ClickTrace
    public void saveAsVideo() {
        // Same aspect tracing as shareAsVideo, but with the save join point.
        JoinPoint joinPoint = Factory.makeJP(doSaveVideoJoinPoint, this, this);
        TraceAspect.aspectOf().beforeClick(joinPoint);
        if (mPresenter == null) {
            return;
        }
        Analytics.sendEvent("analytics_sh21");
        analytics.AnalyticsEvents.trackCompleteSaveEvent("analytics_sh45");
        if (!mPresenter.hasVideoFile()) {
            mPresenter.prepareVideo();
            mProgressDialog.resetProgress();
        }
        mProgressDialog.finishListener = () -> {
            File shareFile = mPresenter.getVideoFile();
            sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + shareFile.getAbsolutePath())));

            onPictureSaved();
        };
        showProgressDialog();
    }

    /**
     * Same prepare-and-wait flow as the two actions above, but it hands the finished video's
     * absolute path to the caller. Unlike shareAsVideo, the share bookkeeping runs inside the
     * listener, so only once the video is done.
     */
    @ClickTrace
    public void doVideoGenerate(@NonNull Function1<? super String, Unit> callback) {
        JoinPoint joinPoint = Factory.makeJP(doVideoGenerateJoinPoint, this, this, callback);
        TraceAspect.aspectOf().beforeClick(joinPoint);
        if (mPresenter == null) {
            return;
        }
        if (!mPresenter.hasVideoFile()) {
            mPresenter.prepareVideo();
            mProgressDialog.resetProgress();
        }
        mProgressDialog.finishListener = () -> {
            onSharePicture();
            File shareFile = mPresenter.getVideoFile();
            // The callback is posted to the UI thread because the listener may fire from
            // showSaving on another thread.
            runOnUiThread(() -> callback.invoke(shareFile.getAbsolutePath()));
        };
        showProgressDialog();
    }

    /**
     * Returns without effect before initView or after onDestroy. Progress below 100 means
     * rendering is still running, so the dialog is shown; otherwise the video exists and the
     * pending listener runs in place of the dialog.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            return;
        }
        if (mProgressDialog.progressBar.getProgress() < 100) {
            Window window = mProgressDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Two thirds of the screen width, in integer math, so a 1080 px wide screen gives 720
            // px.
            params.width = metrics.widthPixels * 2 / 3;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(params);
            mProgressDialog.getWindow().getDecorView().setBackgroundResource(R.drawable.shape_progress_dialog);
            // Neither outside taps nor the back key close it, so the dialog stays up until
            // progress finishes it or its own cancel path runs.
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        } else {
            ProgressDialog.FinishListener finishListener = mProgressDialog.finishListener;
            if (finishListener != null) {
                finishListener.onFinish();
            }
        }
    }

    /**
     * With a presenter, shows the exit ad through showExitAd with a ShareScreenListener built on
     * this screen; with none, the tap does nothing.
     */
    public void home(View view) {
        if (mPresenter == null) {
            return;
        }
        AppLog.logDebug("share", "home should show cp");
        mPresenter.showExitAd(new ShareScreenListener((BaseColorShareActivity) this));
    }

    @Override
    public void showSaving() {
        if (mProgressDialog != null && mProgressDialog.finishListener != null) {
            mProgressDialog.finishListener.onFinish();
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.cancelToMp4Thread();
        }
        super.onDestroy();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog.cancelListener = null;
            mProgressDialog.finishListener = null;
            mProgressDialog = null;
        }
    }

    /**
     * Creates mProgressDialog, which the three video methods use without a null check, before the
     * screen's data.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mProgressDialog = new ProgressDialog(this);
        // Cancelling the dialog stops the presenter's mp4 conversion; a null presenter makes it a
        // no-op.
        mProgressDialog.cancelListener = () -> {
            if (mPresenter != null) {
                mPresenter.cancelToMp4Thread();
            }
        };
    }

    /** The older share layout's buttons. */
    public void initShareViews(ActivityColorShareBinding shareDataBinding) {

        // Each button sends its two analytics events, runs the subclass hook, then shows the same
        // picker that saveToAlbum or shareToMore shows.
        shareDataBinding.saveToAlbum.setOnClickListener(view -> {
            Analytics.sendEvent("analytics_sh19");
            analytics.AnalyticsEvents.trackCompleteSaveEvent("analytics_sh41");

            onSaveShareClicked();

            ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, new BaseColorShareActivity$saveToAlbum$1(this), false);
        });
        shareDataBinding.shareToMore.setOnClickListener(view -> {
            Analytics.sendEvent("analytics_sh28");
            analytics.AnalyticsEvents.trackCompleteSaveEvent("analytics_sh44");

            onMoreShareClicked();

            ColorShareDialogUtils.showVideoOrPictureSelectDialog(this, new BaseColorShareActivity$shareToMore$1(this), true);
        });

        CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
        LinearLayout root = shareDataBinding.rootView;
        // When the share ad asks for a video, the presenter's getImageFile result is passed on at
        // once if that file exists; otherwise createVideoObservable builds one. Share bookkeeping
        // follows the callback in both branches.
        manager.shareDelegate.showShareAd(this, root, new VideoCallback() {

            @Override
            public void onVideoReady(Function1<? super String, Unit> callback) {
                if (mPresenter == null) {
                    return;
                }
                if (!mPresenter.getImageFile().exists()) {
                    // Errors are only logged, and a result whose file does not exist invokes
                    // nothing, so in those cases the ad's callback is never called.
                    mPresenter.createVideoObservable().doOnNext(mp4Path -> {
                        if (mp4Path.exists()) {
                            callback.invoke(mp4Path.getAbsolutePath());
                            onSharePicture();
                        }
                    }).subscribe(ignored -> {
                    }, throwable -> AppLog.logDebug("share", String.valueOf(throwable)));
                } else {
                    File mp4Path = mPresenter.getImageFile();
                    callback.invoke(mp4Path.getAbsolutePath());
                    onSharePicture();
                }
            }
        });
    }

    @Override
    public void showSaveProgress(int progress) {
        ProgressDialog progressDialog = mProgressDialog;
        if (progressDialog == null) {
            return;
        }
        progressDialog.progressBar.setProgress(progress);
        // activity is typed as Context; the instanceof check skips the UI update when it is not an
        // Activity.
        Context context = progressDialog.activity;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new ProgressTextUpdater(progressDialog, progress));
        }
        if (progressDialog.progressBar.getProgress() >= 100) {
            progressDialog.dismiss();
        } else {
            ProgressDialog currentDialog = progressDialog;
            String buttonText = getResources().getString(R.string.cancel);
            Context dialogContext = currentDialog.activity;
            if (dialogContext instanceof Activity) {
                ((Activity) dialogContext).runOnUiThread(() -> currentDialog.cancelButton.setText(buttonText));
            }
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public void showFile(File mp4Path) {
        sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + mp4Path.getAbsolutePath())));
    }

    /** The DIY shape bitmaps the presenter handed over last; the DIY share screen keeps its own. */
    public HashMap<Integer, Bitmap> cachedBitmaps;

    @Override
    public void showDiyHelper(DiyViewHelper viewHelper, boolean showOriginalLine, HashMap<Integer, Bitmap> cache) {
        cachedBitmaps = cache;
    }

    @Override
    public void showBitmaps(HashMap<Integer, Bitmap> bitmaps) {
        cachedBitmaps = bitmaps;
    }

    @Override
    public HashMap<Integer, Bitmap> getBitmaps() {
        return cachedBitmaps;
    }

    /*
     * Actions of the share screen's Compose layer (ShareComponent gets the screen as this base). Both
     * screens handle the first group; the rest exist on one screen only, and a screen without that
     * control ignores it.
     */
    public abstract void onHomeClick();

    public abstract int getPageCount();

    public abstract void openFilter();

    public abstract void onPostClick();

    public abstract void onBackClick();

    public abstract void showPreviousPage();

    public abstract void showNextPage();

    public abstract void onShareVisibilityChanged(boolean visible);

    public abstract void onShareEnableChanged(boolean enabled);

    /**
     * Both default to false; a subclass overrides the one that applies to it.
     */
    public boolean isMultiShare() {
        return false;
    }

    public boolean isDiyShare() {
        return false;
    }

    public void markScenesReady() {
    }

    public void onVideoConfigChanged(boolean flipped) {
    }

    public void onChangeColorClick() {
    }

    public void backToDefaultStatus() {
    }

    public void onShowBackgroundChanged(boolean isDark) {
    }

    public void pauseCurrentScene() {
    }

    public void onWatermarkChanged(boolean show) {
    }

    public void onBorderChanged(boolean show) {
    }

    public void onVideoShare() {
    }

    public void onReplayClick() {
    }

    public void onAnimationFinished() {
    }

    public void prepareCurrentShare() {
    }

    /**
     * Built once in the static block and passed to the click-trace aspect: saveAsVideo uses the
     * first, doVideoGenerate the second and shareAsVideo the third.
     */
    public static final JoinPoint.StaticPart doSaveVideoJoinPoint;
    public static final JoinPoint.StaticPart doVideoGenerateJoinPoint;
    public static final JoinPoint.StaticPart doMoreVideoJoinPoint;

    static {
        // Uses the AspectJ runtime Factory for this class. Each makeMethodSig string gives, in
        // order, modifiers, method name, declaring type, parameter types, parameter names,
        // exceptions and return type.
        Factory factory = new Factory("BaseColorShareActivity.java", BaseColorShareActivity.class);
        doSaveVideoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doSaveVideoClick",
                "com.melritor.ui.activity.BaseColorShareActivity", "", "", "", "void"), 194);
        doVideoGenerateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doVideoGenerate",
                "com.melritor.ui.activity.BaseColorShareActivity", "kotlin.jvm.functions.Function1", "method", "", "void"), 219);
        doMoreVideoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doMoreVideoClick",
                "com.melritor.ui.activity.BaseColorShareActivity", "", "", "", "void"), 238);
    }
}
