/*
 * Drives the paint-by-number colouring screen. It binds the buttons in initData, and does the real
 * setup when the presenter hands over its PixelCanvasController through setViewHelper: the canvas
 * layer views, the colour list adapter, the tool labels, the guides and the colour-change
 * controls. Canvas callbacks move tiles from the board's visibleTiles to its hiddenTiles and
 * update progress, DIY rewards, daily tasks and analytics. onPictureFinished closes the picture
 * with its rewards and completion views. Tool buttons either arm a tool on NewColorTouchView or
 * ask for a reward ad when the stored count is zero, and onToolUsed and onToolRewarded keep the
 * counts in DataBaseManager. EventBus messages reach onMsgReceiver for banners, purchases, ad
 * rewards and the return from the finished view.
 */
package com.melritor.ui.activity;

import com.melritor.ui.kt_activity.NewColorMultiShareActivity;

import com.melritor.ui.kt_activity.MainBonusActivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.R;
import com.melritor.adapter.NewSelectorFinishColorAdapter;
import com.melritor.adapter.NewSelectorFinishColorWithAnimationAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.DialogDiyRewardLayoutBinding;
import com.melritor.databinding.DialogDiyWheelRewardLayoutBinding;
import app.lock.ExtraDataEnum;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.task.subtask.common.UserTask;
import app.artwork.transform.CreateReward;
import app.artwork.transform.ToolEnum;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ui.dialog.PremiumBuyLoadDialog;
import com.melritor.ui.dialog.PremiumBuyResultDialog;
import com.melritor.ui.fragment.BaseAllCategoryFragment;
import com.melritor.ui.fragment.ColorToolRewardFragment;
import com.melritor.ui.view.ColorBarView;
import com.melritor.ui.view.ColorPickView;
import com.melritor.ui.view.NewColorTouchView;
import app.util3.DiyRewardDialogUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import app.adsmanager.CommonAdUmManager;
import app.achievement.AchieveState;
import badge.Badge;
import app.navigation.ActivityStack;
import analytics.AnalyticsCache;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLog;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;
import ads.banner.BannerHolder;
import app.billing3.BillingBootstrap;
import com.gardebex.free_diy.view.BonusAnimListener;
import app.flow.BonusAdCallback;
import ads2.InterstitialAdLoader;
import com.gardebex.free_diy.view.BottomPanelListener;
import ui.span.IconSpan;
import com.gardebex.free_diy.view.ClickTrace;
import com.gardebex.free_diy.view.ColorChangeAnalytics;
import melranix.PaintTile;
import app.artwork.transform.BoardState;
import melranix.PaintRegion;
import app.artwork.transform.PixelCanvasController;
import com.gardebex.free_diy.view.DialogTrace;
import com.gardebex.free_diy.view.EventMessage;
import org.greenrobot.eventbus.Subscribe;
import com.obdatra.app.lib.promote.Analytics;
import com.airbnb.lottie.FontAssetDelegate;
import com.gardebex.free_diy.view.LogUtil;
import app.rx.ChallengeView;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.ui.compose_dialog.CommonGameRewardDialog;
import app.artwork.transform.ColorFingerTool;
import app.data.DataFiles;
import app.media.PreferenceUtils;
import app.billing4.BillingListener;
import com.android.billingclient.api.Purchase;
import com.melritor.ui.dialog.RateDialog;
import com.gardebex.free_diy.view.ReviewHelper;
import com.gardebex.free_diy.view.ScaleTouchListener;
import app.task2.UserTaskManager;
import billing.AugmentedSkuDetails;
import billing.SkuDetailsInfo;
import app.util3.SoundPlayer;
import app.util3.TabPrefs;
import melranix.ColorPanel;
import com.gardebex.free_diy.view.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * The activity is also the presenter's ChallengeView and the listener of the colour-pick view, the
 * colour bar and their analytics. Changes made with those controls therefore arrive here as
 * onColorChanged, onBarColorSelected and onColorChangeUsed.
 */
public class NewColorActivity extends BaseVbActivity<NewColorPresenter, ActivityNewColorBinding>
        implements ChallengeView, ColorPickView.OnColorChangeListener,
        ColorChangeAnalytics.Callback, ColorBarView.OnColorSelectListener {

    /**
     * Static join-point parts, one for each traced method, all built once in the static
     * initializer. Each traced method passes its part to Factory.makeJP together with this and its
     * own arguments, then hands the result to TraceAspect before doing any other work.
     */
    public static final JoinPoint.StaticPart colorChangeExpandPoint;
    public static final JoinPoint.StaticPart topBackPoint;
    public static final JoinPoint.StaticPart onHatePoint;
    public static final JoinPoint.StaticPart onWandClickPoint;
    public static final JoinPoint.StaticPart onBucketClickPoint;
    public static final JoinPoint.StaticPart onBonusClickPoint;
    public static final JoinPoint.StaticPart colorChangeRestPoint;
    public static final JoinPoint.StaticPart jumpToSaveActivityPoint;
    public static final JoinPoint.StaticPart showDiyTipDialogPoint;
    public static final JoinPoint.StaticPart diyTipDismissPoint;
    public static final JoinPoint.StaticPart showDiySecondRewardPoint;
    public static final JoinPoint.StaticPart showDiyFirstRewardPoint;
    public static final JoinPoint.StaticPart onTipClickPoint;
    public static final JoinPoint.StaticPart onBombClickPoint;
    public static final JoinPoint.StaticPart onLikePoint;
    /**
     * Read from the COLOR_MUSIC preference in setViewHelper. When it is true, finishing a colour
     * plays sound 1 and the start of the finish animation plays sound 2.
     */
    public boolean colorMusic;
    /**
     * True while the colour-change list is open, with the bottom panel at translationY 0. It
     * changes only when a slide ends, or at once when the panel is moved without a view.
     * onColorFinished and onColorsFinished read it to decide whether finished tiles must also
     * leave visibleTiles.
     */
    public boolean colorChangeExpanded = false;
    /**
     * Set before a panel slide starts and cleared when the slide ends. onColorChangeExpand returns
     * early while it is true, so two slides never run at the same time.
     */
    public boolean colorChangeAnimating = false;
    /**
     * Progress dialog shown while a purchase is being confirmed. Every billing callback dismisses
     * and clears it first, so at most one is ever open.
     */
    public PremiumBuyLoadDialog loadDialog;
    /**
     * Time of the last done-button press that was accepted. jumpToSaveActivity drops any press
     * that comes within 1500 ms of it.
     */
    public long lastClickTime;
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    /**
     * Adapter of the colour list at the bottom. Normally it holds the uncoloured tiles. While the
     * colour-change panel is open it holds a sorted mix of coloured and uncoloured tiles. Its
     * selectedPosition is the colour being painted, and its useAnimation flag tells the finish
     * callbacks which path to take.
     */
    public NewSelectorFinishColorAdapter finishAdapter;
    /**
     * The reset-colours confirmation dialog. It is kept so that a new reset press can dismiss the
     * old dialog first. It is nulled whenever it is dismissed.
     */
    public MaterialDialog colorResetDialog;
    /**
     * Cache of analytics keys recorded on the way to this picture. onPictureFinished sends an
     * event for each key that starts with analytics_, and onDestroy removes those keys from the
     * cache.
     */
    public AnalyticsCache analyticsFun;
    /**
     * Set when finishing this picture brings its jigsaw's finished count to exactly 3.
     * handleBackAction then opens the jigsaw share screen, and jumpToShare passes the flag on in
     * the intent.
     */
    public boolean jigsawFinished = false;
    /**
     * Holder of the daily tasks. Each event handled below is forwarded to every ITask in
     * userTask.mDayTasks, but only when that list is not empty.
     */
    public UserTaskManager taskManager;
    /**
     * Its items are Badge objects. Their tasks are told about tool uses, the finished picture and
     * the first colour change, and they are stopped when a jigsaw completes.
     */
    public AchieveState observerHolder;
    public ReviewHelper adHelper;
    /**
     * True when this screen sent the new_firstclick event. Finishing the picture then also sends
     * new_firstclick_comp.
     */
    public boolean firstClickFlag = false;

    /**
     * Static, so it spans every instance in the process. The first setViewHelper sets it to true,
     * and only that first call can send new_firstclick.
     */
    public static boolean firstClickRecorded;

    static {
        // Each descriptor records the traced method's name, its declaring class, its parameter
        // type and name, and its return type. TraceAspect receives these with every call.
        Factory jointPointFactory = new Factory("NewColorActivity.java", NewColorActivity.class);
        colorChangeExpandPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("1", "onColorChangeExpand",
                        "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view",
                        "", "void"), 478);
        topBackPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("1", "topBack",
                        "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view",
                        "", "void"), 720);
        onHatePoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("1", "onHate",
                        "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view",
                        "", "void"), 1936);
        onWandClickPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("1", "onWandClick",
                        "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view",
                        "", "void"), 1988);
        onBucketClickPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("1", "onBucketClick",
                        "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view",
                        "", "void"), 2008);
        onBonusClickPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("1", "onBonusClick",
                        "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view",
                        "", "void"), 2397);
        colorChangeRestPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("1", "onColorChangeRest",
                        "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view",
                        "", "void"), 2490);
        jumpToSaveActivityPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("1", "jumpToSaveActivity",
                        "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view",
                        "", "void"), 836);

        showDiyTipDialogPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("2", "showDiyTipDialog",
                        "com.melritor.ui.activity.NewColorActivity", "", "", "", "void"),
                1046);

        diyTipDismissPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("2", "diyTipDismiss",
                        "com.melritor.ui.activity.NewColorActivity", "", "", "", "void"),
                1057);
        showDiySecondRewardPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("2", "showDiySecondReward",
                        "com.melritor.ui.activity.NewColorActivity", "boolean", "hasEffect", "",
                        "void"), 1618);

        showDiyFirstRewardPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("2", "showDiyFirstReward",
                        "com.melritor.ui.activity.NewColorActivity",
                        "com.melritor.tools.CreateReward", "createReward", "", "void"), 1703);

        onTipClickPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("1", "onTipClick",
                        "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view",
                        "", "void"), 1889);
        onBombClickPoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("1", "onBombClick",
                        "com.melritor.ui.activity.NewColorActivity", "android.view.View", "view",
                        "", "void"), 1904);
        onLikePoint = jointPointFactory.makeSJP("method-execution",
                jointPointFactory.makeMethodSig("1", "onLike", "com.melritor.ui.activity.NewColorActivity",
                        "android.view.View", "view", "", "void"), 1921);

        // Starts false in each process, so the first colouring screen opened is the one that
        // decides about the first-click event.
        firstClickRecorded = false;
    }

    /**
     * Static wrapper that calls finishOrShare on the activity it is given. A caller that holds
     * only the activity can use it.
     */
    public static void accessFinishOrShare(NewColorActivity activity) {
        activity.finishOrShare();
    }

    /**
     * Static wrapper that refreshes the tool labels of the activity it is given.
     */
    public static void accessUpdateToolCountText(NewColorActivity activity) {
        activity.updateToolCountText();
    }

    /**
     * Fades the DIY tip bubble out over 500 ms and then hides it. The 3-second timer of
     * showDiyTipDialog calls it. If the bubble is already hidden, the method only reports to
     * TraceAspect and does nothing else.
     */
    @DialogTrace
    private void diyTipDismiss() {
        JoinPoint adjc = Factory.makeJP(NewColorActivity.diyTipDismissPoint, this, this);
        TraceAspect aspectOf =
                TraceAspect.aspectOf();
        aspectOf.beforeDialog(adjc);
        // Only a visible bubble is faded. A second timer that fires after the bubble is hidden
        // therefore starts no new animation.
        if (mBinding != null && ((ActivityNewColorBinding) mBinding).diyTipLayout.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(((ActivityNewColorBinding) mBinding).diyTipLayout, View.ALPHA, 1f, 0f);
            animator.setDuration(500);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Ending and cancelling both reset the view, so the bubble is never left half
                    // transparent.
                    diyTipDismissDelay();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    diyTipDismissDelay();
                }

                private void diyTipDismissDelay() {
                    // Alpha goes back to 1 while the view is gone. The next showDiyTipDialog,
                    // which only sets VISIBLE, then shows the bubble fully opaque.
                    if (mBinding != null) {
                        ((ActivityNewColorBinding) mBinding).diyTipLayout.setAlpha(1f);
                        ((ActivityNewColorBinding) mBinding).diyTipLayout.setVisibility(View.GONE);
                    }
                }
            });
            animator.start();
        }
    }

    /**
     * Shows the first DIY progress reward and pays it through grantDiyReward as soon as the dialog
     * is built, before the user presses collect. When the dialog closes, the diyReward button is
     * pointed at the prize wheel if progress is already at least 80 and the wheel is not used yet.
     * Otherwise the button shows a tip with the progress still needed.
     */
    @DialogTrace
    public void showDiyFirstReward(CreateReward createReward) {
        JoinPoint adjc = Factory.makeJP(NewColorActivity.showDiyFirstRewardPoint, this, this,
                createReward);
        TraceAspect aspectOf = TraceAspect.aspectOf();
        aspectOf.beforeDialog(adjc);
        MaterialDialog dialog = AppLog.createCustomDialog(this, R.layout.dialog_diy_reward_layout,
                R.drawable.explore_daily_circle_bg, 288.0F);
        View customView = dialog.getCustomView();
        // Without a custom view, nothing is shown and nothing is paid, because grantDiyReward runs
        // only after this check.
        if (customView == null) {
            return;
        }
        DialogDiyRewardLayoutBinding binding = DialogDiyRewardLayoutBinding.bind(customView);

        // With a wand reward, a third item is shown and the layout is tightened. The spacers
        // become 8 dp wide and the side margins 27 dp, each converted as dp times density plus
        // 0.5, then truncated. At density 3 that is (int) 24.5 = 24 px and (int) 81.5 = 81 px.
        if (createReward.wand != 0) {
            binding.diyRewardWandContainer.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams space1Params = binding.space1.getLayoutParams();
            space1Params.width = (int) (8.0F * getResources().getDisplayMetrics().density + 0.5F);
            binding.space1.setLayoutParams(space1Params);
            ViewGroup.LayoutParams space2Params = binding.space2.getLayoutParams();
            space2Params.width = space1Params.width;
            binding.space2.setLayoutParams(space2Params);
            FrameLayout.LayoutParams elementParams =
                    (FrameLayout.LayoutParams) binding.diyRewardSubContainer.getLayoutParams();
            elementParams.rightMargin = elementParams.leftMargin =
                    (int) (27.0F * getResources().getDisplayMetrics().density + 0.5F);
            binding.diyRewardSubContainer.setLayoutParams(elementParams);
        } else {
            // Without a wand, the wand item and the second spacer are removed, leaving only bomb
            // and bucket.
            binding.diyRewardWandContainer.setVisibility(View.GONE);
            binding.space2.setVisibility(View.GONE);
        }

        TextPaint paint = binding.rewardTitle.getPaint();
        // The gradient width is estimated as text size times the number of characters. For
        // example, 20 characters at 48 px give 960 px. The colour stops sit at 10% and 70% of that
        // width, and CLAMP keeps the end colours beyond it.
        float RewardTitleTextWidth = paint.getTextSize() * binding.rewardTitle.getText().length();
        Shader shader = new LinearGradient(0, 0, RewardTitleTextWidth, 0,
                new int[]{Color.parseColor("#FF1EB2"), Color.parseColor("#440EDE")},
                new float[]{0.1f, 0.7f}, Shader.TileMode.CLAMP);
        paint = binding.rewardTitle.getPaint();
        paint.setShader(shader);
        binding.rewardTitle.invalidate();

        binding.diyBombReward.setText(String.valueOf(createReward.bomb));
        binding.diyBucketReward.setText(String.valueOf(createReward.bucket));
        binding.diyWandReward.setText(String.valueOf(createReward.wand));
        // Collect only closes the dialog. The reward does not depend on this button, because
        // grantDiyReward below pays it regardless.
        bindClick(binding.diyRewardCollect, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        grantDiyReward(createReward);

        // The enum ordinal picks the progress label sent to analytics: 0, 1 and 2 send 30, 70 and
        // 80. Any other ordinal sends nothing.
        int ordinal = createReward.ordinal();
        if (ordinal == 0) {
            Analytics.sendEvent("diy_progress_claim", "30");
        } else if (ordinal == 1) {
            Analytics.sendEvent("diy_progress_claim", "70");
        } else if (ordinal == 2) {
            Analytics.sendEvent("diy_progress_claim", "80");
        }

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // The activity may already be gone when the dialog closes, so the binding is
                    // checked first. The whole body sits in a try so that a failure here cannot
                    // break the dismissal.
                    if (mBinding == null) {
                        return;
                    }
                    ((ActivityNewColorBinding) mBinding).diyReward.cancelAnimation();
                    // The wheel becomes reachable only when progress is at least 80 and
                    // gameData.ready is still false. showDiySecondReward sets ready once the wheel
                    // has been spun with effect.
                    if (((ActivityNewColorBinding) mBinding).colorProgress.getPercent() >= 80 &&
                            mPresenter != null &&
                            mPresenter.viewHelper != null &&
                            !mPresenter.viewHelper.gameData.ready) {
                        ((ActivityNewColorBinding) mBinding).diyReward.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Utils.isClickAllowed is asked about the button before a tap may
                                // open the wheel.
                                if (app.util3.Utils.isClickAllowed(
                                        ((ActivityNewColorBinding) mBinding).diyReward)) {
                                    showDiySecondReward(true);
                                }
                            }
                        });
                    } else {
                        ((ActivityNewColorBinding) mBinding).diyReward.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String text = getString(R.string.diy_progress_click_toast2);
                                // The tip string is a format pattern filled with
                                // createReward.secondRewardProgressMsg, and the tip is shown for 3
                                // seconds.
                                text = String.format(text, createReward.secondRewardProgressMsg);
                                ((ActivityNewColorBinding) mBinding).diyTipText.setText(text);
                                showDiyTipDialog();
                            }
                        });
                    }
                    ((ActivityNewColorBinding) mBinding).diyReward.setImageResource(
                            R.drawable.diy_turnplate_logo);
                } catch (Exception e) {
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows the prize-wheel dialog. With hasEffect true, this is the real second DIY reward: the
     * first spin hides the diyReward button, sets gameData.ready and stores the second-reward flag
     * for this path in the database. topBack calls it with false, so the wheel can be spun without
     * any of those side effects.
     */
    @DialogTrace
    public void showDiySecondReward(boolean hasEffect) {
        JoinPoint adjc = Factory.makeJP(NewColorActivity.showDiySecondRewardPoint, this, this,
                hasEffect);
        TraceAspect aspectOf = TraceAspect.aspectOf();
        aspectOf.beforeDialog(adjc);
        MaterialDialog dialog = AppLog.createColorDialog(this, R.layout.dialog_diy_wheel_reward_layout,
                R.color.reward_bg_color);
        View customView = dialog.getCustomView();
        // Without a custom view the dialog is still shown, but no buttons are wired.
        if (customView != null) {
            DialogDiyWheelRewardLayoutBinding binding = DialogDiyWheelRewardLayoutBinding.bind(customView);

            binding.wheelStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag marks that the wheel has already been spun once.
                    if (customView.getTag() != null) {
                        return;
                    }
                    customView.setTag(true);
                    // Both hasEffect steps are skipped on the topBack path, so the DIY state stays
                    // as it was.
                    if (mBinding != null && hasEffect) {
                        ((ActivityNewColorBinding) mBinding).diyReward.setVisibility(View.GONE);
                    }

                    if (mPresenter != null && hasEffect) {
                        if (mPresenter.viewHelper != null) {
                            if (mPresenter.viewHelper.gameData != null) {
                                mPresenter.viewHelper.gameData.ready = true;
                            }
                        }
                        // Stores the second-reward flag for originalPath in the database, next to
                        // the in-memory ready flag set just above.
                        DataBaseManager.getInstance().updateCreateGifSecondRewardByPath(mPresenter.originalPath, true);
                    }

                    Random random = new Random();
                    // nextInt(100) gives 0 to 99, split into bands. 0–19, 20–39 and 40–59 give
                    // rewards 1, 2 and 3 (20% each). 60–74 and 75–89 give rewards 4 and 5 (15%
                    // each). 90–99 gives reward 6 (10%).
                    int rewardRandom = random.nextInt(100);
                    DiyRewardDialogUtil.DiyReward diyReward;
                    if (rewardRandom < 20) {
                        diyReward = DiyRewardDialogUtil.DiyReward.DiyReward_1;
                    } else if (rewardRandom < 40) {
                        diyReward = DiyRewardDialogUtil.DiyReward.DiyReward_2;
                    } else if (rewardRandom < 60) {
                        diyReward = DiyRewardDialogUtil.DiyReward.DiyReward_3;
                    } else if (rewardRandom < 75) {
                        diyReward = DiyRewardDialogUtil.DiyReward.DiyReward_4;
                    } else if (rewardRandom < 90) {
                        diyReward = DiyRewardDialogUtil.DiyReward.DiyReward_5;
                    } else {
                        diyReward = DiyRewardDialogUtil.DiyReward.DiyReward_6;
                    }
                    // The angle is two full turns plus 60 degrees for each step of the chosen
                    // reward's radiusCount. For example, radiusCount 3 gives 720 + 180 = 900
                    // degrees. Plate and pointer turn together by that angle over 3 seconds,
                    // slowing down towards the end.
                    float toAngle = 720 + diyReward.radiusCount * 60;
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.wheelPlate, "rotation", 0f,
                            toAngle);
                    ObjectAnimator animator2 =
                            ObjectAnimator.ofFloat(binding.wheelPointer, "rotation", 0f,
                                    toAngle);
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(animator, animator2);
                    set.setDuration(3000);
                    set.setInterpolator(new DecelerateInterpolator());
                    // The end listener receives the binding, this activity, the chosen reward and
                    // the dialog, so the prize is handled once the spin stops.
                    set.addListener(new com.melritor.ui.kt_activity.NewColorActivity$showDiySecondReward$1$3(binding,
                            NewColorActivity.this, diyReward, dialog));
                    set.start();
                    // The light blinks for the same 3000 ms that the spin lasts.
                    binding.wheelLight.startBlink(3000L);
                }
            });
            binding.wheelClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    /**
     * Shows the DIY tip bubble and schedules diyTipDismiss after 3 seconds on the main thread.
     * Callers set diyTipText before calling. The timer is bound to DESTROY, so it does not fire on
     * a destroyed activity. Calling this again before the timer fires starts a second timer, and
     * the earlier one hides the bubble.
     */
    @DialogTrace
    public void showDiyTipDialog() {
        JoinPoint adjc = Factory.makeJP(NewColorActivity.showDiyTipDialogPoint, this, this);
        TraceAspect aspectOf = TraceAspect.aspectOf();
        aspectOf.beforeDialog(adjc);
        if (mBinding == null) {
            return;
        }
        ((ActivityNewColorBinding) mBinding).diyTipLayout.setVisibility(View.VISIBLE);
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .compose(LifecycleExtensionsKt.bindActivityEvent(this, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long ind) throws Exception {
                        diyTipDismiss();
                    }
                })
                .subscribe();
    }

    /**
     * Used when the picture has nothing left to colour. If the list is empty and visibleTiles is
     * empty too, it fills the list with hiddenTiles, selects the first tile and sets the colour
     * picker to that tile's priority, which is the colour the tile shows. Anything else leaves the
     * list as it is.
     */
    public final void createAdapterData() {
        if (mBinding == null || mPresenter == null) {
            return;
        }

        // Both lists must be empty. If either one still has tiles, nothing changes.
        if (finishAdapter.getData().size() == 0 &&
                mPresenter.viewHelper.gameData.visibleTiles.size() == 0) {
            DebugLog.logWithTag("dlog", "no adapter data createAdapterData");
            ArrayList<PaintTile> finishedColors = mPresenter.viewHelper.gameData.hiddenTiles;

            if (finishedColors.size() > 0) {
                PaintTile entity =
                        finishedColors.get(0);
                entity.selected = true;
                finishAdapter.selectedPosition = 0;
                // containsColored tells resetAdapterData that the list already holds the coloured
                // tiles, so it does not append the adapter's data to hiddenTiles a second time.
                finishAdapter.containsColored = true;
                finishAdapter.setNewData(finishedColors);
                finishAdapter.useAnimation = true;
                ((ActivityNewColorBinding) mBinding).colorBottom.colorPickView.setCurrentColor(entity.priority);
            }
        }
    }

    /**
     * colorResetDialog must not be null here. Callers either check it or call from the dialog's
     * own buttons, while it is still set.
     */
    public final void dismissColorResetDialog() {
        colorResetDialog.dismiss();
        colorResetDialog = null;
    }

    /**
     * Saves in the background and opens the jigsaw share screen when this picture completed its
     * jigsaw, then finishes. Without a presenter, nothing happens at all, not even the finish.
     */
    public final void handleBackAction() {
        if (mPresenter != null) {
            mPresenter.saveInBackground();
            if (jigsawFinished) {
                // The share screen gets the big-image file name derived from the small path, plus
                // an empty bundle.
                String jigsawFileName = ExploreJigsawItem.convertJigsawSmallPath2BigPath(
                        mPresenter.originalPath);
                Intent intent = new Intent(NewColorActivity.this,
                        JigsawShareActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("mFileName", jigsawFileName);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
            // Finishing also removes the canvas helper that jumpToShare stored in savedState.
            finishWithCause("click back");
        }
    }

    /**
     * Refreshes the bomb, bucket and wand labels from the database. A count of exactly 0 shows AD,
     * because a tap on that tool then offers a reward ad instead of arming it.
     */
    @SuppressLint("SetTextI18n")
    public final void updateToolCountText() {
        if (mBinding == null) {
            return;
        }
        UploadToolData toolData = DataBaseManager.getInstance().getTools();

        if (toolData.getBomb() == 0) {
            ((ActivityNewColorBinding) mBinding).colorBottom.bombCount.setText("AD");
        } else {
            ((ActivityNewColorBinding) mBinding).colorBottom.bombCount.setText(String.valueOf(toolData.getBomb()));
        }

        if (toolData.getBucket() == 0) {
            ((ActivityNewColorBinding) mBinding).colorBottom.bucketCount.setText("AD");
        } else {
            ((ActivityNewColorBinding) mBinding).colorBottom.bucketCount.setText(String.valueOf(toolData.getBucket()));
        }

        if (toolData.getWand() == 0) {
            ((ActivityNewColorBinding) mBinding).colorBottom.wandCount.setText("AD");
        } else {
            ((ActivityNewColorBinding) mBinding).colorBottom.wandCount.setText(String.valueOf(toolData.getWand()));
        }
    }

    /**
     * Picks the list content when the picture comes back from the finished view. If
     * checkDailyFree(true) is false, resetAdapterData(null) opens the full colour-change list at
     * once, without animation. If it is true, only createAdapterData runs; this is the same case
     * in which the expand button shows the unlock dialog.
     */
    public final void restoreColorChangePanel() {
        if (mPresenter == null) {
            return;
        }
        boolean dailyFree = mPresenter.checkDailyFree(true);

        if (!dailyFree) {
            resetAdapterData(null);
        } else {
            createAdapterData();
        }
    }

    /**
     * A mystery picture goes to the share screen only when it is finished. An unfinished one shows
     * a toast and leaves through handleBackAction instead. Every other path goes straight to
     * sharing.
     */
    public final void finishOrShare() {
        if (mPresenter != null && mPresenter.originalPath.contains("mystery")) {
            if (mPresenter.isViewHelperFinished()) {
                jumpToShare();
            } else {
                Toast.makeText(NewColorActivity.this, R.string.mystery_save,
                        Toast.LENGTH_LONG).show();
                handleBackAction();
            }
        } else {
            jumpToShare();
        }
    }

    /**
     * pick is true for the palette and false for the brightness bar. The done/undone event tells
     * whether the picture was already finished when the colour was changed.
     */
    @Override
    public void onColorChangeUsed(boolean pick) {
        Analytics.sendEvent("change_use");
        if (pick) {
            Analytics.sendEvent("Palette_use");
        } else {
            Analytics.sendEvent("ColorBrightness_use");
        }

        if (mPresenter != null) {
            if (mPresenter.isViewHelperFinished()) {
                Analytics.sendEvent("done_change");
            } else {
                Analytics.sendEvent("undone_change");
            }
        }
    }

    /**
     * Pushes the colour chosen on the brightness bar into the pick view, so that the two controls
     * show the same colour.
     */
    @Override
    public void onBarColorSelected(int color) {
        if (mBinding == null) {
            return;
        }
        ((ActivityNewColorBinding) mBinding).colorBottom.colorPickView.setCurrentColor(color);
    }

    /**
     * Hands the live PixelCanvasController to the share screen through the presenter's savedState
     * map, under the key color_view_helper, instead of putting it in the intent. finishWithCause
     * removes the entry again. overridePendingTransition(0, 0) switches the window animation off.
     */
    public void jumpToShare() {
        if (mPresenter == null) {
            return;
        }
        if (mPresenter.savedState != null) {
            DebugLog.logWithTag("dlog",
                    "put COLOR_VIEW_HELPER " + mPresenter.viewHelper);
            mPresenter.savedState.put("color_view_helper", mPresenter.viewHelper);
        }
        Intent intent = new Intent(this, NewColorMultiShareActivity.class);
        intent.putExtra("jigsaw_finished", jigsawFinished);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Paints every dirty region that is not yet in its target colour. In a region, state holds the
     * painted colour and row holds the target colour. One redraw follows the loop, instead of one
     * redraw for each region.
     */
    public void fastColor(View view) {
        if (mBinding == null) {
            return;
        }
        NewColorTouchView touchView = mBinding.colorCanvas.touchView;
        for (PaintRegion region : touchView.paintData.gameData.dirtyCells) {
            // Regions whose index is -1 are left alone.
            if (region.index == -1) {
                continue;
            }
            int paintedColor = region.state;
            int targetColor = region.row;
            if (paintedColor != targetColor) {
                region.state = targetColor;
                touchView.paintData.fillPixel(region.group, targetColor, region.order, 4, false);
            }
        }
        touchView.paintData.onDrawRect(null);
    }

    /**
     * Binds the click handlers only. The canvas, the list and the rest are set up later, in
     * setViewHelper, once the presenter delivers the helper.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (mBinding == null) {
            return;
        }
        // colorChangeExpand and colorChangeReset go through bindClick, which skips null views. The
        // other buttons are set directly.
        bindClick(((ActivityNewColorBinding) mBinding).colorBottom.colorChangeExpand, this::onColorChangeExpand);
        ((ActivityNewColorBinding) mBinding).colorTop.back.setOnClickListener(this::topBack);
        ((ActivityNewColorBinding) mBinding).colorTop.save.setOnClickListener(this::jumpToSaveActivity);
        ((ActivityNewColorBinding) mBinding).colorBottom.tip.setOnClickListener(this::onTipClick);
        ((ActivityNewColorBinding) mBinding).colorBottom.bomb.setOnClickListener(this::onBombClick);
        ((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.like.setOnClickListener(this::onLike);
        ((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.hate.setOnClickListener(this::onHate);
        ((ActivityNewColorBinding) mBinding).colorBottom.wand.setOnClickListener(this::onWandClick);
        ((ActivityNewColorBinding) mBinding).colorBottom.bucket.setOnClickListener(this::onBucketClick);
        ((ActivityNewColorBinding) mBinding).colorBottom.fastColor.setOnClickListener(this::fastColor);
        ((ActivityNewColorBinding) mBinding).bonusAnimation.setOnClickListener(this::onBonusClick);
        bindClick(((ActivityNewColorBinding) mBinding).colorBottom.colorChangeReset,
                this::onColorChangeRest);

        // The like button's lottie file depends on night mode.
        if (app.util3.NightModeUtil.isNightMode(this)) {
            ((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.like.setAnimation(
                    "finger_like_dark.json");
        } else {
            ((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.like.setAnimation("finger_like.json");
        }
        ((ActivityNewColorBinding) mBinding).colorBottom.colorRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                             int newState) {
                // When the user starts dragging the colour list, any focused view loses focus.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    View focusView = getCurrentFocus();
                    if (focusView != null) {
                        focusView.clearFocus();
                    }
                }
            }
        });
    }

    /**
     * Done button. The press is ignored while the back button is hidden or within 1500 ms of the
     * last accepted press, and a pintu picture simply goes back. A finished picture may first ask
     * for a review, once per install. Afterwards the like/hate bar is hidden and line1 is tagged,
     * so showLikeButton will not bring the bar back.
     */
    @ClickTrace
    public void jumpToSaveActivity(View view) {
        JoinPoint adjc = Factory.makeJP(NewColorActivity.jumpToSaveActivityPoint, this,
                this, view);
        TraceAspect aspectOf11 = TraceAspect.aspectOf();
        aspectOf11.beforeClick(adjc);
        if (mBinding == null) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        // The back button is hidden while the small preview is open (see onPreviewChanged), so the
        // done button does nothing then.
        if (((ActivityNewColorBinding) mBinding).colorTop.back.getVisibility() ==
                View.GONE) {
            return;
        }
        if (System.currentTimeMillis() - lastClickTime < 1500) {
            return;
        }
        // This return comes before lastClickTime is updated, so presses on a pintu picture are not
        // throttled.
        if (mPresenter.originalPath.contains("pintu")) {
            handleBackAction();
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (mPresenter.isViewHelperFinished() &&
                !app.common.PreferenceHelpersKt.getBoolean(NewColorActivity.this, "has_rated", false) &&
                AppLog.canShowRate(NewColorActivity.this) &&
                CommonAdUmManager.Companion.getInstance().isPromoEnabled()) {
            // has_rated is set before the review flow starts. The prompt is therefore tried only
            // once, even if the flow never completes.
            app.common.PreferenceHelpersKt.putBoolean(NewColorActivity.this, "has_rated", true);
            // On Android 6.0 and later, the in-app review is requested asynchronously. The emitter
            // reports whether the review can be launched, and if not, the normal share path
            // continues. Older versions show the app's own rate dialog with a callback object.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ReviewHelper reviewHelper = adHelper;
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {
                        AppLog.requestReview(reviewHelper, emitter);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean finished) throws Exception {
                        if (finished) {
                            AppLog.launchReview(NewColorActivity.this);
                        } else {
                            finishOrShare();
                        }
                    }
                }).subscribe();
            } else {
                RateDialog.show2(NewColorActivity.this, new NewColorActivityRateCallback(NewColorActivity.this));
            }
        } else {
            finishOrShare();
        }
        ((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.line1.setTag(true);
        ((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.getRoot().setVisibility(View.GONE);
    }

    /**
     * Forwards a long press on the canvas to each daily task.
     */
    public void onLongPress() {
        if (taskManager != null) {
            UserTask task = taskManager.userTask;
            if (task != null && LifecycleExtensionsKt.isNotEmpty(task.mDayTasks)) {
                for (ITask iTask : taskManager.userTask.mDayTasks) {
                    iTask.taskLongPress(taskManager.userTask);
                }
            }
        }
    }

    /**
     * Rebinds only the selected list item, passing the notify payload so the adapter can do a
     * partial update.
     */
    public void onColorItemChanged() {
        if (finishAdapter != null) {
            finishAdapter.notifyItemChanged(finishAdapter.selectedPosition, "notify");
        }
    }

    /**
     * System back takes the same path as the top back button, including the leave-reason dialog
     * and the one-time DIY wheel.
     */
    @Override
    public void onBackPressed() {
        topBack(null);
    }

    /**
     * With no bombs left, asks the presenter for the reward-ad tool dialog, tagged
     * SHOW_CLICK_BOMB; onToolRewarded matches the same tag later. Otherwise the bomb is armed on
     * the touch view. The stored count drops only in onToolUsed, when the bomb is actually used.
     */
    @ClickTrace
    public void onBombClick(View view) {
        JoinPoint adjc =
                Factory.makeJP(NewColorActivity.onBombClickPoint, this, this, view);
        TraceAspect aspectOf2 = TraceAspect.aspectOf();
        aspectOf2.beforeClick(adjc);
        if (mBinding == null || mPresenter == null) {
            return;
        }
        UploadToolData toolData = DataBaseManager.getInstance().getTools();

        // A count at or below zero counts as empty, which is the same case in which the label
        // reads AD.
        if (toolData.getBomb() <= 0) {
            mPresenter.showRewardToolDialog("SHOW_CLICK_BOMB");
            Analytics.sendEvent("analytics_co19");
        } else {
            mBinding.colorCanvas.touchView.setToolFunction(ToolEnum.BOMB);
            Analytics.sendEvent("analytics_co8");
        }
    }

    /**
     * Tap on the floating bonus animation. lastAdType is moved into rewardingFunction and reset to
     * INIT, so the ad result knows which tool to grant and the same bonus is not granted twice.
     * Then a loaded rewarded ad is shown; otherwise a preload starts and a wait toast appears. In
     * both cases the bonus animation is hidden and stopped.
     */
    @ClickTrace
    public void onBonusClick(View view) {
        JoinPoint adjc =
                Factory.makeJP(NewColorActivity.onBonusClickPoint, this, this, view);
        TraceAspect aspectOf3 = TraceAspect.aspectOf();
        aspectOf3.beforeClick(adjc);
        if (mBinding == null || mPresenter == null) {
            return;
        }
        mPresenter.rewardingFunction = mPresenter.lastAdType;
        mPresenter.lastAdType = "INIT";

        // Any other function name sends no event.
        switch (mPresenter.rewardingFunction) {
            case "SHOW_BONUS_BOMB":
                Analytics.sendEvent("analytics_co16");
                break;
            case "SHOW_BONUS_BUCKET":
                Analytics.sendEvent("analytics_co15");
                break;
            case "SHOW_BONUS_WAND":
                Analytics.sendEvent("analytics_co16_1");
                break;
        }

        BonusAdCallback rewardCallback = new BonusAdCallback(mPresenter);
        InterstitialAdLoader rewardedAd = mPresenter.lockFunctionManager != null ? mPresenter.lockFunctionManager.getRewardedAd() : null;
        if (rewardedAd != null && rewardedAd.isLoaded() &&
                mPresenter.view != null) {
            // The loader's load shows the loaded ad.
            rewardedAd.load(
                    (Activity) mPresenter.view, rewardCallback, CommonAdUmManager.Companion.getInstance().mainDelegate.getBonusRewardAdUnitId());
        } else {
            mPresenter.preloadBonusAd();

            // The toast is created once for each presenter and then reused. Both offsets come from
            // the screen height: retryCount is height / 6 and pendingCount is height / 30. For
            // example, 2400 px gives 400 and 80. Here only retryCount is used, as the bottom
            // offset of the toast.
            if (mPresenter.toast == null) {
                if (mPresenter.view != null) {
                    mPresenter.toast = Toast.makeText((Context) mPresenter.view, "", Toast.LENGTH_SHORT);
                    mPresenter.pendingCount = ((Context) mPresenter.view).getResources()
                            .getDisplayMetrics().heightPixels / 30;
                    mPresenter.retryCount = ((Context) mPresenter.view).getResources()
                            .getDisplayMetrics().heightPixels / 6;
                }
            }
            if (mPresenter.toast != null) {
                mPresenter.toast.setGravity(Gravity.BOTTOM, 0, mPresenter.retryCount);
                mPresenter.toast.setText(R.string.poly_no_ad_pls_wait);
                mPresenter.toast.show();
            }
        }
        ((ActivityNewColorBinding) mBinding).bonusAnimation.setVisibility(View.INVISIBLE);
        ((ActivityNewColorBinding) mBinding).bonusAnimation.cancelAnimation();
    }

    /**
     * Same rule as the bomb: an empty bucket count opens the SHOW_CLICK_BUCKET reward dialog, and
     * otherwise the bucket is armed. The count drops only in onToolUsed.
     */
    @ClickTrace
    public void onBucketClick(View view) {
        JoinPoint adjc =
                Factory.makeJP(NewColorActivity.onBucketClickPoint, this, this, view);
        TraceAspect aspectOf9 = TraceAspect.aspectOf();
        aspectOf9.beforeClick(adjc);
        if (mBinding == null || mPresenter == null) {
            return;
        }
        UploadToolData toolData = DataBaseManager.getInstance().getTools();
        if (toolData.getBucket() <= 0) {
            mPresenter.showRewardToolDialog("SHOW_CLICK_BUCKET");
            Analytics.sendEvent("analytics_co20");
        } else {
            mBinding.colorCanvas.touchView.setToolFunction(ToolEnum.BUCKET);
            Analytics.sendEvent("analytics_co7");
        }
    }

    /**
     * A second tap on an armed bomb or bucket disarms it: the tool buttons are released and the
     * finger tool comes back, as after a colour pick.
     */
    public final void resetToolFunction(NewColorTouchView touchView) {
        // All three tool buttons are released, not just the one tapped, so no button stays
        // selected once the finger tool is back.
        ColorPanel panel = touchView.touchTarget;
        if (panel != null) {
            for (View tool : new View[]{panel.bombView, panel.bucketView, panel.wandView}) {
                if (tool != null) {
                    tool.setSelected(false);
                }
            }
        }
        touchView.setToolFunction(ToolEnum.FINGER);
    }

    /**
     * Toggles the colour-change panel. Closing it puts the uncoloured tiles back in the list and
     * slides the panel down by color_change_container_height. Opening it shows the unlock dialog
     * when checkDailyFree(true) is true, and otherwise calls resetAdapterData. A null view moves
     * the panel without animation.
     */
    @ClickTrace
    public void onColorChangeExpand(View view) {
        JoinPoint adjc =
                Factory.makeJP(NewColorActivity.colorChangeExpandPoint, this, this, view);
        TraceAspect aspectOf12 = TraceAspect.aspectOf();
        aspectOf12.beforeClick(adjc);
        if (mBinding == null || mPresenter == null) {
            return;
        }
        // A tap during a slide is dropped, so the flags and the panel position stay consistent.
        if (colorChangeAnimating) {
            return;
        }
        if (colorChangeExpanded) {
            colorChangeAnimating = true;
            DebugLog.logWithTag("dlog", "onColorChangeExpand --- restoreAdapterData");
            if (mPresenter != null && mBinding != null && finishAdapter != null) {
                if (mPresenter.viewHelper != null) {
                    if (mPresenter.viewHelper.gameData != null) {
                        ArrayList<PaintTile> unColored =
                                mPresenter.viewHelper.gameData.visibleTiles;
                        // With no uncoloured tiles left, the list keeps its content and only the
                        // panel moves.
                        if (LifecycleExtensionsKt.isNotEmpty(unColored)) {
                            PaintTile selectedEntity = finishAdapter.getItem(
                                    finishAdapter.selectedPosition);

                            if (selectedEntity != null) {
                                boolean hasFound = false;
                                // Tiles are matched by priority, which is their current colour.
                                // The match becomes the selection and previousPosition is reset to
                                // -1.
                                for (int i = 0; i < unColored.size(); i++) {
                                    if (unColored.get(i).priority == selectedEntity.priority) {
                                        hasFound = true;
                                        finishAdapter.selectedPosition = i;
                                        finishAdapter.previousPosition = -1;
                                        break;
                                    }
                                }
                                // If the selected colour is already finished, the first uncoloured
                                // tile is selected and the canvas's active colour follows it.
                                if (!hasFound) {
                                    selectedEntity.selected = false;
                                    PaintTile entity =
                                            unColored.get(0);
                                    entity.selected = true;
                                    mPresenter.viewHelper.setActiveColor(
                                            entity.priority);
                                    finishAdapter.selectedPosition = 0;
                                    finishAdapter.previousPosition = -1;
                                }
                            }
                            finishAdapter.setNewData(unColored);
                            finishAdapter.useAnimation = true;
                            ((ActivityNewColorBinding) mBinding).colorBottom.colorRecycler.scrollToPosition(
                                    finishAdapter.selectedPosition);
                        }
                    }
                }
            }

            // A null view places the panel at once and clears both flags. Otherwise the flags
            // clear only when the 600 ms slide ends, which keeps further taps blocked until then.
            if (view == null) {
                ((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel.setTranslationY(
                        getResources().getDimension(R.dimen.color_change_container_height));
                colorChangeExpanded = false;
                colorChangeAnimating = false;
            } else {
                float dragDistance = getResources().getDimension(R.dimen.color_change_container_height);
                ObjectAnimator animator =
                        ObjectAnimator.ofFloat(((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel,
                                "translationY", dragDistance);
                animator.setDuration(600);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        colorChangeExpanded = false;
                        colorChangeAnimating = false;
                    }
                });
                animator.start();
            }
            ((ActivityNewColorBinding) mBinding).colorBottom.colorChangeIndicator.setVisibility(View.INVISIBLE);
        } else {
            // When checkDailyFree(true) is true, the unlock dialog is shown and the panel stays
            // closed. The change_color_ad_unlock message opens it later.
            boolean dailyFree = mPresenter.checkDailyFree(true);
            if (dailyFree) {
                mPresenter.showUnlockDialog();
            } else {
                resetAdapterData(view);
            }
        }
    }

    /**
     * Asks for confirmation, then restores the whole original palette. Every tile's priority goes
     * back to its tieBreaker. Every active region whose target row differs from its original order
     * gets the original colour back, with the grayscale recomputed. A region already painted in
     * the changed colour is repainted in the original one.
     */
    @ClickTrace
    public void onColorChangeRest(View view) {
        JoinPoint adjc =
                Factory.makeJP(NewColorActivity.colorChangeRestPoint, this, this, view);
        TraceAspect aspectOf13 = TraceAspect.aspectOf();
        aspectOf13.beforeClick(adjc);
        // An open dialog is dismissed first, so only one reset dialog exists at a time.
        if (colorResetDialog != null) {
            dismissColorResetDialog();
        }
        colorResetDialog =
                AppLog.createDialog(this, R.layout.color_change_reset_layout, 312.0F);
        View customView = colorResetDialog.getCustomView();
        if (customView == null) {
            return;
        }
        bindClick(customView.findViewById(R.id.color_change_no), new View.OnClickListener()
                {
            @Override
            public void onClick(View v) {
                dismissColorResetDialog();
            }
        });
        bindClick(customView.findViewById(R.id.color_change_yes), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissColorResetDialog();
                Analytics.sendEvent("ColorReset_click");
                if (mPresenter != null) {
                    if (finishAdapter != null) {
                        PaintTile colorItem = finishAdapter.getItem(
                                finishAdapter.selectedPosition);
                        if (colorItem != null) {
                            int selectedColor = colorItem.priority;
                            PixelCanvasController helper = mPresenter.viewHelper;
                            if (helper != null && helper.gameData != null) {
                                // Uncoloured and coloured tiles are reset together, so the reset
                                // covers finished colours as well.
                                ArrayList<PaintTile> allItems = new ArrayList<>();
                                allItems.addAll(helper.gameData.visibleTiles);
                                allItems.addAll(helper.gameData.hiddenTiles);
                                for (PaintTile item : allItems) {
                                    if (item.priority == selectedColor) {
                                        // The active colour follows the selected tile to its
                                        // original value. The comparison uses the tile's priority
                                        // before the next line overwrites it.
                                        helper.activeColor = item.tieBreaker;
                                    }
                                    item.priority = item.tieBreaker;
                                }
                                for (PaintRegion region : helper.gameData.activeCells) {
                                    // order holds a region's original colour and row its current
                                    // target. Only regions whose colour was changed are touched.
                                    int originalColor = region.order;
                                    int targetColor = region.row;
                                    if (targetColor != originalColor) {
                                        region.column = app.artwork.transform.BitmapUtils.toGrayscale(originalColor);
                                        // A region painted in the changed colour stays painted,
                                        // now in the original colour. An unpainted region keeps
                                        // its state.
                                        if (region.state == targetColor) {
                                            region.state = originalColor;
                                        }
                                        region.row = originalColor;
                                    }
                                }
                                // dataChanged marks the board as modified, and a full redraw
                                // follows.
                                helper.dataChanged = true;
                                DebugLog.logWithTag("dlog",
                                        "colorChangeReset unColoredSize  = " + helper.gameData.visibleTiles.size()
                                                + " colored size = " + helper.gameData.hiddenTiles.size());
                                helper.onDrawRect(null);
                            }
                            // The whole list is refreshed, because every tile's colour may have
                            // changed.
                            finishAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        colorResetDialog.show();
    }

    /**
     * Stops the animations and listeners held by the binding. Then, for large pictures (at least
     * 70 columns), sends an exit-progress event in 20-point bands with inclusive upper bounds: 35
     * and 40 both fall in 20-40. DIY paths (containing create) use diypic_exit, all others
     * pic_exit. After super.onDestroy, the cached analytics_ keys are removed.
     */
    @Override
    public void onDestroy() {
        if (mBinding != null) {
            ((ActivityNewColorBinding) mBinding).colorBottom.colorRecycler.clearOnScrollListeners();
            ((ActivityNewColorBinding) mBinding).colorTop.save.cancelAnimation();
            ((ActivityNewColorBinding) mBinding).adContainer.removeAllViews();
            ((ActivityNewColorBinding) mBinding).finishAnimation.removeAllAnimatorListeners();
            ((ActivityNewColorBinding) mBinding).finishAnimation.removeAllUpdateListeners();
            ((ActivityNewColorBinding) mBinding).finishAnimation.cancelAnimation();

            // Any exception while reading the progress is logged, so the rest of onDestroy and
            // super.onDestroy still run.
            try {
                if (mPresenter != null &&
                        mPresenter.viewHelper.gameData.columns >= 70) {
                    float percent =
                            ((ActivityNewColorBinding) mBinding).colorProgress.getPercent();
                    if (mPresenter.originalPath.contains("create")) {
                        if (percent <= 20) {
                            Analytics.sendEvent("diypic_exit", "0-20");
                        } else if (percent <= 40) {
                            Analytics.sendEvent("diypic_exit", "20-40");
                        } else if (percent <= 60) {
                            Analytics.sendEvent("diypic_exit", "40-60");
                        } else if (percent <= 80) {
                            Analytics.sendEvent("diypic_exit", "60-80");
                        } else {
                            Analytics.sendEvent("diypic_exit", "80-100");
                        }
                    } else {
                        if (percent <= 20) {
                            Analytics.sendEvent("pic_exit", "0-20");
                        } else if (percent <= 40) {
                            Analytics.sendEvent("pic_exit", "20-40");
                        } else if (percent <= 60) {
                            Analytics.sendEvent("pic_exit", "40-60");
                        } else if (percent <= 80) {
                            Analytics.sendEvent("pic_exit", "60-80");
                        } else {
                            Analytics.sendEvent("pic_exit", "80-100");
                        }
                    }
                }
            } catch (Exception e) {
                DebugLog.logException("dlog", "pic_progress error : ", e);
            }
        }
        super.onDestroy();

        if (analyticsFun != null) {
            DebugLog.logWithTag("dlog", "mAnalyticsFun.clear");
            AnalyticsCache cache = analyticsFun;
            try {
                // Only keys starting with analytics_ are removed; other entries of the cache stay.
                for (String key : cache.cache.keySet()) {
                    if (key.startsWith("analytics_")) {
                        cache.cache.remove(key);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The reference is dropped in every case, even when the cache was not cleaned.
        analyticsFun = null;
    }

    /**
     * Only the first tap on like or hate counts. It tags the bar's root, and both handlers return
     * early once the tag is set. Hate swaps in the pressed image that matches night mode, and
     * sends the picture as parent-folder_file-base-name.
     */
    @ClickTrace
    public void onHate(View view) {
        JoinPoint adjc =
                Factory.makeJP(NewColorActivity.onHatePoint, this, this, view);
        TraceAspect aspectOf5 = TraceAspect.aspectOf();
        aspectOf5.beforeClick(adjc);
        if (mBinding == null || mPresenter == null || !(view instanceof ImageView)) {
            return;
        }
        // The shared root tag makes like and hate exclusive: after one of them, neither reacts
        // again.
        if (((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.getRoot().getTag() != null) {
            return;
        }
        ((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.getRoot().setTag(true);
        ImageView hateView = (ImageView) view;
        if (app.util3.NightModeUtil.isNightMode(this)) {
            hateView.setImageResource(R.drawable.color_hate_pressed_dark);
        } else {
            hateView.setImageResource(R.drawable.color_hate_pressed);
        }
        String originPath = mPresenter.originalPath;
        Analytics.sendEvent("pic_cai",
                analytics.AnalyticsEvents.getParentFolderName(originPath) + "_" +
                        analytics.AnalyticsEvents.getFileBaseName(originPath));
    }

    /**
     * Follows the same one-tap rule as onHate, so it returns early once the bar is tagged. Plays
     * the like animation and the burst animation, then sends the pic_dianZan event with the
     * picture's folder and name.
     */
    @ClickTrace
    public void onLike(View view) {
        JoinPoint adjc =
                Factory.makeJP(NewColorActivity.onLikePoint, this, this, view);
        TraceAspect aspectOf4 = TraceAspect.aspectOf();
        aspectOf4.beforeClick(adjc);
        if (mBinding == null || mPresenter == null || !(view instanceof LottieAnimationView)) {
            return;
        }
        if (((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.getRoot().getTag() != null) {
            return;
        }
        ((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.getRoot().setTag(true);
        ((LottieAnimationView) view).playAnimation();
        ((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.likeBomb.playAnimation();
        String originPath = mPresenter.originalPath;
        Analytics.sendEvent("pic_dianZan",
                analytics.AnalyticsEvents.getParentFolderName(originPath) + "_" +
                        analytics.AnalyticsEvents.getFileBaseName(originPath));
    }

    /**
     * EventBus handler. Each message type is a string matched below. Messages that arrive after
     * the binding is gone are ignored.
     */
    @Subscribe
    public void onMsgReceiver(EventMessage message) {
        if (mBinding == null) {
            return;
        }
        switch (message.type) {
            // The share screen asked to go home, so the picture is saved and this screen finishes
            // as well.
            case "share_home_back":
                if (mPresenter != null) {
                    mPresenter.saveInBackground();
                    finishWithCause("color share finish");
                }
                break;
            case "BANNER_LOADED_SUCCESS":
                // Ad-free users get no banner.
                if (MyApp.isAdFree()) {
                    return;
                }
                // The previous banner view is removed before the new one is added, so the
                // container holds one banner at a time.
                if (message.data instanceof BannerHolder) {
                    BannerHolder adHelper = (BannerHolder) message.data;

                    ((ActivityNewColorBinding) mBinding).adContainer.removeAllViews();
                    // The container tag makes sure the layout listener is registered only once.
                    // That listener stays attached and caps the container at 80 dp on every layout
                    // pass; at density 3 that is (int) 240.5 = 240 px.
                    if (((ActivityNewColorBinding) mBinding).adContainer.getTag() == null) {
                        ((ActivityNewColorBinding) mBinding).adContainer.setTag(true);
                        ((ActivityNewColorBinding) mBinding).adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (mBinding != null) {
                                    int height = ((ActivityNewColorBinding) mBinding).adContainer.getHeight();

                                    int maxHeight = (int) (MyApp.appContext.getResources()
                                            .getDisplayMetrics().density * 80.0F + 0.5F);
                                    if (((ActivityNewColorBinding) mBinding).adContainer.getTag() == null) {
                                        DebugLog.logWithTag("dlog",
                                                "adBanner height = " + height + " maxHeight = " + maxHeight);
                                        ((ActivityNewColorBinding) mBinding).adContainer.setTag(true);
                                    }
                                    if (height > maxHeight) {
                                        DebugLog.logWithTag("dlog",
                                                "adBanner adjust height = " + height + " maxHeight = " +
                                                        maxHeight);
                                        ViewGroup.LayoutParams paramsLayout =
                                                ((ActivityNewColorBinding) mBinding).adContainer
                                                        .getLayoutParams();
                                        paramsLayout.height = maxHeight;
                                        ((ActivityNewColorBinding) mBinding).adContainer.setLayoutParams(paramsLayout);
                                    }
                                }
                            }
                        });
                    }
                    ((ActivityNewColorBinding) mBinding).adContainer.setBackgroundColor(Color.WHITE);
                    ((ActivityNewColorBinding) mBinding).adContainer.addView(adHelper.view);
                    ((ActivityNewColorBinding) mBinding).adContainer.setVisibility(View.VISIBLE);
                }
                break;
            case "SKILL_AD_REWARD_SUCCESS":
                if (mPresenter != null) {
                    // The pending flag is set first in every case, so the reward stays recorded
                    // when the screen is not resumed.
                    mPresenter.rewardPending = true;
                    // An ad that left this screen on top brings no onResume to hand the reward out: it is handed out now.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        mPresenter.handleRewardAfterAd();
                    }
                }
                break;
            // A tool grant made elsewhere only needs the labels refreshed.
            case "COLOR_TOOL_REWARDS":
                updateToolCountText();
                break;
            case "color_premium_buy":
                // The purchase uses the first SkuDetailsInfo of the last non-empty list in extras'
                // iteration order, because later lists overwrite getEntity. With no usable entry,
                // the message is ignored.
                if (message.data instanceof AugmentedSkuDetails) {
                    try {
                        AugmentedSkuDetails result = (AugmentedSkuDetails) message.data;
                        SkuDetailsInfo getEntity = null;
                        for (Map.Entry<String, List<SkuDetailsInfo>> entry : result.extras.entrySet()) {
                            List<SkuDetailsInfo> value = entry.getValue();
                            if (value.size() > 0) {
                                getEntity = value.get(0);
                            }
                        }

                        if (getEntity == null) {
                            return;
                        }

                        // The final copy lets the listener store the product details together with
                        // the purchase.
                        SkuDetailsInfo jsonEntity = getEntity;
                        BillingBootstrap.purchase(this, getEntity.productId, getEntity.freeTrialPeriod,
                                new BillingListener() {
                                    @Override
                                    public void onPurchasesUpdatedEnd(boolean success, Purchase purchaseEntity) {
                                        // Each callback closes the loading dialog first. A success
                                        // then shows the result, and a failure shows a toast.
                                        if (loadDialog != null) {
                                            loadDialog.dismissAllowingStateLoss();
                                            loadDialog = null;
                                        }
                                        if (success) {
                                            // Only the first SKU of the purchase is named in the
                                            // result dialog, and the purchase is recorded in the
                                            // database along with the product details.
                                            if (purchaseEntity.getSkus().size() > 0) {
                                                PremiumBuyResultDialog resultDialog =
                                                        PremiumBuyResultDialog.newInstance(
                                                                purchaseEntity.getSkus().get(0));
                                                resultDialog.show(getSupportFragmentManager(),
                                                        "PremiumBuyResultDialog");
                                                DataBaseManager.getInstance().getUserBehaviorManger()
                                                        .insertUserPurchase(purchaseEntity, jsonEntity);
                                            }
                                        } else {
                                            Toast.makeText(NewColorActivity.this,
                                                    "confirm purchase failed", Toast.LENGTH_LONG)
                                                    .show();
                                        }
                                    }

                                    @Override
                                    public void onLaunchError(String msg) {
                                        if (loadDialog != null) {
                                            loadDialog.dismissAllowingStateLoss();
                                            loadDialog = null;
                                        }
                                    }

                                    @Override
                                    public void onPurchasesUpdatedStart() {
                                        if (loadDialog != null) {
                                            loadDialog.dismissAllowingStateLoss();
                                            loadDialog = null;
                                        }
                                        // A new loading dialog replaces any old one when
                                        // confirmation starts.
                                        loadDialog = new PremiumBuyLoadDialog();
                                        loadDialog.show(getSupportFragmentManager(), "PremiumBuyLoadDialog");
                                    }
                                });
                    } catch (Exception e) {
                        DebugLog.logException("dlog",
                                "NewColorActivity buy error = " + message.data, e);
                    }
                }
                break;
            // Back from the finished view to editing. The completion title and the duration are
            // hidden, the progress views and the canvas come back, and the save animation stops
            // looping.
            case "color_change_back":
                if (finishAdapter == null ||
                        mPresenter == null) {
                    return;
                }

                if (((ActivityNewColorBinding) mBinding).completeTitle.getVisibility() == View.VISIBLE) {
                    ((ActivityNewColorBinding) mBinding).completeTitle.setVisibility(View.GONE);
                    ((ActivityNewColorBinding) mBinding).drawDuration.setVisibility(View.GONE);
                    setCompleteViewsVisibility(View.VISIBLE);
                    ((ActivityNewColorBinding) mBinding).colorCanvas.touchView.setVisibility(View.VISIBLE);
                    ((ActivityNewColorBinding) mBinding).colorTop.save.setRepeatCount(0);
                    ((ActivityNewColorBinding) mBinding).colorTop.save.cancelAnimation();
                }

                ((ActivityNewColorBinding) mBinding).drawDuration.setVisibility(View.GONE);

                // Town, pintu and fancy_ pictures have no colour-change panel (setViewHelper hides
                // it), so their handling ends here.
                String originPath = mPresenter.originalPath;
                if (originPath.contains("town") || originPath.contains("pintu")
                || originPath.contains("fancy_")) {
                    return;
                }

                // The panel's translation tells its state. At color_change_container_height the
                // panel is collapsed. At its full measured height, onPictureFinished has pushed it
                // off screen. Both are compared with == against values taken from the same
                // sources.
                float translationY = ((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel.getTranslationY();
                float dimension = getResources().getDimension(R.dimen.color_change_container_height);
                finishAdapter.containsColored = true;
                ((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel.setVisibility(View.VISIBLE);
                DebugLog.logWithTag("dlog",
                        "translationY = " + translationY + " dimension = " + dimension +
                                "  height = " + ((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel
                                .getMeasuredHeight());
                // From the collapsed position, the list content is simply restored.
                if (translationY == dimension) {
                    restoreColorChangePanel();
                } else if (translationY ==
                        ((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel.getMeasuredHeight()) {
                    // From off screen, the panel returns to collapsed with its content restored,
                    // or to fully open at 0 when the list was open.
                    if (!colorChangeExpanded) {
                        ((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel.setTranslationY(
                                getResources().getDimension(R.dimen.color_change_container_height));
                        restoreColorChangePanel();
                    } else {
                        ((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel.setTranslationY(0);
                    }
                }
                break;
            // The unlock ad finished. The expand icon loses its ad badge, canShowAd is cleared,
            // and the panel opens with animation. colorChangeReset serves as the non-null view
            // that selects the animated path.
            case "change_color_ad_unlock":
                if (mPresenter != null) {
                    Analytics.sendEvent("change_ad_done");
                    ((ActivityNewColorBinding) mBinding).colorBottom.colorChangeExpand.setImageResource(
                            R.drawable.color_pick);
                    mPresenter.canShowAd = false;
                    resetAdapterData(((ActivityNewColorBinding) mBinding).colorBottom.colorChangeReset);
                }
                break;
        }
    }

    /**
     * presenter.isVisible is true from onResume until onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.isVisible = true;
        }
    }

    /**
     * Cleared after the super call, so the presenter sees the screen as hidden from here on.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.isVisible = false;
        }
    }

    /**
     * Zooms to the scale at which the colour numbers are readable, then centres the first
     * unpainted region of the active colour. The camera part runs only while
     * touchView.hasFinishedColor is false. Daily tasks hear of the tip use in every case.
     */
    @ClickTrace
    public void onTipClick(View view) {
        JoinPoint adjc =
                Factory.makeJP(NewColorActivity.onTipClickPoint, this, this, view);
        TraceAspect aspectOf8 = TraceAspect.aspectOf();
        aspectOf8.beforeClick(adjc);
        if (mBinding == null || mPresenter == null) {
            return;
        }
        NewColorTouchView touchView = ((ActivityNewColorBinding) mBinding).colorCanvas.touchView;
        PaintRegion tipRegion = null;
        // hasFinishedColor is set by onColorFinished and onColorsFinished; once it is true, no
        // zooming happens.
        if (!touchView.hasFinishedColor) {
            PixelCanvasController helper = mPresenter.viewHelper;
            if (helper != null) {
                BoardState pageInfo = helper.gameData;
                if (pageInfo != null) {
                    // Zoom so that the color numbers become readable, clamped to the allowed scale range.
                    float almostMaxScale = pageInfo.offsetY / helper.getScale();
                    // Screen centre in pixels, where >> 1 halves the size. For example, 1080 px
                    // wide gives 540.
                    int centerX = MyApp.appContext.getResources().getDisplayMetrics().widthPixels >> 1;
                    int centerY = MyApp.appContext.getResources().getDisplayMetrics().heightPixels >> 1;
                    // almostMaxScale is the factor that brings the current scale to offsetY. For
                    // example, scale 2 and offsetY 6 give a factor of 3 and a target of 6. A
                    // target above maxZoom is cut to maxZoom / scale, and a target below zoom is
                    // raised to zoom / scale.
                    float targetScale = helper.getScale() * almostMaxScale;
                    float limit = pageInfo.maxZoom;
                    float maxOrMinValue;
                    if (targetScale > limit) {
                        maxOrMinValue = limit / helper.getScale();
                    } else {
                        float minCheckScale = helper.getScale() * almostMaxScale;
                        limit = pageInfo.zoom;
                        if (!(minCheckScale < limit)) {
                            maxOrMinValue = almostMaxScale;
                        } else {
                            maxOrMinValue = limit / helper.getScale();
                        }
                    }
                    DebugLog.logWithTag("dlog",
                            "tipOnClick almostMaxScale = " + almostMaxScale + "  maxOrMinValue = " + maxOrMinValue
                                    + " showFullNumScale = " + pageInfo.offsetY + "  matrixScaleX = "
                                    + helper.getScale());
                    // The zoom is applied around the screen centre before the translation is
                    // worked out, so the centring below uses the new scale.
                    helper.matrix.postScale(maxOrMinValue, maxOrMinValue, centerX, centerY);
                    helper.notifyScaleChanged();
                    // The search stops at the first region whose target is the active colour and
                    // whose state differs from it.
                    ArrayList<PaintRegion> regions = pageInfo.dirtyCells;
                    if (regions != null) {
                        for (PaintRegion region : regions) {
                            int targetColor = region.row;
                            if (targetColor == helper.activeColor && region.state != targetColor) {
                                tipRegion = region;
                                break;
                            }
                        }
                        if (tipRegion != null) {
                            // Move the first unpainted region of the current color to the view center.
                            int regionX = tipRegion.bounds.centerX();
                            int regionY = tipRegion.bounds.centerY();
                            float scale = helper.getScale();
                            float translateX = helper.getTranslateX();
                            float translateY = helper.getTranslateY();
                            // This translation puts the region's centre at the view centre. With
                            // scale 3, translateX 0, region x 100 and a view centre of 540, dx =
                            // -0 - 300 + 540 = 240.
                            float dx = -translateX - regionX * scale + helper.viewRect.centerX();
                            float dy = -translateY - regionY * scale + helper.viewRect.centerY();
                            helper.matrix.postTranslate(dx, dy);
                            // The helper clamps the result before the redraw, so a region near an
                            // edge can end up off-centre.
                            helper.clampTranslation();
                            helper.onDrawRect(null);
                        }
                    }
                }
            }
        }
        // Runs whether or not the camera moved.
        UserTaskManager holder = taskManager;
        if (holder != null) {
            UserTask task = holder.userTask;
            if (task != null && LifecycleExtensionsKt.isNotEmpty(task.mDayTasks)) {
                for (ITask iTask : holder.userTask.mDayTasks) {
                    iTask.taskTipUse(holder.userTask);
                }
            }
        }
    }

    /**
     * Same rule as bomb and bucket: an empty wand count opens the SHOW_CLICK_WAND reward dialog,
     * and otherwise the wand is armed on the touch view.
     */
    @ClickTrace
    public void onWandClick(View view) {
        JoinPoint adjc =
                Factory.makeJP(NewColorActivity.onWandClickPoint, this, this, view);
        TraceAspect aspectOf6 = TraceAspect.aspectOf();
        aspectOf6.beforeClick(adjc);
        if (mBinding == null || mPresenter == null) {
            return;
        }
        UploadToolData toolData = DataBaseManager.getInstance().getTools();

        if (toolData.getWand() <= 0) {
            Analytics.sendEvent("analytics_co20_1");
            mPresenter.showRewardToolDialog("SHOW_CLICK_WAND");
        } else {
            mBinding.colorCanvas.touchView.setToolFunction(ToolEnum.WAND);
            Analytics.sendEvent("analytics_co8_1");
        }
    }

    /**
     * Runs once the last region is painted. It places the like/hate bar 150 dp above the picture's
     * bottom edge, slides the bottom panel off screen and reveals the done button. It also sends
     * completion analytics, updates badges, daily tasks and the daily finish count, grants package
     * coins, and shows the draw time. The touch view is hidden, so no further painting is
     * possible.
     */
    public void onPictureFinished() {
        if (mBinding == null || mPresenter == null) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                ((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.getRoot()
                        .getLayoutParams();
        PixelCanvasController helper = mPresenter.viewHelper;
        // The picture's bottom on screen is translateY + frameIndex × scaleY. With translateY 200,
        // frameIndex 400 and scaleY 2, that is 1000. At density 3 the bar's top margin becomes
        // 1000 - (int) 450.5 = 550.
        float bottomHeight = helper.gameData.frameIndex * helper.getScaleY();
        int pictureBottom = (int) (helper.getTranslateY() + bottomHeight);
        params.topMargin =
                pictureBottom - (int) (getResources().getDisplayMetrics().density * 150.0F + 0.5F);
        ((ActivityNewColorBinding) mBinding).colorLikeOrHateLayout.getRoot().setLayoutParams(params);
        DebugLog.logWithTag("dlog",
                "mBinding.colorLikeOrHateLayout.likeOrHate " + "topMargin = " + params.topMargin);

        if (mBinding != null) {
            // Moving the panel by its full measured height hides it. color_change_back recognises
            // this position later.
            float dragDistance = ((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel.getMeasuredHeight();
            dragDistance *= 1;
            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel,
                            "translationY", dragDistance);
            animator.setDuration(1000);
            // BottomPanelListener gets this activity so it can react when the slide ends.
            animator.addListener(new BottomPanelListener(this));
            animator.start();
        }
        // The done button, hidden at load while nothing was coloured, leads on to the share screen.
        ((ActivityNewColorBinding) mBinding).colorTop.save.setVisibility(View.VISIBLE);
        ((ActivityNewColorBinding) mBinding).colorTop.save.playAnimation();

        if (mPresenter != null) {
            String originPath = mPresenter.originalPath;
            // Jigsaw pieces check whether this finish completed the set.
            if (originPath.contains("jigsaw")) {
                long artWorksFinishedCount =
                        DataBaseManager.getInstance().getJigsawArtWorksFinishedCount(originPath);
                DebugLog.logWithTag("dlog", "artWorksFinishedCount = " + artWorksFinishedCount);
                // Exactly 3 finished artworks marks the jigsaw as complete. Each badge task is
                // then stopped and the jigsaw name is tracked.
                if (artWorksFinishedCount == 3) {
                    jigsawFinished = true;

                    if (observerHolder.items != null) {
                        for (Badge adStatsEntity :
                                observerHolder.items) {
                            adStatsEntity.getTask().onStop();
                        }
                    }
                    analytics.AnalyticsEvents.trackJigsawPicEvent("analytics_ji32",
                            ExploreJigsawItem.convertJigsawSmallPath2JigsawName(originPath));
                }
            }
        }

        if (mPresenter != null) {
            String originPath = mPresenter.originalPath;
            analytics.AnalyticsEvents.trackPicEvent("analytics_ap1", originPath);
            // The result of isHideComplete starts as showGuide. Most special sources below clear
            // it again.
            boolean canGetPremium = AppLog.isHideComplete(MyApp.appContext);

            if (analyticsFun != null) {
                // top30 is reset here. It is set again by an analytics_ex_4_f or analytics_to5
                // entry, and the daily-task step below reads it.
                analyticsFun.top30 = false;
                // Matching keys are copied out before any event is sent. Each loop has its own
                // try, so a bad entry only stops the loop it is in.
                ArrayList<Pair> cacheList = new ArrayList<>();
                try {
                    for (String key : analyticsFun.cache.keySet()) {
                        if (key.startsWith("analytics_")) {
                            DebugLog.logWithTag("dlog", "analyticsCache key " + key);
                            cacheList.add(new Pair(key, (String) analyticsFun.cache.get(key)));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (cacheList.size() > 0) {
                        for (Pair pair : cacheList) {
                            switch ((String) pair.first) {
                                case "analytics_ex_2_f":
                                case "analytics_ex_3_f":
                                case "analytics_ex_6_F":
                                case "analytics_ex_4_1_f":
                                case "analytics_ne6_F":
                                    analytics.AnalyticsEvents.trackExploreEvent((String) pair.first);
                                    break;
                                case "analytics_ex_4_f":
                                    analyticsFun.top30 = true;
                                    analytics.AnalyticsEvents.trackExploreEvent((String) pair.first);
                                    break;
                                case "analytics_ji30_f":
                                    analytics.AnalyticsEvents.trackJigsawPicEvent("analytics_ji31",
                                            (String) pair.second);
                                    break;
                                case "analytics_ne3":
                                case "analytics_ne5":
                                case "analytics_ne8_F":
                                    analytics.AnalyticsEvents.trackNewEvent((String) pair.first);
                                    break;
                                case "analytics_da3_F":
                                    analytics.AnalyticsEvents.trackDailyEvent((String) pair.first, (String) pair.second);
                                    break;
                                case "analytics_da5_F":
                                    // The value is either path or path#flag. Two parts mark a
                                    // prefab picture, and only that case also sends
                                    // daily_lockpic_complete.
                                    String startBy = (String) pair.second;
                                    String[] s = startBy.split("#");

                                    boolean isPrefabs = false;
                                    String originalPath = "";
                                    if (s.length == 1) {
                                        originalPath = s[0];
                                    } else if (s.length == 2) {
                                        originalPath = s[0];
                                        isPrefabs = true;
                                    }
                                    switch ((String) pair.first) {
                                        case "analytics_da5_F":
                                            Analytics.sendEvent("explore_pic_complete", "daily_detail");
                                            if (isPrefabs) {
                                                Analytics.sendEvent("daily_lockpic_complete",
                                                        analytics.AnalyticsEvents.getFileBaseName(originalPath));
                                            }
                                            break;
                                    }
                                    break;
                                case "analytics_bo22_f":
                                    analytics.AnalyticsEvents.trackBonusPicEvent((String) pair.first, (String) pair.second, null);
                                    break;
                                case "analytics_bo23_f":
                                    // bo23 values hold two #-separated parts, passed on as the
                                    // reward fields. A value without # throws, and the catch ends
                                    // the loop.
                                    String[] rewardResult = ((String) pair.second).split("#");
                                    analytics.AnalyticsEvents.trackBonusPicEvent((String) pair.first, rewardResult[0], rewardResult[1]);
                                    break;
                                case "analytics_h3":
                                    Analytics.sendEvent("home_pic_complete");
                                    break;
                                case "analytics_re1":
                                    Analytics.sendEvent("recommend_complete",
                                            analytics.AnalyticsEvents.getParentFolderName((String) pair.second) +
                                                    "_" +
                                                    analytics.AnalyticsEvents.getFileBaseName((String) pair.second));
                                    break;
                                case "analytics_ad3":
                                    analytics.AnalyticsEvents.trackAdEvent((String) pair.first, (String) pair.second);
                                    break;

                                case "analytics_ta3":
                                    String unlock = (String) pair.second;
                                    // The part after # is passed first and the part before #
                                    // second.
                                    String[] parametersArray = unlock.split("#");
                                    analytics.AnalyticsEvents.trackTabEvent((String) pair.first, parametersArray[1],
                                            parametersArray[0]);
                                    break;
                                case "analytics_da10":
                                    String data = (String) pair.second;
                                    // Only the part after # is used.
                                    String[] values = data.split("#");

                                    analytics.AnalyticsEvents.trackDailyMonthEvent((String) pair.first, values[1]);
                                    break;
                                case "analytics_to3":
                                case "analytics_to3_1":
                                    com.melritor.common.AnalyticsManager.analyticsTop((String) pair.first, null, -1);
                                    break;
                                case "analytics_to5":
                                    analyticsFun.top30 = true;
                                    String dataParameters = (String) pair.second;
                                    String[] array = dataParameters.split("#");
                                    // to5 values have the form name#number, with the number parsed
                                    // as an int. For example, a#12 gives a and 12.
                                    com.melritor.common.AnalyticsManager.analyticsTop("analytics_to5", array[0],
                                            Integer.parseInt(array[1]));
                                    break;
                            }
                        }
                        cacheList.clear();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    e.printStackTrace();
                }
            }

            // PictureFinishEvent is posted only for sources not cleared below. create, package,
            // town, pintu, dailynew, mystery, the task folder and jigsaw all clear it. The checks
            // run in order, so a path containing several markers takes the first one that matches.
            boolean showGuide = canGetPremium;
            if (originPath.contains("create")) {
                Analytics.sendEvent("diy_complete");
                showGuide = false;
            } else if (originPath.contains("package")) {
                Analytics.sendEvent("PackPic_complete", analytics.AnalyticsEvents.getParentFolderName(originPath) +
                        "_" + analytics.AnalyticsEvents.getFileBaseName(originPath));
                showGuide = false;
            } else if (originPath.contains("town")) {
                Analytics.sendEvent("intown_pic_complete", analytics.AnalyticsEvents.getFileBaseName(originPath));
                showGuide = false;
            } else if (originPath.contains("bonus_invited")) {
                Analytics.sendEvent("invite_newpic_complete");
            } else if (originPath.contains("pintu")) {
                Analytics.sendEvent("newjigsaw_s_complete");
                showGuide = false;
            } else if (originPath.contains("dailynew")) {
                // Daily-new pictures send the reward event only for paths listed in
                // AnaTestRewardList.
                DebugLog.logWithTag("dlog", "finishAnalytics all Size = " +
                        DailyNewBean.AnaTestRewardList.size() + "  mOriginalPath = " + mPresenter.originalPath);
                if (DailyNewBean.AnaTestRewardList.contains(mPresenter.originalPath)) {
                    Analytics.sendEvent("daily_rewardpic_comp", analytics.AnalyticsEvents.getFileBaseName(mPresenter.originalPath));
                }
                showGuide = false;
            } else if (originPath.contains("vip")) {
                Analytics.sendEvent("vipPic_complete", analytics.AnalyticsEvents.getFileBaseName(mPresenter.originalPath));
            } else if (originPath.contains("mystery")) {
                showGuide = false;
            } else if (originPath.contains(DataFiles.taskFolder)) {
                showGuide = false;
            } else if (originPath.contains("jigsaw")) {
                showGuide = false;
            }

            // The event carries the finished path to listeners on the bus.
            if (showGuide) {
                EventBusManager.getInstance().post(new BaseAllCategoryFragment.PictureFinishEvent(originPath));
            }

            // Set only by setViewHelper on the first screen of a first app start.
            if (firstClickFlag) {
                Analytics.sendEvent("new_firstclick_comp", analytics.AnalyticsEvents.getParentFolderName(originPath) +
                        "_" + analytics.AnalyticsEvents.getFileBaseName(originPath));
            }

            // Tab index 0 also tracks "new_completePic_tab". Index 1 tracks "complete_second", but
            // only on a first start.
            // The home screen's selected tab (-1 when the home screen is not open).
            int categoryIndex = -1;
            // Scans the activity stack; if several MainBonusActivity instances are open, the last
            // one found supplies the tab.
            ActivityStack stack = ActivityStack.InstanceHolder.instance;
            for (int i = 0; i < stack.getActivitySize(); i++) {
                Activity stacked = stack.getActivityAt(i);
                if (stacked instanceof MainBonusActivity) {
                    categoryIndex = ((MainBonusActivity) stacked).currentTabIndex;
                }
            }
            if (categoryIndex == 0) {
                Analytics.sendEvent("new_completePic_tab", analytics.AnalyticsEvents.getParentFolderName(originPath));
            }

            if (MainBonusActivity.firstOpenApp && categoryIndex == 1) {
                Analytics.sendEvent("complete_second");
            }
        }

        ((ActivityNewColorBinding) mBinding).completeTitle.setAlpha(0);
        ((ActivityNewColorBinding) mBinding).completeTitle.setVisibility(View.VISIBLE);
        ((ActivityNewColorBinding) mBinding).completeTitle.animate().alpha(1).setDuration(800).
                setListener(null);
        setCompleteViewsVisibility(View.GONE);

        ((ActivityNewColorBinding) mBinding).finishAnimation.setVisibility(View.VISIBLE);

        ((ActivityNewColorBinding) mBinding).finishAnimation.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The finish animation starts at speed 1.6 and drops to 1.0 when an update reads
                // frame 35. If the updates skip frame 35, the speed stays at 1.6.
                if (((ActivityNewColorBinding) mBinding).finishAnimation.getFrame() == 35) {
                    ((ActivityNewColorBinding) mBinding).finishAnimation.setSpeed(1.0f);
                }
            }
        });
        // With music on, sound 2 plays as the finish animation starts.
        if (colorMusic) {
            ((ActivityNewColorBinding) mBinding).finishAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    SoundPlayer.SingletonHolder.INSTANCE.play(2);
                }
            });
        }
        ((ActivityNewColorBinding) mBinding).finishAnimation.setSpeed(1.6f);
        ((ActivityNewColorBinding) mBinding).finishAnimation.playAnimation();

        // Daily tasks and the follow-up events below need both taskManager and the presenter.
        if (taskManager != null) {
            if (mPresenter != null) {
                String originPath = mPresenter.originalPath;
                // analyticsFun is dereferenced here without a null check whenever taskManager and
                // mPresenter are set.
                if (analyticsFun.top30) {
                    originPath = originPath + "top30";
                }

                UserTask task = taskManager.userTask;
                if (task != null && LifecycleExtensionsKt.isNotEmpty(task.mDayTasks)) {
                    for (ITask iTask : taskManager.userTask.mDayTasks) {
                        iTask.taskImageFinish(taskManager.userTask, originPath);
                    }
                }
                // keyUser_complete is sent only for a cached profile that has a non-empty user
                // type.
                if (!TextUtils.isEmpty(originPath)) {
                    UserProfile userProfile = BaseLoginPresenter.loadCachedProfile();
                    if (userProfile != null) {
                        if (!TextUtils.isEmpty(userProfile.getUserType())) {
                            Analytics.sendEvent("keyUser_complete", analytics.AnalyticsEvents.getParentFolderName(originPath));
                        }
                    }
                }

                if (originPath.contains("mystery")) {
                    Analytics.sendEvent("MysteryBox_comp",
                            analytics.AnalyticsEvents.getFileBaseName(mPresenter.originalPath));
                }
            }
        }

        if (((ActivityNewColorBinding) mBinding).colorCanvas.mysteryView.getVisibility() == View.VISIBLE) {
            ((ActivityNewColorBinding) mBinding).colorCanvas.mysteryView.setVisibility(View.GONE);
        }
        ((ActivityNewColorBinding) mBinding).colorCanvas.touchView.setVisibility(View.GONE);

        // Every badge task gets the finished path.
        AchieveState checker = observerHolder;
        String finishedPath = mPresenter.originalPath;
        ArrayList<Badge> observers = checker.items;
        if (observers != null) {
            for (Badge listener : observers) {
                listener.getTask().onEvent(finishedPath);
            }
        }

        // FINISHED_COUNT counts the pictures finished on the same day. When daysBetween the last
        // finish and now is above 0, it restarts at 1; otherwise it goes up by one. For example, 3
        // earlier today becomes 4. The finish time is stored every time.
        int finishCount = PreferenceUtils.getInt(MyApp.instance,
                "FINISHED_COUNT", 0);
        long lastFinishTime = PreferenceUtils.getLong(MyApp.instance,
                "LAST_FINISH_TIME");

        long currentTime = System.currentTimeMillis();
        boolean moreThanOneDay = app.util3.DateUtils.daysBetween(lastFinishTime, currentTime) > 0;
        if (moreThanOneDay) {
            finishCount = 1;
        } else {
            finishCount++;
        }

        PreferenceUtils.putInt(MyApp.instance,
                "FINISHED_COUNT", finishCount);
        PreferenceUtils.putLong(MyApp.instance, "LAST_FINISH_TIME", currentTime);

        // The long-press guide is shown by default. Once any liked item exists, it is switched off
        // for good.
        boolean showLongPressGuide = TabPrefs.getInstance().store.getSharedPreferences()
                .getBoolean("long_press_guide", true);
        if (DataBaseManager.getInstance().getLikeList().size() > 0) {
            showLongPressGuide = false;
            TabPrefs.getInstance().store.enqueue(false, "long_press_guide");
        }
        // An Integer.MAX_VALUE event goes out on the bus after every finish.
        EventBusManager.getInstance()
                .post(Integer.MAX_VALUE);
        if (showLongPressGuide) {
            DebugLog.logWithTag("dlog", "send LONG_PRESS_GUIDE_MSG");
            EventBusManager.getInstance()
                    .post("long_press_guide_msg");
        }

        // The bitmap is saved before the coin reward is worked out.
        mPresenter.saveBitmapNotNotify();
        int packageCount = 0;
        // DIY pictures (create) earn no package coins.
        if (mPresenter.viewHelper != null && !mPresenter.originalPath.contains("create")) {
            int duration = mPresenter.viewHelper.gameData.dragStartY;
            if (duration < 60 * 60) {
                packageCount = 1;
            } else if (duration < 80 * 80) {
                packageCount = 2;
            } else if (duration < 90 * 90) {
                packageCount = 4;
            } else {
                packageCount = 5;
            }
        }

        if (packageCount > 0) {
            boolean showRewardVip =
                    CommonAdUmManager.Companion.getInstance().isDoubleReward();
            // With double reward on, the count doubles; for example, 4 coins become 8.
            final int finalPackageCount = showRewardVip ? packageCount * 2 : packageCount;
            // The coin lottie json is read from assets on an io thread, and {$} is replaced with
            // the count. It is then played on the main thread. The coins are credited only when
            // that main-thread step runs, and nothing runs after DESTROY. If reading fails, the
            // json is an empty string.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) {
                    InputStreamReader is = null;
                    BufferedReader reader = null;
                    String result = "";
                    try {
                        is = new InputStreamReader(
                                MyApp.appContext.getResources().getAssets()
                                        .open("package_coin.json"));
                        reader = new BufferedReader(is);
                        String line = "";
                        StringBuilder sb = new StringBuilder();
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }

                        result = sb.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (reader != null) {
                                reader.close();
                            }
                            if (is != null) {
                                is.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // For example, a count of 2 turns every {$} in the json into +2.
                    String text = result.replace("{$}", "+" + finalPackageCount);
                    emitter.onNext(text);
                    emitter.onComplete();
                }
            })
                    .compose(LifecycleExtensionsKt.bindActivityEvent(this, ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(String json) throws Exception {
                            ((ActivityNewColorBinding) mBinding).packageCoin.setVisibility(View.VISIBLE);
                            ((ActivityNewColorBinding) mBinding).packageCoin.setFontAssetDelegate(
                                    new NewColorFontProvider());
                            ((ActivityNewColorBinding) mBinding).packageCoin.setAnimationFromJson(json, null);
                            ((ActivityNewColorBinding) mBinding).packageCoin.playAnimation();
                            // The coins are credited together with the animation, so both happen
                            // or neither does.
                            DataBaseManager.getInstance().buyPackageImg(finalPackageCount);
                        }
                    }).subscribe();
        }

        DataBaseManager.getInstance().getUserBehaviorManger().plusArtWorkCount();
        DataBaseManager.getInstance().updateUserInvitedComplete();

        if (mPresenter != null) {
            if (mBinding != null) {
                // hitCount is read as milliseconds. Hours are ms / 3 600 000 and minutes the rest
                // / 60 000, with seconds dropped. For example, 5 430 000 ms gives 1 h 30 min.
                int duration = mPresenter.viewHelper.gameData.hitCount;
                int hour = duration / (60 * 60 * 1000);
                int minut = (duration - (hour * 60 * 60 * 1000)) /
                        (60 * 1000);
                String durationStr =
                        String.format(getString(R.string.pixel_draw_duration), String.valueOf(hour),
                                String.valueOf(minut));
                // [icon] is a placeholder covered by the 13 × 13 timer image span. Only the text
                // after it is coloured.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("[icon]");

                IconSpan imageSpan =
                        new IconSpan(
                                MyApp.appContext, R.drawable.timer_logo, 13, 13, 0);
                imageSpan.adjustBaseline = true;
                int iconLength = stringBuilder.length();
                stringBuilder.setSpan(imageSpan, 0, iconLength,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append("  ").append(durationStr);
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#E829AA")),
                        iconLength, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((ActivityNewColorBinding) mBinding).drawDuration.setVisibility(View.VISIBLE);
                ((ActivityNewColorBinding) mBinding).drawDuration.setText(stringBuilder);
            }
        }
    }

    /**
     * Returns an empty string when there is no presenter, never null.
     */
    public String getOriginalPath() {
        if (mPresenter != null) {
            return mPresenter.originalPath;
        }
        return "";
    }

    /**
     * Back button. A user with no finished artworks who leaves an unfinished picture sees a
     * one-time leave-reason dialog instead. On a first app start, leaving a large DIY picture
     * below 30% progress shows the wheel once, without effect, and the screen stays. Otherwise the
     * screen leaves through handleBackAction.
     */
    @ClickTrace
    public void topBack(View view) {
        JoinPoint adjc =
                Factory.makeJP(NewColorActivity.topBackPoint, this, this, view);
        TraceAspect aspectOf7 = TraceAspect.aspectOf();
        aspectOf7.beforeClick(adjc);
        // The leave-reason dialog needs zero finished artworks, an unfinished picture and the
        // leave_reason preference still true.
        long artworksCount = DataBaseManager.getInstance().getAllArtworksFinishedCount();
        if (artworksCount == 0) {
            if (mPresenter != null) {
                PixelCanvasController helper = mPresenter.viewHelper;
                if (helper != null) {
                    if (!helper.finished) {
                        // leave_reason is true by default and is cleared before the dialog is
                        // shown, so the dialog appears once per install.
                        boolean reasonForLeave = PreferenceUtils.getBoolean(MyApp.instance, "leave_reason", true);
                        if (reasonForLeave) {
                            PreferenceUtils.putBoolean(MyApp.instance, "leave_reason", false);
                            MaterialDialog dialog = AppLog.createDialog(this,
                                    R.layout.dialog_reason_for_leaving_layout, 286.0F);
                            // Only the close button or a reason closes the dialog. Close keeps the
                            // user on the screen.
                            dialog.setCanceledOnTouchOutside(false);
                            View contentView = dialog.getCustomView();

                            if (contentView != null) {
                                View closeView = contentView.findViewById(R.id.close);
                                closeView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                ViewGroup contentGroup = (ViewGroup) contentView;
                                // The first two children are not reason items.
                                for (int i = 2; i < contentGroup.getChildCount(); i++) {
                                    View radioButton = contentGroup.getChildAt(i);
                                    radioButton.setOnTouchListener(new ScaleTouchListener(0.96f));
                                    // index - 2 is the reason number that is sent. The child at 2
                                    // is reason 0 and opens the guide instead of leaving. Children
                                    // 3 and 6 (reasons 1 and 4) leave and, for non-DIY pictures,
                                    // post try_creating_DIY_pics. The other reasons just leave.
                                    final int index = i;
                                    radioButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            Analytics.sendEvent("leave_reason",
                                                    String.valueOf(index - 2));

                                            if (index == 2) {
                                                AppLog.showGuideDialog((FragmentActivity) NewColorActivity.this,
                                                        (DialogInterface.OnDismissListener) null);
                                            } else if (index == 3 || index == 6) {
                                                handleBackAction();
                                                if (!mPresenter.originalPath.contains(
                                                        "create")) {
                                                    LogUtil.postMessage("try_creating_DIY_pics", null,
                                                            EventBusManager.getInstance());
                                                }
                                            } else {
                                                handleBackAction();
                                            }
                                        }
                                    });
                                }
                            }

                            Analytics.sendEvent("leave_show");
                            dialog.show();
                            // The screen stays open after the dialog is shown; it leaves only
                            // through a reason tap.
                            return;
                        }
                    }
                }
            }
        }

        // Needs a first app start, a DIY picture with at least 70 rows, progress below 30, and
        // DIY_NEW_CREATE still unset. The flag is set before the wheel shows, so this happens
        // once.
        boolean showDiyToast = false;
        if (MainBonusActivity.firstOpenApp && mPresenter != null &&
                mBinding != null && mPresenter.viewHelper != null &&
                mPresenter.originalPath.contains("create") && mPresenter.viewHelper.gameData.rows >= 70 &&
                ((ActivityNewColorBinding) mBinding).colorProgress.getPercent() < 30 &&
                !PreferenceUtils.getBoolean(MyApp.instance, "DIY_NEW_CREATE", false)) {
            PreferenceUtils.putBoolean(MyApp.instance, "DIY_NEW_CREATE", true);
            showDiyToast = true;
            showDiySecondReward(false);
        }

        // When the wheel was shown, the screen stays, and the user has to press back again to
        // leave.
        if (!showDiyToast) {
            handleBackAction();
        }
    }

    /**
     * Main setup once the presenter delivers the canvas controller. It shows the panels, registers
     * the canvas layers as helper listeners and fills the colour list. It also wires the DIY
     * reward button, tool labels, first-run guides, title offsets, progress and the colour-change
     * controls. A null helper does nothing.
     */
    @Override
    public void setViewHelper(PixelCanvasController helper) {
        if (helper != null) {
            if (mPresenter == null) {
                return;
            }
            if (mBinding == null) {
                return;
            }
            ((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel.setVisibility(View.VISIBLE);
            ((ActivityNewColorBinding) mBinding).colorTop.topLayout.setVisibility(View.VISIBLE);

            // The helper keeps a reference to the activity, so its callbacks can reach the methods
            // below.
            helper.setActivity(this);
            // The touch view gets the tool buttons and the adapter through a ColorPanel;
            // resetToolFunction later reads the buttons back from it.
            mBinding.colorCanvas.touchView.setTouchTarget(
                    new ColorPanel(mBinding.colorBottom.bomb,
                            mBinding.colorBottom.bucket, finishAdapter, mBinding.colorBottom.tip,
                            mBinding.colorBottom.wand));
            // Listeners are added in this order: base, numbers, background, colour and grid, then
            // the optional mystery and hint layers, then touch, preview window, magnifier and tool
            // effects.
            helper.addListener(((ActivityNewColorBinding) mBinding).colorCanvas.baseView);
            helper.addListener(((ActivityNewColorBinding) mBinding).colorCanvas.numberView);
            helper.addListener(((ActivityNewColorBinding) mBinding).colorCanvas.bgView);
            helper.addListener(((ActivityNewColorBinding) mBinding).colorCanvas.colorView);
            helper.addListener(((ActivityNewColorBinding) mBinding).colorCanvas.gridView);

            // Only an unfinished mystery picture gets the mystery layer and the preview window.
            if (mPresenter.originalPath.contains("mystery")) {
                if (!helper.finished) {
                    Analytics.sendEvent("MysteryBox_click",
                            analytics.AnalyticsEvents.getFileBaseName(mPresenter.originalPath));
                    ((ActivityNewColorBinding) mBinding).colorCanvas.mysteryView.setVisibility(View.VISIBLE);
                    ((ActivityNewColorBinding) mBinding).colorCanvas.preWindowView.setShowPreWindowEnable(true);
                    helper.addListener(((ActivityNewColorBinding) mBinding).colorCanvas.mysteryView);
                }
            }

            // Without hints, the hint view is hidden and never registered.
            if (AppLog.isHintEnabled(this)) {
                helper.addListener(((ActivityNewColorBinding) mBinding).colorCanvas.hintView);
            } else {
                ((ActivityNewColorBinding) mBinding).colorCanvas.hintView.setVisibility(View.GONE);
            }
            helper.addListener(((ActivityNewColorBinding) mBinding).colorCanvas.touchView);
            helper.addListener(((ActivityNewColorBinding) mBinding).colorCanvas.preWindowView);
            helper.addListener(((ActivityNewColorBinding) mBinding).colorCanvas.magnifierView);
            helper.addListener(((ActivityNewColorBinding) mBinding).colorCanvas.toolEffectView);

            // The list is set up only when the board has a visibleTiles list.
            ArrayList<PaintTile> unColoredEntities = helper.gameData.visibleTiles;
            if (unColoredEntities != null) {
                finishAdapter.bindToRecyclerView(((ActivityNewColorBinding) mBinding).colorBottom.colorRecycler);
                ((ActivityNewColorBinding) mBinding).colorBottom.colorRecycler.setLayoutManager(layoutManager);
                ((ActivityNewColorBinding) mBinding).colorBottom.colorRecycler.addItemDecoration(itemDecoration);
                // The helper receives the list's selection events. Position 0 is selected first,
                // and createAdapterData then switches to the coloured tiles if nothing is left
                // uncoloured.
                finishAdapter.selectListener = helper;
                finishAdapter.setNewData(unColoredEntities);
                finishAdapter.selectPosition(0);
                createAdapterData();
            }

            if (mBinding != null && mPresenter != null) {
                ((ActivityNewColorBinding) mBinding).colorBottom.tip.setOnTouchListener(new ScaleTouchListener());
                ((ActivityNewColorBinding) mBinding).colorBottom.bucket.setOnTouchListener(new ScaleTouchListener());
                ((ActivityNewColorBinding) mBinding).colorBottom.bomb.setOnTouchListener(new ScaleTouchListener());
                // The finish listener gets this activity and the binding.
                finishAdapter.setFinishListener(new app.share.NewColorActivity$initListeners$1(this, (ActivityNewColorBinding) mBinding));

                CreateReward createReward = mPresenter.createReward;

                // For DIY pictures, the reward button is pointed at the goal that is still open.
                if (createReward != null &&
                        mPresenter.originalPath.contains("create")) {
                    BoardState colorPageInfo = mPresenter.viewHelper.gameData;
                    ArrayList<PaintRegion> list = colorPageInfo.activeCells;
                    if (list != null && list.size() != 0) {
                        // Progress is dragStartX over the number of active cells; for example, 300
                        // of 1000 gives 0.3. Below firstRewardProgress on an unfinished page, the
                        // button hints at the first goal. Otherwise it shows the second goal's
                        // message.
                        float percent = colorPageInfo.dragStartX * 1.0f / list.size();

                        if (percent < createReward.firstRewardProgress && !colorPageInfo.finished) {
                            ((ActivityNewColorBinding) mBinding).diyReward.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((ActivityNewColorBinding) mBinding).diyTipText.setText(
                                            R.string.diy_progress_click_toast1);
                                    showDiyTipDialog();
                                }
                            });
                        } else {
                            ((ActivityNewColorBinding) mBinding).diyReward.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String text = getString(R.string.diy_progress_click_toast2);
                                    text = String.format(text, createReward.secondRewardProgressMsg);
                                    ((ActivityNewColorBinding) mBinding).diyTipText.setText(text);
                                    showDiyTipDialog();
                                }
                            });
                        }
                    }
                }
            }
            updateToolCountText();

            if (mBinding != null) {
                // First ever open: again_open_edit is set, the guide is shown, and when it closes
                // the enlarge guide starts with touches intercepted. Later opens show the enlarge
                // guide only while no artwork exists at all.
                boolean again_open_edit = TabPrefs.getInstance().store.getSharedPreferences()
                        .getBoolean("again_open_edit", false);
                if (!again_open_edit) {
                    TabPrefs.getInstance().store.enqueue(true, "again_open_edit");
                    AppLog.showGuideDialog(this, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            mBinding.colorCanvas.touchView.setGuideInterceptor(
                                    true);
                            ((ActivityNewColorBinding) mBinding).enlargeGuide.setVisibility(View.VISIBLE);
                            Analytics.sendEvent("newUser_enlarge");
                            ((ActivityNewColorBinding) mBinding).enlargeGuide.playAnimation();
                        }
                    });
                } else {
                    long artWorksCount = DataBaseManager.getInstance().getAllArtworksCount();
                    if (artWorksCount == 0) {
                        mBinding.colorCanvas.touchView.setGuideInterceptor(true);
                        ((ActivityNewColorBinding) mBinding).enlargeGuide.setVisibility(View.VISIBLE);
                        Analytics.sendEvent("newUser_enlarge");
                        ((ActivityNewColorBinding) mBinding).enlargeGuide.playAnimation();
                    }
                }

                // pendingIds decides whether the done button is visible from the start.
                if (helper.gameData.pendingIds.size() > 0) {
                    ((ActivityNewColorBinding) mBinding).colorTop.save.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityNewColorBinding) mBinding).colorTop.save.setVisibility(View.GONE);
                }
            }

            // The bonus animation plays once, and BonusAnimListener follows its playback.
            if (mBinding != null) {
                ((ActivityNewColorBinding) mBinding).bonusAnimation.setRepeatCount(0);
                ((ActivityNewColorBinding) mBinding).bonusAnimation.addAnimatorListener(
                        new BonusAnimListener(this));
            }

            if (mBinding != null) {
                Paint paint = ((ActivityNewColorBinding) mBinding).completeTitle.getPaint();
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Line height is ceil(descent - top) + 2 px; for example, top -40.2 and descent
                // 10.5 give 51 + 2 = 53. The title height, its top margin and the duration line
                // height are added up and handed to the helper as titleOffset.
                int titleHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.top) + 2;
                ConstraintLayout.LayoutParams titleLayoutParams =
                        (ConstraintLayout.LayoutParams) ((ActivityNewColorBinding) mBinding).completeTitle.getLayoutParams();

                paint = ((ActivityNewColorBinding) mBinding).drawDuration.getPaint();
                fontMetrics = paint.getFontMetrics();
                int durationHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.top) + 2;
                DebugLog.logWithTag("dlog",
                        "initCompleteTitle " + "height = " + titleHeight + " lp.topMargin = " +
                                titleLayoutParams.topMargin + " durationHeight = " + durationHeight);

                if (mPresenter != null) {
                    // titleOffsetChanged is reset together with the new offset.
                    mPresenter.viewHelper.titleOffset = titleHeight + titleLayoutParams.topMargin
                            + durationHeight;
                    mPresenter.viewHelper.titleOffsetChanged = false;
                }

                paint = ((ActivityNewColorBinding) mBinding).completeTitle.getPaint();
                // Same estimated gradient as the reward title: text size times character count,
                // stops at 10% and 70%.
                float RewardTitleTextWidth = paint.getTextSize() * ((ActivityNewColorBinding) mBinding)
                        .completeTitle.getText().length();
                Shader shader = new LinearGradient(0, 0, RewardTitleTextWidth, 0,
                        new int[]{Color.parseColor("#FF1EB2"), Color.parseColor("#440EDE")},
                        new float[]{0.1f, 0.7f}, Shader.TileMode.CLAMP);
                paint = ((ActivityNewColorBinding) mBinding).completeTitle.getPaint();
                paint.setShader(shader);
                ((ActivityNewColorBinding) mBinding).completeTitle.invalidate();
            }

            ((ActivityNewColorBinding) mBinding).colorBottom.fastColor.setVisibility(View.GONE);

            setCompleteViewsVisibility(View.VISIBLE);

            // The progress bar is filled from the saved board, so a resumed picture starts at its
            // real progress.
            BoardState colorInfo = helper.gameData;
            if (colorInfo != null) {
                ArrayList<PaintRegion> regions = colorInfo.activeCells;
                if (regions != null) {
                    onProgressChanged(colorInfo.dragStartX, regions.size());
                }
                // Only the first screen opened in the process decides. firstClickRecorded takes
                // the value of firstOpenApp, so new_firstclick is sent only on a first app start.
                // Otherwise the flag is set true, and this block never runs again.
                if (!firstClickRecorded) {
                    firstClickRecorded = MainBonusActivity.firstOpenApp;

                    if (firstClickRecorded) {
                        firstClickFlag = true;
                        String originPath = colorInfo.name;
                        Analytics.sendEvent("new_firstclick",
                                analytics.AnalyticsEvents.getParentFolderName(originPath) + "_" +
                                        analytics.AnalyticsEvents.getFileBaseName(originPath));
                    } else {
                        firstClickRecorded = true;
                    }
                }
            }

            // Read here and used by the finish callbacks and the finish animation.
            colorMusic = PreferenceUtils.getBoolean(MyApp.instance, "COLOR_MUSIC", false);

            if (mBinding != null && mPresenter != null) {
                String originPath = mPresenter.originalPath;
                // Town, pintu and fancy_ pictures hide colour change. Others connect the bar, the
                // picker and the analytics callbacks, and choose the ad icon or the plain icon by
                // checkDailyFree(false).
                if (originPath.contains("town") || originPath.contains("pintu")
                || originPath.contains("fancy_")) {
                    mBinding.colorBottom.colorChangeLayout.setVisibility(View.GONE);
                } else {
                    mBinding.colorBottom.colorPickView.setColorChange(mBinding.colorBottom.colorBarView);
                    ((ActivityNewColorBinding) mBinding).colorBottom.colorBarView.setColorListener(this);
                    ((ActivityNewColorBinding) mBinding).colorBottom.colorBarView.setColorAnalytics(this);
                    ((ActivityNewColorBinding) mBinding).colorBottom.colorPickView.setColorAnalytics(this);
                    if (mPresenter.checkDailyFree(false)) {
                        ((ActivityNewColorBinding) mBinding).colorBottom.colorChangeExpand.setImageResource(
                                R.drawable.color_pick_ad);
                    } else {
                        ((ActivityNewColorBinding) mBinding).colorBottom.colorChangeExpand.setImageResource(
                                R.drawable.color_pick);
                    }
                    ((ActivityNewColorBinding) mBinding).colorBottom.colorChangeDrag.setPickDragListener(up -> {
                        // Dragging the handle does nothing while checkDailyFree(false) is true. Up
                        // opens the panel and down closes it, each only when the panel is not
                        // already in that state.
                        if (mPresenter.checkDailyFree(false)) {
                            return;
                        }
                        if (up) {
                            if (!colorChangeExpanded) {
                                onColorChangeExpand(((ActivityNewColorBinding) mBinding).colorBottom.colorChangeDrag);
                            }
                        } else {
                            if (colorChangeExpanded) {
                                onColorChangeExpand(((ActivityNewColorBinding) mBinding).colorBottom.colorChangeDrag);
                            }
                        }
                    });
                }
            }
            DebugLog.logWithTag("dlog", "activity load data end1");
            ((ActivityNewColorBinding) mBinding).colorCanvas.bgView.invalidate();
            // For users who are not ad-free and have promo enabled, a promo view is added to the
            // ad container; its button opens a fixed address through AppLog.openUrl.
            if (!MyApp.isAdFree() && CommonAdUmManager.Companion.getInstance()
                    .isPromoEnabled()) {
                View drinkContent = LayoutInflater.from(this).inflate(R.layout.banner_drink_layout,
                        null);
                bindClick(drinkContent.findViewById(R.id.drinkDown), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppLog.openUrl(NewColorActivity.this,
                                "https://play.google.com/store/apps/details?id=com.example" +
                                        ".promo&hl=en");
                    }
                });
                ((ActivityNewColorBinding) mBinding).adContainer.addView(drinkContent);
            }
        }
    }

    /**
     * Applies a colour from the picker to the selected tile. It only works while the finger tool
     * is active; an armed bomb, bucket or wand blocks it. Daily tasks hear of the change. The
     * first change on this screen also resets the badge tasks once.
     */
    @Override
    public void onColorChanged(int colorId) {
        if (mBinding == null) {
            return;
        }
        // Any other tool function returns here, before the tile or the badges change.
        if (!(mBinding.colorCanvas.touchView.getToolFunction()
                instanceof ColorFingerTool)) {
            return;
        }
        if (finishAdapter != null && mPresenter != null) {
            List<PaintTile> unColored = finishAdapter.getData();

            if (finishAdapter.selectedPosition >= 0 &&
                    finishAdapter.selectedPosition < unColored.size()) {
                // The selected position is range-checked first, so a stale position after a list
                // swap changes nothing.
                PaintTile entity = unColored.get(finishAdapter.selectedPosition);
                entity.priority = colorId;
                finishAdapter.notifyItemChanged(finishAdapter.selectedPosition, "notify");

                PixelCanvasController drawData = mPresenter.viewHelper;
                if (drawData != null) {
                    // The tile's progress value links it to the regions: regions whose index
                    // equals it take the new colour.
                    int colorCode = entity.progress;
                    BoardState info = drawData.gameData;
                    if (info != null) {
                        ArrayList<PaintRegion> results = info.activeCells;
                        for (PaintRegion result : results) {
                            if (result.index == colorCode) {
                                // A region already painted in its old target colour is repainted
                                // in the new colour; an unpainted region only gets the new target.
                                // column stores the grayscale of the new colour.
                                if (result.row == result.state) {
                                    result.state = colorId;
                                }
                                result.row = colorId;
                                result.column = app.artwork.transform.BitmapUtils.toGrayscale(colorId);
                            }
                        }

                        // The active colour follows the change, and the whole board is redrawn.
                        drawData.activeColor = colorId;
                        drawData.onDrawRect(null);
                    }
                }
            }

            if (taskManager != null) {
                UserTask task = taskManager.userTask;
                if (task != null && LifecycleExtensionsKt.isNotEmpty(task.mDayTasks)) {
                    for (ITask iTask : taskManager.userTask.mDayTasks) {
                        iTask.taskUseColorChange(taskManager.userTask);
                    }
                }
            }
        }

        // The bottomPanel tag records that the badges were reset. It is set once and never cleared
        // on this screen.
        if (((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel.getTag() != null) {
            return;
        }
        ((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel.setTag(true);
        if (observerHolder.items != null) {
            for (Badge adStatsEntity :
                    observerHolder.items) {
                adStatsEntity.getTask().onReset();
            }
        }
    }

    /**
     * Several colours finished at once, for example by a tool. With animation, the adapter works
     * out the finished tiles. Without animation, and with at least two indexes and visible rows,
     * the tiles are looked up and the selection moves to the next unfinished colour. The found
     * tiles join hiddenTiles, and while the panel is open they also leave visibleTiles.
     */
    public void onColorsFinished(List<Integer> finishColorIndex) {
        if (mBinding == null) {
            return;
        }
        ((ActivityNewColorBinding) mBinding).colorCanvas.touchView.hasFinishedColor = true;

        if (finishAdapter != null) {
            // Visible row range, used to choose between the animated and the plain path.
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

            List<PaintTile> finishedEntities = null;

            if (finishAdapter.useAnimation) {
                finishedEntities = finishAdapter.finishColors(new ArrayList<>(finishColorIndex), lastItemPosition,
                        firstItemPosition);
            } else if (lastItemPosition >= firstItemPosition && lastItemPosition >= 0
                    && firstItemPosition >= 0 && finishColorIndex != null && finishColorIndex.size() >= 2) {
                // With fewer than two indexes, or no visible rows, the plain path finds nothing
                // and the lists stay unchanged.
                ArrayList<PaintTile> entities = new ArrayList<>();
                DebugLog.logWithTag("dlog", "finishColorIndex = " + Arrays.toString(finishColorIndex.toArray()));
                finishAdapter.deselectCurrent();
                for (Integer index : finishColorIndex) {
                    entities.add(finishAdapter.getItem(finishAdapter.findColorPosition(index)));
                }
                finishAdapter.selectNextUnfinished();
                finishedEntities = entities;
            }

            if (mPresenter != null) {
                PixelCanvasController drawData = mPresenter.viewHelper;
                if (drawData != null) {
                    ArrayList<PaintTile> allColored =
                            drawData.gameData.hiddenTiles;
                    // Nothing moves when no tiles were found.
                    if (LifecycleExtensionsKt.isNotEmpty(finishedEntities)) {
                        if (allColored != null) {
                            allColored.addAll(finishedEntities);
                            // When the panel is closed, the adapter holds visibleTiles itself and
                            // has already dropped the finished tiles. The removal is only needed
                            // while the change list is shown.
                            if (colorChangeExpanded) {
                                ArrayList<PaintTile> unColored =
                                        mPresenter.viewHelper.gameData.visibleTiles;
                                if (unColored != null) {
                                    unColored.removeAll(allColored);
                                }
                            }
                        }
                    }
                }
            }

            if (colorMusic) {
                SoundPlayer.SingletonHolder.INSTANCE.play(1);
            }
        }
    }

    /**
     * Shows or hides the progress bar and the DIY reward button together. The DIY button exists
     * only for create pictures. When it is being shown, a page that is finished and ready hides it
     * with both reward tags set. A page that is finished but not ready shows it with the wheel
     * logo and the first-reward tag set.
     */
    public final void setCompleteViewsVisibility(int visibility) {
        if (mBinding == null) {
            return;
        }
        ((ActivityNewColorBinding) mBinding).colorProgress.setVisibility(visibility);
        // A missing presenter falls into this branch too, and then nothing but the progress bar
        // changes.
        if (mPresenter == null || mPresenter.originalPath.contains("create")) {
            if (mPresenter != null) {
                if (visibility == View.VISIBLE) {
                    BoardState pageInfo = mPresenter.viewHelper.gameData;
                    if (pageInfo != null) {
                        // Finished and ready means both DIY rewards are used, so the button stays
                        // hidden.
                        if (pageInfo.finished && pageInfo.ready) {
                            ((ActivityNewColorBinding) mBinding).diyReward.setTag(R.id.diy_first_reward, true);
                            ((ActivityNewColorBinding) mBinding).diyReward.setTag(R.id.diy_second_reward, true);
                            ((ActivityNewColorBinding) mBinding).diyReward.setVisibility(View.GONE);
                            return;
                        }
                        // Finished but not ready means the first reward was paid and the wheel is
                        // still open.
                        if (pageInfo.finished && !pageInfo.ready) {
                            ((ActivityNewColorBinding) mBinding).diyReward.setTag(R.id.diy_first_reward, true);
                            ((ActivityNewColorBinding) mBinding).diyReward.setVisibility(View.VISIBLE);
                            ((ActivityNewColorBinding) mBinding).diyReward.setImageResource(
                                    R.drawable.diy_turnplate_logo);
                            return;
                        }
                    }
                }
                ((ActivityNewColorBinding) mBinding).diyReward.setVisibility(visibility);
            }
        } else {
            ((ActivityNewColorBinding) mBinding).diyReward.setVisibility(View.GONE);
        }
    }

    /**
     * Fades in the like/hate bar over 250 ms, unless line1 is tagged; jumpToSaveActivity tags it
     * once the user has moved on.
     */
    public static void showLikeButton(final NewColorActivity newColorActivity) {
        if (newColorActivity.mBinding == null) {
            return;
        }

        // Alpha starts at 0 so that the fade starts from invisible.
        if (((ActivityNewColorBinding) newColorActivity.mBinding).colorLikeOrHateLayout.line1.getTag() ==
                null) {
            ((ActivityNewColorBinding) newColorActivity.mBinding).colorLikeOrHateLayout.getRoot().setVisibility(View.VISIBLE);
            ((ActivityNewColorBinding) newColorActivity.mBinding).colorLikeOrHateLayout.getRoot().setAlpha(0f);
            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(
                            ((ActivityNewColorBinding) newColorActivity.mBinding).colorLikeOrHateLayout.getRoot(),
                            View.ALPHA, 0f, 1f);
            animator.setDuration(250);
            animator.start();
        }
    }

    /**
     * Selects a colour in the list. When the colour is outside the visible rows, the list scrolls
     * one item past it. For example, with rows 3–8 visible, target 10 scrolls to 11, clamped to
     * the last item, and target 1 scrolls to 0.
     */
    public void onColorSelected(int colorId) {
        if (finishAdapter != null) {
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            // Without a laid-out visible range, nothing is selected.
            if (lastItemPosition >= firstItemPosition && lastItemPosition >= 0
                    && firstItemPosition >= 0) {
                int position = finishAdapter.findColorPosition(colorId);
                if (position != -1) {
                    finishAdapter.selectPosition(position);
                    // A colour that is already visible is selected without scrolling.
                    if (position < firstItemPosition || position > lastItemPosition) {
                        // Scroll one item past the selection so that it is fully visible.
                        if (position < firstItemPosition) {
                            if (--position < 0) {
                                position = 0;
                            }
                        } else {
                            position++;
                            if (position > finishAdapter.getData().size() - 1) {
                                position = finishAdapter.getData().size() - 1;
                            }
                        }
                        finishAdapter.getRecyclerView().smoothScrollToPosition(position);
                    }
                }
            }
        }
    }

    /**
     * Opens the colour-change list. The list is built from the coloured tiles, plus the current
     * list unless containsColored is set, sorted in PaintTile's natural order. The selected colour
     * keeps its row when found. With no selection, the first tile is selected and made the active
     * colour. The picker takes the selected tile's colour, and the panel moves to 0, at once for a
     * null view.
     */
    public final void resetAdapterData(View chickView) {
        if (mBinding == null) {
            return;
        }
        Analytics.sendEvent("ChangeColor_click");
        // Set at the start so that expand taps are ignored until the panel is in place.
        colorChangeAnimating = true;
        DebugLog.logWithTag("dlog", "onColorChangeExpand --- resetAdapterData");
        if (mPresenter != null && mBinding != null && finishAdapter != null) {
            PixelCanvasController drawData = mPresenter.viewHelper;
            if (drawData != null) {
                BoardState colorPageInfo = drawData.gameData;
                if (colorPageInfo != null) {
                    ArrayList<PaintTile> allColored = colorPageInfo.hiddenTiles;
                    if (LifecycleExtensionsKt.isNotEmpty(allColored)) {
                        ArrayList<PaintTile> list = new ArrayList<>();
                        addAllItems(list, allColored);
                        // When the adapter is flagged as already holding the coloured tiles, its
                        // data is not appended, so no tile enters the list twice.
                        if (!finishAdapter.containsColored) {
                            addAllItems(list, finishAdapter.getData());
                        }
                        // Sorting merges coloured and uncoloured tiles into one ordering.
                        Collections.sort(list);
                        PaintTile selectedEntity = finishAdapter.getItem(
                                finishAdapter.selectedPosition);
                        // The selected tile is found by priority, its colour.
                        if (selectedEntity != null) {
                            for (int i = 0; i < list.size(); i++) {
                                PaintTile entity = list.get(i);
                                if (entity.priority == selectedEntity.priority) {
                                    finishAdapter.selectedPosition = i;
                                    finishAdapter.previousPosition = -1;
                                    break;
                                }
                            }
                        } else {
                            // Without a selection, every flag is cleared, the first tile is
                            // selected and the canvas's active colour follows it. The list is not
                            // empty here, because hiddenTiles was checked.
                            for (PaintTile entity : list) {
                                entity.selected = false;
                            }
                            PaintTile entity = list.get(0);
                            entity.selected = true;
                            finishAdapter.selectedPosition = 0;
                            finishAdapter.previousPosition = -1;
                            mPresenter.viewHelper.setActiveColor(
                                    entity.priority);
                        }
                        finishAdapter.setNewData(list);
                        // useAnimation false sends later finish callbacks down the plain path
                        // while this list is shown.
                        finishAdapter.useAnimation = false;
                        ((ActivityNewColorBinding) mBinding).colorBottom.colorRecycler.scrollToPosition(
                                finishAdapter.selectedPosition);
                    } else {
                        // With no coloured tiles, the current list is only copied and sorted.
                        ArrayList<PaintTile> list = new ArrayList<>();
                        addAllItems(list, finishAdapter.getData());
                        Collections.sort(list);

                        finishAdapter.setNewData(list);
                        finishAdapter.useAnimation = false;
                    }
                    // Read after setNewData, so the picker matches what the list now shows.
                    PaintTile selectedEntity = finishAdapter.getItem(
                            finishAdapter.selectedPosition);

                    if (selectedEntity != null) {
                        ((ActivityNewColorBinding) mBinding).colorBottom.colorPickView.setCurrentColor(selectedEntity.priority);
                    }
                }
            }
        }

        // A null view snaps the panel open and clears the flag at once. Otherwise both flags
        // change when the 600 ms slide ends.
        if (chickView == null) {
            ((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel.setTranslationY(0);
            colorChangeExpanded = true;
            colorChangeAnimating = false;
        } else {
            float translationY = 0;
            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(((ActivityNewColorBinding) mBinding).colorBottom.bottomPanel,
                            "translationY", translationY);
            animator.setDuration(600);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    colorChangeExpanded = true;
                    colorChangeAnimating = false;
                }
            });
            animator.start();
        }
        ((ActivityNewColorBinding) mBinding).colorBottom.colorChangeIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Appends the same tile objects from allColored to list, in order; nothing is removed from
     * either list.
     */
    public final void addAllItems(List<PaintTile> list, List<PaintTile> allColored) {
        for (PaintTile entity : allColored) {
            list.add(entity);
        }
    }

    /**
     * Finishes the activity, then removes the color_view_helper entry that jumpToShare put in
     * savedState. cause is only logged.
     */
    public void finishWithCause(String cause) {
        DebugLog.logWithTag("dlog", "finish cause = " + cause);
        NewColorActivity.this.finish();
        // The entry is removed after finish() is called; finish() does not end this method.
        if (mPresenter != null && mPresenter.savedState != null) {
            DebugLog.logWithTag("dlog", "remove COLOR_VIEW_HELPER ");
            mPresenter.savedState.remove("color_view_helper");
        }
    }

    /**
     * One colour finished. With animation, an item above the visible rows makes the list scroll to
     * one row before it, and an item below makes it scroll to one row after it, clamped to the
     * list. The matching animateAfterScroll then runs on a later main-thread pass; a visible item
     * animates in place. Without animation, the selection moves to the next unfinished colour. The
     * tile then joins hiddenTiles as in onColorsFinished.
     */
    public void onColorFinished(int colorIndex) {
        DebugLog.logWithTag("dlog", "ColorFinished = colorIndex = " + colorIndex);
        if (mBinding == null) {
            return;
        }
        if (finishAdapter != null) {
            if (mPresenter == null) {
                return;
            }
            ((ActivityNewColorBinding) mBinding).colorCanvas.touchView.hasFinishedColor = true;
            PaintTile finishedEntity = null;
            int lastItemPosition = layoutManager.findLastVisibleItemPosition();
            int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
            final NewSelectorFinishColorWithAnimationAdapter adapter =
                    finishAdapter;
            // The animated path needs a laid-out visible range too, or no tile is found.
            if (finishAdapter.useAnimation) {
                DebugLog.logWithTag("dlog",
                        "singleColorFinishCheckPositionAndAnimation colorIndex= " + colorIndex + ""
                                + " firstItemPosition = " + firstItemPosition + " " +
                                "lastItemPosition = "
                                + lastItemPosition);

                if (lastItemPosition >= firstItemPosition && lastItemPosition >= 0
                        && firstItemPosition >= 0) {
                    final int position = finishAdapter.findColorPosition(colorIndex);
                    if (position != -1) {
                        finishedEntity = finishAdapter.getItem(position);
                        // Above the visible rows: scroll to position - 1, not below 0.
                        if (position <
                                firstItemPosition) {
                            int scrollPosition = position - 1 < 0 ? 0 : position - 1;
                            finishAdapter.getRecyclerView().scrollToPosition(scrollPosition);
                            // The empty Observable on the main scheduler runs the animation on a
                            // later main-thread pass, after the scroll request was made.
                            Observable.empty().observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(new Action() {
                                        @Override
                                        public void run() {
                                            adapter.animateAfterScrollUp(position);
                                        }
                                    }).subscribe();
                        } else if (position >
                                lastItemPosition) {
                            // Below the visible rows: scroll to position + 1, at most the last
                            // index.
                            int scrollPosition =
                                    position + 1 > finishAdapter.getData().size() - 1 ?
                                            finishAdapter.getData().size() - 1 : position + 1;
                            finishAdapter.getRecyclerView().scrollToPosition(scrollPosition);
                            Observable.empty().observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(new Action() {
                                        @Override
                                        public void run() {
                                            adapter.animateAfterScrollDown(position);
                                        }
                                    }).subscribe();
                        } else {
                            finishAdapter.animateFinish(position);
                        }
                    }
                }
            } else if (lastItemPosition >= firstItemPosition && lastItemPosition >= 0
                    && firstItemPosition >= 0) {
                // The plain path only moves the selection; no item is animated.
                int position = finishAdapter.findColorPosition(colorIndex);
                if (position != -1) {
                    finishedEntity = finishAdapter.getItem(position);
                    finishAdapter.deselectCurrent();
                    finishAdapter.selectNextUnfinished();
                }
            }

            if (mPresenter != null) {
                PixelCanvasController drawData = mPresenter.viewHelper;
                if (drawData != null) {
                    ArrayList<PaintTile> allColored =
                            drawData.gameData.hiddenTiles;
                    if (finishedEntity != null) {
                        if (allColored != null) {
                            allColored.add(finishedEntity);
                            // The tile leaves visibleTiles only while the change list is open, the
                            // same rule as in onColorsFinished.
                            if (colorChangeExpanded) {
                                ArrayList<PaintTile> unColored =
                                        mPresenter.viewHelper.gameData.visibleTiles;
                                if (unColored != null) {
                                    unColored.remove(finishedEntity);
                                }
                            }
                        }
                    }
                }
            }

            if (colorMusic) {
                SoundPlayer.SingletonHolder.INSTANCE.play(1);
            }
        }
    }

    /**
     * Small preview. When it is hidden, the back button is gone. When it is shown, back fades out
     * as progress rises, with alpha 1 - progress; for example, 0.25 gives 0.75. For pageIndex
     * above 0, the done button follows the same fade and is gone once progress reaches 1.
     */
    public void onPreviewChanged(boolean visible, float progress, int pageIndex) {
        if (mBinding == null) {
            return;
        }

        // Visibility is set only when it changes; the alpha is set on every call.
        if (!visible) {
            if (((ActivityNewColorBinding) mBinding).colorTop.back.getVisibility() != View.GONE) {
                ((ActivityNewColorBinding) mBinding).colorTop.back.setVisibility(View.GONE);
            }
        } else {
            if (((ActivityNewColorBinding) mBinding).colorTop.back.getVisibility() != View.VISIBLE) {
                ((ActivityNewColorBinding) mBinding).colorTop.back.setVisibility(View.VISIBLE);
            }
            ((ActivityNewColorBinding) mBinding).colorTop.back.setAlpha(1 - progress);
        }
        ((ActivityNewColorBinding) mBinding).colorCanvas.colorView.setSmallPreViewVisibility(
                visible);
        ((ActivityNewColorBinding) mBinding).colorCanvas.bgView.setSmallPreViewVisibility(
                visible);
        // On page 0, the done button is left as it is.
        if (pageIndex > 0) {
            if (progress >= 1) {
                if (((ActivityNewColorBinding) mBinding).colorTop.save.getVisibility() != View.GONE) {
                    ((ActivityNewColorBinding) mBinding).colorTop.save.setVisibility(View.GONE);
                }
            } else {
                ((ActivityNewColorBinding) mBinding).colorTop.save.setAlpha(1 - progress);
                if (((ActivityNewColorBinding) mBinding).colorTop.save.getVisibility() == View.GONE) {
                    ((ActivityNewColorBinding) mBinding).colorTop.save.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * p is the number of painted regions over all regions; for example, 450 of 900 gives 0.5.
     * Above 0.5, daily tasks hear of half completion on every call. DIY pictures then check the
     * two reward thresholds, each at most once per screen through the diyReward tags, and the
     * progress bar takes p. A zero pixelCount skips all of this.
     */
    public void onProgressChanged(int finishColorCount, int pixelCount) {
        if (mBinding == null) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        if (pixelCount > 0) {
            // Float division, so a count of 1 out of 3 gives 0.333 and not 0.
            float p = finishColorCount * 1.0f / pixelCount;
            // Strictly above half; exactly 0.5 does not count.
            if (p > 0.5f && taskManager != null) {
                UserTaskManager holder = taskManager;
                String originPath = mPresenter.originalPath;
                UserTask task = holder.userTask;
                if (task != null && LifecycleExtensionsKt.isNotEmpty(task.mDayTasks)) {
                    for (ITask iTask : holder.userTask.mDayTasks) {
                        iTask.taskImageFinishHalf(holder.userTask, originPath);
                    }
                }
            }

            if (mBinding != null) {
                NewColorPresenter presenter = mPresenter;
                if (presenter != null) {
                    CreateReward createReward = presenter.createReward;
                    if (createReward != null && presenter.originalPath.contains("create")) {
                        // First threshold. The first time on this install (diy_first_reward
                        // preference), the reward dialog opens at once. Later, a tip and an
                        // animated button lead to it. The tag is set first, so the threshold fires
                        // once per screen.
                        if (p >= createReward.firstRewardProgress && ((ActivityNewColorBinding) mBinding).diyReward.getTag(
                                R.id.diy_first_reward) == null) {
                            ((ActivityNewColorBinding) mBinding).diyReward.setTag(R.id.diy_first_reward, true);

                            // Cleared before the dialog opens, so the dialog opens automatically
                            // only once per install.
                            boolean firstRewardClick = PreferenceUtils.getBoolean(MyApp.instance,
                                    "diy_first_reward", true);
                            if (firstRewardClick) {
                                Analytics.sendEvent("diy_first_progress");
                                PreferenceUtils.putBoolean(MyApp.instance, "diy_first_reward", false);
                                showDiyFirstReward(createReward);
                            } else {
                                ((ActivityNewColorBinding) mBinding).diyTipText.setText(R.string.diy_progress_toast1);
                                showDiyTipDialog();
                                ((ActivityNewColorBinding) mBinding).diyReward.playAnimation();

                                ((ActivityNewColorBinding) mBinding).diyReward.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showDiyFirstReward(createReward);
                                    }
                                });
                            }
                        } else if (p >= createReward.secondRewardProgress && ((ActivityNewColorBinding) mBinding).diyReward.getTag(
                                R.id.diy_second_reward) == null) {
                            ((ActivityNewColorBinding) mBinding).diyReward.setTag(R.id.diy_second_reward, true);
                            // Second threshold. The reward is paid now unless the page is already
                            // finished. grantDiyReward marks the page finished, so when the first
                            // reward was paid, this payment is skipped.
                            BoardState pageInfo = mPresenter.viewHelper.gameData;
                            if (!pageInfo.finished) {
                                grantDiyReward(createReward);
                            }

                            // The wheel opens automatically once per install. Afterwards a tip is
                            // shown and the button leads to the wheel.
                            boolean secondRewardClick = PreferenceUtils.getBoolean(MyApp.instance,
                                    "diy_second_reward", true);
                            if (secondRewardClick) {
                                PreferenceUtils.putBoolean(MyApp.instance, "diy_second_reward", false);
                                showDiySecondReward(true);
                            } else {
                                ((ActivityNewColorBinding) mBinding).diyTipText.setText(R.string.diy_progress_toast2);
                                ((ActivityNewColorBinding) mBinding).diyReward.setImageResource(
                                        R.drawable.diy_turnplate_logo);
                                showDiyTipDialog();
                            }

                            ((ActivityNewColorBinding) mBinding).diyReward.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (app.util3.Utils.isClickAllowed(
                                            ((ActivityNewColorBinding) mBinding).diyReward)) {
                                        showDiySecondReward(true);
                                    }
                                }
                            });
                        }
                    }
                }
            }

            ((ActivityNewColorBinding) mBinding).colorProgress.setPercent(p);
        }

        // A screen opened from a push sends push_color once. The static flag is cleared so that
        // later calls stay silent.
        if (SchemeActivity.fromPush) {
            SchemeActivity.fromPush = false;
            Analytics.sendEvent("push_color");
        }
    }

    /**
     * Adds the reward's tools, refreshes the labels, marks the page finished and stores the gift
     * flag for the path. setCompleteViewsVisibility and the second threshold read the finished
     * mark.
     */
    public final void grantDiyReward(CreateReward createReward) {
        DataBaseManager.getInstance().toolPlus(createReward.bomb, createReward.bucket,
                createReward.wand);
        updateToolCountText();
        // The finished mark is set on the board itself.
        if (mPresenter != null) {
            mPresenter.viewHelper.gameData.finished = true;
        }
        DataBaseManager.getInstance().updateCreateGiftByPath(mPresenter.originalPath,
                true);
    }

    /**
     * Ordinal 2 is handled as a bomb use, 3 as a bucket and 4 as a wand. Badge tasks get the tool
     * name, the stored count drops by one and daily tasks are told. Other ordinals change no
     * count. useTool_type and the labels update on every call.
     */
    public void onToolUsed(ToolEnum toolEnum) {
        // The branch is chosen by the enum ordinal, not by the constant itself.
        int ordinal = toolEnum.ordinal();
        if (ordinal == 2) {
            ArrayList<Badge> holders = observerHolder.items;
            if (holders != null) {
                for (Badge adStatsEntity :
                        holders) {
                    adStatsEntity.getTask().onEvent("bomb");
                }
            }
            // The count drops only here, when the tool is really used, not when it is armed.
            DataBaseManager.getInstance().bombPlus(-1);
            if (taskManager != null) {
                UserTask task = taskManager.userTask;
                if (task != null && LifecycleExtensionsKt.isNotEmpty(task.mDayTasks)) {
                    for (ITask iTask : taskManager.userTask.mDayTasks) {
                        iTask.taskBombUse(taskManager.userTask);
                    }
                }
            }
        } else if (ordinal == 3) {
            ArrayList<Badge> holders = observerHolder.items;
            if (holders != null) {
                for (Badge adStatsEntity :
                        holders) {
                    adStatsEntity.getTask().onEvent("bucket");
                }
            }
            DataBaseManager.getInstance().bucketPlus(-1);
            if (taskManager != null) {
                UserTask task = taskManager.userTask;
                if (task != null && LifecycleExtensionsKt.isNotEmpty(task.mDayTasks)) {
                    for (ITask iTask : taskManager.userTask.mDayTasks) {
                        iTask.taskBucketUse(taskManager.userTask);
                    }
                }
            }
        } else if (ordinal == 4) {
            ArrayList<Badge> holders = observerHolder.items;
            if (holders != null) {
                for (Badge adStatsEntity :
                        holders) {
                    adStatsEntity.getTask().onEvent("wand");
                }
            }
            DataBaseManager.getInstance().wandPlus(-1);
            if (taskManager != null) {
                UserTask task = taskManager.userTask;
                if (task != null && LifecycleExtensionsKt.isNotEmpty(task.mDayTasks)) {
                    for (ITask iTask : taskManager.userTask.mDayTasks) {
                        iTask.taskWandUse(taskManager.userTask);
                    }
                }
            }
        }
        // Sent for every tool event, whatever the ordinal.
        if (mPresenter != null) {
            Analytics.sendEvent("useTool_type", analytics.AnalyticsEvents.getParentFolderName(mPresenter.originalPath));
        }
        updateToolCountText();
    }

    /** Opens the colouring guide; the touch view calls it when its long-press tip closes. */
    public void showExploreDialog() {
        AppLog.showGuideDialog(this, (DialogInterface.OnDismissListener) null);
    }

    /**
     * Plays a lottie bonus animation. file is the images folder for the animation and toolType is
     * the animation file.
     */
    public void showBonusAnimation(String file, String toolType) {
        if (mBinding == null) {
            return;
        }
        ((ActivityNewColorBinding) mBinding).bonusAnimation.setVisibility(View.VISIBLE);
        ((ActivityNewColorBinding) mBinding).bonusAnimation.setImageAssetsFolder(
                file);
        ((ActivityNewColorBinding) mBinding).bonusAnimation.setAnimation(toolType);
        ((ActivityNewColorBinding) mBinding).bonusAnimation.playAnimation();
    }

    /**
     * Adds countToAdd to the tool named by function; the bonus and click tags map to the same
     * tool, and unknown names add nothing. Then the reward fragment is shown unless the activity
     * is finishing or destroyed or another one is already showing. A failed show clears isShowing
     * so that a later one can appear.
     */
    public void onToolRewarded(String function, int countToAdd, String toolType) {
        if (toolType == null) {
            return;
        }

        // The count is stored before the fragment shows, so a failed show does not lose the
        // reward.
        switch (function) {
            case "SHOW_BONUS_BOMB":
            case "SHOW_CLICK_BOMB":
                DataBaseManager.getInstance().bombPlus(countToAdd);
                break;
            case "SHOW_BONUS_BUCKET":
            case "SHOW_CLICK_BUCKET":
                DataBaseManager.getInstance().bucketPlus(countToAdd);
                break;
            case "SHOW_BONUS_WAND":
            case "SHOW_CLICK_WAND":
                DataBaseManager.getInstance().wandPlus(countToAdd);
                break;
        }

        try {
            // Showing a fragment on a finishing or destroyed activity is skipped.
            boolean isTransientState = isFinishing() || isDestroyed();
            if (!isTransientState && !ColorToolRewardFragment.isShowing) {
                ColorToolRewardFragment fragment = new ColorToolRewardFragment();
                fragment.show(getSupportFragmentManager(), toolType);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Cleared after an exception, so the flag does not stay set with no fragment on
            // screen.
            ColorToolRewardFragment.isShowing = false;
        }

        if (mPresenter != null) {
            Analytics.sendEvent("adDone_type", analytics.AnalyticsEvents.getParentFolderName(mPresenter.originalPath));
        }
        updateToolCountText();
    }

    /** Sets the click listener on the view, when there is one. */
    public void bindClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * The bonus tag is its lottie folder; the animation is the json of the same name inside it.
     */
    @Override
    public void showBonusAnimation(String tag) {
        // For example, tag bonus/bomb gives the folder bonus/bomb and the file
        // bonus/bomb/bomb.json.
        showBonusAnimation(tag, tag + "/" + tag.substring(tag.lastIndexOf('/') + 1) + ".json");
    }

    /**
     * The arguments are reordered: count goes second to onToolRewarded, and tag becomes the
     * fragment tag, which must not be null.
     */
    @Override
    public void showRewardTooltip(int count, String function, String tag) {
        onToolRewarded(function, count, tag);
    }

    /**
     * Load errors are only logged; the screen shows nothing.
     */
    @Override
    public void showError(String message) {
        DebugLog.logWithTag("dlog", "load error " + message);
    }

    // This screen's layout holds no challenge views; the challenge calls are logged only.
    @Override
    public void showLocked(boolean isSelect) {
        DebugLog.logWithTag("dlog", "challenge locked " + isSelect);
    }

    @Override
    public void showMonth(int month) {
        DebugLog.logWithTag("dlog", "challenge month " + month);
    }

    @Override
    public void showLeftTime(String time) {
        DebugLog.logWithTag("dlog", "challenge left time " + time);
    }

    /**
     * The month's last level is sealed (once a month: finishLevel reaches 8 only then): its award
     * is paid (gems too; stick is the wand) and shown in the reward dialog.
     */
    @Override
    public void showChallengeResult(ChallengeBean.ChallengeReward reward, ChallengeMonth bean) {
        DebugLog.logWithTag("dlog", "challenge finished");
        if (reward != null) {
            DataBaseManager.getInstance().buyPackageImg(reward.coin);
            // The gems are passed negated, as -reward.gem.
            DataBaseManager.getInstance().updateUserInvitedTownLock(-reward.gem);
            // The stick count goes in as the wand.
            DataBaseManager.getInstance().toolPlus(reward.bomb, reward.bucket, reward.stick);
            CommonGameRewardDialog.Companion.show(new CommonGameRewardDialog.RewardCounts(CommonGameRewardDialog.defaultCount,
                    reward.coin, reward.bucket, reward.bomb, reward.stick), this, null);
        }
    }

    /** Gives up the running challenge: the colouring screen closes. */
    public void quitChallenge() {
        finish();
    }

    /**
     * The reward ad of a challenge popup's "60s" button was watched: the level that ran out runs
     * again for 60 seconds and its timer restarts. position is the popup's challenge index.
     */
    public static void onRewardWatched(NewColorActivity activity, int position) {
        NewColorPresenter presenter = activity.presenter;
        if (presenter == null || presenter.challengeFun == null) {
            return;
        }
        // Each watch increments plusTimeCount. The start time is saved before the timer restarts
        // from leftTime, which is 60.
        presenter.challengeFun.setPlusTimeCount(presenter.challengeFun.getPlusTimeCount() + 1);
        presenter.challengeFun.setLeftTime(60);
        presenter.challengeFun.saveChallengeStartNow();
        presenter.startChallengeTimer(presenter.challengeFun.getLeftTime());
    }

    /** The "60s" reward ad was not watched to the end: the challenge is given up. */
    public void onRewardSkipped(int position) {
        quitChallenge();
    }

    /**
     * Always reports ready.
     */
    public boolean isReady() {
        return true;
    }

    /**
     * Supplies the app typeface from AppLog for every font family the package-coin lottie asks
     * for.
     */
    public static class NewColorFontProvider extends FontAssetDelegate {
        @Override
        public Typeface fetchFont(String family) {
            return AppLog.getTypeface(MyApp.appContext);
        }
    }
}
