/*
 * Runs the color-by-number editing screen for one picture named by the "file_name" extra. It
 * counts the picture's colors into a palette, binds one shared PixelMapper to every drawing layer,
 * and switches between four editing modes (color, erase, bucket, bomb) and a finished result view
 * with save and share actions. Zoom changes arrive through onZoomChanged and drive the fade
 * between the gray overview and the detail layer, and also the top buttons' visibility. Bucket and
 * bomb items are counted in ItemInventory; at zero a rewarded ad is offered, and the reward is
 * applied in onResume once the ad callback has set rewardPending. Sharing goes through a choice
 * dialog, a storage permission step and performShare, which saves a picture or renders a video
 * behind a progress dialog.
 */
package com.melritor.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.kyleduo.switchbutton.SwitchButton;
import com.no.color.R;
import com.melritor.adapter.ColorSelectAdapter;
import com.melritor.ui.decoration.ColorItemDecoration;
import com.melritor.ui.fragment.AchvReapFragment;
import com.melritor.ui.fragment.GuideFragment;
import com.melritor.ui.fragment.MusicFragment;
import com.melritor.ui.view.ColorAboveView;
import com.melritor.ui.view.ColorPrintView;
import com.melritor.ui.view.ColorTouchView;
import com.melritor.ui.view.ColorUnderView;
import app.rx.DetailView;
import com.melritor.ui.view.SmallAboveView;
import com.melritor.ui.view.SmallPrintView;
import com.melritor.ui.view.SmallSquareView;
import com.melritor.ui.view.SmallUnderView;
import com.melritor.ui.view.ToggleImageView;
import com.melritor.ui.view.PermissionSettingsListener;
import com.melritor.ui.view.PermissionCancelListener;
import ads.AdLoader;
import app.artwork.transform.BitmapUtils;
import com.melritor.ui.view.ShareStepProgress;
import com.obdatra.app.lib.promote.Analytics;
import com.melritor.ui.view.AdUnitConfig;
import com.melritor.ui.view.SaveStepProgress;
import com.melritor.ui.view.PermissionResultCallback;
import app.lifecycle2.ActivityTracker;
import com.melritor.ui.view.TipStepProgress;
import com.melritor.ui.view.PrefsManager;
import com.melritor.ui.view.ShareIntentHelper;
import com.melritor.ui.view.RewardedAdLoadCallback;
import com.melritor.ui.view.RewardAdTracker;
import com.melritor.ui.view.ItemInventory;
import com.melritor.ui.view.AlbumSaveRunnable;
import com.melritor.ui.view.AlbumSaveListener;
import com.melritor.ui.view.ContextUtils;
import com.melritor.ui.view.InstagramUnavailableRunnable;
import com.melritor.ui.view.kf1;
import com.gardebex.ad_google.AdConfig;
import com.melritor.ui.view.InstagramSaveListener;
import com.melritor.ui.view.FacebookUnavailableRunnable;
import com.melritor.ui.view.FileNameUtils;
import com.melritor.ui.view.FacebookSaveListener;
import com.melritor.ui.view.MoreSaveListener;
import com.melritor.ui.view.p;
import com.melritor.ui.view.ColorSelectCallback;
import com.gardebex.free_diy.view.EventMessage;
import com.melritor.ui.view.ShareTarget;
import com.melritor.ui.view.BonusRewardCallback;
import com.melritor.ui.view.RateDismissListener;
import app.lock.AdLoadListener;
import com.melritor.ui.view.RateStarsListener;
import com.melritor.ui.view.ColorCount;
import ads.banner.BannerAdListener;
import com.melritor.ui.view.ProgressUpdateRunnable;
import com.melritor.ui.view.RateCallback;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.melritor.ui.view.BonusLottieListener;
import com.melritor.ui.view.CancelTextRunnable;
import com.melritor.ui.view.AchievementRepository;
import com.melritor.ui.view.PermissionGrantListener;
import com.melritor.ui.view.AutoSaveHandler;
import ui.progress.ProgressDialog;
import org.greenrobot.eventbus.Subscribe;
import com.melritor.ui.view.DisplayBgCheckListener;
import com.melritor.ui.view.v61;
import com.melritor.ui.view.PermissionDialogConfirm;
import com.melritor.ui.view.w51;
import com.melritor.ui.view.PermissionDialogCancel;
import com.melritor.ui.view.PixelMapper;
import com.melritor.ui.view.PermissionDeniedCallback;
import com.melritor.ui.view.StoragePermissions;
import com.melritor.ui.view.y61;
import com.melritor.ui.view.PermissionGrantedCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PermissionGrantListener so that permissions granted on the request code 666 path
 * reach onPermissionGranted.
 */
public class ColorActivity extends BaseActivity implements PermissionGrantListener {
    /**
     * Fade progress from 0 to 1 stored by setSaveAnimState; in save state 1, updateSaveButton sets
     * the save layout's alpha to 1 minus this value.
     */
    public float saveAlpha;
    /**
     * Read once in onCreate from need_show_guide_in_edit, default true; setGuideVisible can show
     * the guide only while this is true.
     */
    public boolean showGuide;
    /**
     * Created by setReplayVisible on first use and reused on later shows.
     */
    public AlphaAnimation replayAnimation;
    /**
     * One Toast instance is reused by showToast; the two offsets below are computed when it is
     * first created.
     */
    public Toast toast;
    public int toastTopOffset;
    public int toastBottomOffset;
    public RewardedAd rewardedAd;
    /**
     * Set by the item ad's onUserEarnedReward; onResume grants the reward chosen by
     * pendingBonusType and then clears it.
     */
    public boolean rewardPending;
    /**
     * Kind of reward waiting: 1 bucket from the button ad, 2 bomb from the button ad, 3 floating
     * bucket bonus, 4 floating bomb bonus; onResume resets it to -1 after granting.
     */
    public int pendingBonusType;
    public InterstitialAd interstitialAd;
    /**
     * Set by performShare for any target other than the album, and consumed once in onResume: a
     * photo share advances ShareStepProgress and a video share advances SaveStepProgress.
     */
    public boolean pendingPhotoShareProgress;
    public boolean pendingVideoShareProgress;
    public RewardedAd bonusRewardedAd;
    /**
     * Created in onCreate as an AutoSaveHandler if absent; its what 0 message is removed in
     * finishSaving and onDestroy.
     */
    public Handler timeoutHandler;
    /**
     * Milliseconds before the first timeout message; onCreate sets it from timeoutDurations[0],
     * which is 30000 ms.
     */
    public int timeoutDelay;
    public p permissionDialog;
    public DetailView detailView;
    /**
     * Stacked drawing layers; the zoom, translate and resize methods below update them together so
     * they keep one shared position.
     */
    public ColorUnderView underView;
    public ColorAboveView aboveView;
    public ColorPrintView printView;
    public ColorTouchView touchView;
    public CardView smallCardView;
    /**
     * True only after a zoom at or above the full detail scale; onResume shows the small map card
     * only when this is true and the small-map setting is on.
     */
    public boolean isSmallViewShown;
    public SmallUnderView smallUnderView;
    public SmallAboveView smallAboveView;
    public SmallPrintView smallPrintView;
    public SmallSquareView smallSquareView;
    public String fileName;
    public ImageView mIvBack;
    public ImageView mIvBomb;
    public ImageView mIvBucket;
    public ImageView mIvDebugBtn;
    public ImageView mIvEraser;
    public ImageView mIvMusic;
    public ImageView mIvReplay;
    public ImageView mIvSave;
    public ImageView mIvSaveToAlbum;
    public ImageView mIvSetting;
    public ImageView mIvShareToFacebook;
    public ImageView mIvShareToInstagram;
    public ImageView mIvShareToMore;
    public ToggleImageView mIvSkill;
    public ImageView mIvTip;
    public ToggleImageView mIvZoom;
    public LottieAnimationView mLottieBonus;
    public RelativeLayout mLyBack;
    public LinearLayout mLyDisplayBg;
    public LinearLayout mLyEditPanel;
    public RelativeLayout mLyGuide;
    public RelativeLayout mLyHome;
    public RelativeLayout mLySave;
    public LinearLayout mLyShare;
    public LinearLayout mLySkillFloat;
    public RecyclerView mRvColorSelect;
    public SwitchButton mSbtnDisplayBg;
    public TextView mTvBombTime;
    public TextView mTvBucketTime;
    public TextView mTvHashTag;
    public TextView mTvSkillTime;
    public ItemInventory itemManager;
    /**
     * Maps each palette color to its 1-based position in colorList; handed to the detail, under
     * and touch layers and to the PixelMapper.
     */
    public SparseIntArray colorIndexMap;
    /**
     * Palette colors in the order given by sorting the ColorCount list in onCreate; a color's
     * adapter position is its index minus 1.
     */
    public ArrayList<Integer> colorList;
    public ArrayList<Integer> colorListCopy;
    public ColorSelectAdapter colorSelectAdapter;
    public Animation jumpAnimation;
    public PixelMapper colorData;
    public ShareIntentHelper shareHelper;
    /**
     * Created in onCreate with aboveView; performShare replaces its listener for each share target
     * before showing it.
     */
    public ProgressDialog progressDialog;
    /**
     * Set through setSaveVisibleFlag; updateSaveButton hides the save layout whenever it is false.
     */
    public boolean isSaveVisible;
    /**
     * Last state passed to setSaveAnimState: 0 opaque, 1 partly faded, 2 hidden, as
     * updateSaveButton maps it.
     */
    public int saveState;
    /**
     * 1-based index of the chosen palette color, starting at the first color; updateTipButton
     * reads the finish flag at selectedIndex - 1.
     */
    public int selectedIndex = 1;
    /**
     * Set by startSaveAnimation and cleared by clearSavingFlag; while true, onSaveClick may offer
     * the rate dialog first and onSkillClick keeps the skill panel closed.
     */
    public boolean isSharing = false;
    /**
     * Copied into the save layout's clickable state by enableSaveButton and by every
     * setSaveAnimState branch that runs.
     */
    public boolean saveEnabled = false;
    public boolean showShareOnStart = false;
    /**
     * Set by onHomeClick when it shows an interstitial instead of finishing right away.
     */
    public boolean interstitialPendingHome = false;
    /**
     * Editing mode: 1 color, 2 erase, 3 bucket, 4 bomb, as tested by the isColorMode, isEraseMode,
     * isBucketMode and isBombMode methods.
     */
    public int mode = 1;
    /**
     * Starts true. When a hide animation starts while this is true, the skill panel vanishes at
     * once instead of sliding; the hide's end sets it false, and finishSaving sets it true again.
     */
    public boolean isSkillFloatHidden = true;
    /**
     * Delays in milliseconds for the timeout handler; onCreate reads the first entry for the
     * initial message.
     */
    public final int[] timeoutDurations = {30000, 90000, 120000, 120000, 240000};
    /**
     * Handles messages on the main looper. Message 0 brings the palette to the touch layer's jump
     * color, and message 1 finishes a color selection that selectColor deferred because its last
     * argument was true.
     */
    @SuppressLint({"HandlerLeak"})
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int i = message.what;
            if (i == 0) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ColorActivity.this.mRvColorSelect.getLayoutManager();
                // The touch layer's jump index is 1-based, so its adapter position is index - 1;
                // for example, index 5 is position 4.
                int iFindFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int iFindLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // A position already on screen is handled at once. Otherwise the list scrolls to
                // it and scrollListener tells the adapter when the scroll state changes; with
                // items 0 to 3 visible, position 4 takes the scroll path.
                if (iFindFirstVisibleItemPosition <= ColorActivity.this.touchView.getJumpColorIndex() - 1 && ColorActivity.this.touchView.getJumpColorIndex() - 1 <= iFindLastVisibleItemPosition) {
                    // Position 0 is selected directly through selectColor rather than through the
                    // adapter's jump notification.
                    if (ColorActivity.this.touchView.getJumpColorIndex() - 1 == 0) {
                        ColorActivity colorActivity = ColorActivity.this;
                        colorActivity.selectColor(0, colorActivity.colorList.get(0).intValue(), 1, false);
                    } else {
                        ColorActivity.this.colorSelectAdapter.notifyJumpToColor(ColorActivity.this.touchView.getJumpColorIndex() - 1);
                    }
                } else {
                    ColorActivity colorActivity2 = ColorActivity.this;
                    // The listener stays attached until message 1 clears every scroll listener.
                    colorActivity2.mRvColorSelect.addOnScrollListener(colorActivity2.scrollListener);
                    colorActivity2.mRvColorSelect.smoothScrollToPosition(colorActivity2.touchView.getJumpColorIndex() - 1);
                }
            } else if (i == 1) {
                // Same refresh as the non-deferred end of selectColor, plus removal of the jump
                // scroll listener added by message 0.
                ColorActivity.this.colorSelectAdapter.notifyDataSetChanged();
                ColorActivity.this.mRvColorSelect.clearOnScrollListeners();
                ColorActivity.this.resetSelectPanel();
                ColorActivity.this.resetColorPanel();
                ColorActivity.this.updateTipButton();
            }
        }
    };
    /**
     * Reports the jump position to the adapter on each scroll state change, including the change
     * to idle when the smooth scroll stops.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            super.onScrollStateChanged(recyclerView, i);
            ColorActivity colorActivity = ColorActivity.this;
            colorActivity.colorSelectAdapter.notifyJumpToColor(colorActivity.touchView.getJumpColorIndex() - 1);
        }
    };

    /**
     * These static forwarders let anonymous and helper classes call the activity's methods with
     * the instance passed in; for example, the permission callback's onGranted uses
     * performShareStatic.
     */
    public static void startSharePermissionRequest(ColorActivity colorActivity, int i, int i2) {
        colorActivity.requestSharePermission(i, i2);
    }

    public static void performShareStatic(ColorActivity colorActivity, int i, int i2) {
        colorActivity.performShare(i, i2);
    }

    public static void finishSavingStatic(ColorActivity colorActivity) {
        colorActivity.finishSaving();
    }

    public static void loadRewardedAdStatic(ColorActivity colorActivity) {
        colorActivity.loadRewardedAd();
    }

    public static void maybeShowBonusStatic(ColorActivity colorActivity) {
        colorActivity.maybeShowBonusAnimation();
    }

    /**
     * Redraws the detail, main, print and small layers after a change made elsewhere, and raises
     * the refresh flags that MainActivity and FeatureActivity expose.
     */
    public void refreshAllViews() {
        this.detailView.refreshSelection();
        this.detailView.invalidate();
        this.aboveView.invalidate();
        this.smallAboveView.refresh();
        this.smallPrintView.invalidate();
        this.printView.invalidate();
        MainActivity.needRefresh = true;
        FeatureActivity.needsRefresh = true;
    }

    /**
     * A jump index of -1 means there is no target color, so nothing is posted; otherwise message 0
     * handles the jump on the main looper.
     */
    public void scheduleJumpToColor() {
        if (this.touchView.getJumpColorIndex() != -1) {
            this.messageHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Returns to color mode; adding zero bombs changes no count, but it reruns refreshSkillCounts
     * so the labels match the mode.
     */
    public final void resetColorPanel() {
        setMode(1);
        addBombCount(0);
    }

    /**
     * Same pattern as resetColorPanel, but it refreshes through the bucket count.
     */
    public final void resetSelectPanel() {
        setMode(1);
        addBucketCount(0);
    }

    /**
     * The tip button is enabled only in color mode, after the adapter and its finish flags exist,
     * and while the selected color is unfinished; for selectedIndex 3 the flag read is at position
     * 2.
     */
    public final void updateTipButton() {
        ColorSelectAdapter colorSelectAdapter;
        if (isColorMode() && (colorSelectAdapter = this.colorSelectAdapter) != null && colorSelectAdapter.getFinishFlags() != null && !this.colorSelectAdapter.getFinishFlags().get(this.selectedIndex - 1).booleanValue()) {
            this.mIvTip.setEnabled(true);
            this.mIvTip.setImageResource(R.drawable.color_tip_enable);
        } else {
            this.mIvTip.setEnabled(false);
            this.mIvTip.setImageResource(R.drawable.color_tip_disable);
        }
    }

    public void changeBgm() {
        new MusicFragment().show(getSupportFragmentManager(), "bgm");
    }

    public void copyShareText() {
        String string = getString(R.string.hash_tag_msg, new Object[]{"#NoPix", "https://play.google.com/store/apps/details?id=com.no.color"});
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service nothing is copied, but the confirmation toast below still
        // appears.
        if (clipboardManager != null) {
            ClipData clipDataNewPlainText = ClipData.newPlainText("clip", string);
            clipboardManager.setPrimaryClip(clipDataNewPlainText);
        }
        Toast.makeText(this, R.string.hash_tag_copy_done, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the clickable state changes here; the save layout's visibility and alpha remain under
     * updateSaveButton.
     */
    public void enableSaveButton() {
        this.saveEnabled = true;
        this.mLySave.setClickable(this.saveEnabled);
    }

    /**
     * Has an effect only when the bonus ad has loaded, because maybeShowBonusAnimation checks that
     * first.
     */
    public void debugBtnClick() {
        maybeShowBonusAnimation();
    }

    /**
     * Gives the small map's square the area the main layer currently shows, so the preview
     * outlines the visible part of the picture.
     */
    public void updateSmallSquare() {
        this.smallSquareView.setSquareInSmallRect(this.aboveView.getDisplayRect());
        this.smallSquareView.invalidate();
    }

    /**
     * True shows the result view: the share row, background switch and hash tag appear, the edit
     * panel is removed and the guide hidden. False returns to editing, where updateSaveButton
     * decides the save layout.
     */
    public final void setHomeMode(boolean z) {
        if (z) {
            this.mIvBack.setImageResource(R.drawable.btn_back);
            setGuideVisible(false);
            this.mLySave.setVisibility(View.INVISIBLE);
            this.mLyHome.setVisibility(View.VISIBLE);
            this.mLyShare.setVisibility(View.VISIBLE);
            this.mLyDisplayBg.setVisibility(View.VISIBLE);
            this.mTvHashTag.setVisibility(View.VISIBLE);
            this.mLyEditPanel.setVisibility(View.GONE);
            return;
        }
        this.mIvBack.setImageResource(R.drawable.btn_back_circle);
        setGuideVisible(true);
        this.mLyHome.setVisibility(View.GONE);
        updateSaveButton();
        this.mLyShare.setVisibility(View.GONE);
        this.mLyDisplayBg.setVisibility(View.GONE);
        this.mTvHashTag.setVisibility(View.GONE);
        this.mLyEditPanel.setVisibility(View.VISIBLE);
    }

    public void showProgressDialog() {
        // Below 100 percent, the dialog is sized to two thirds of the screen width (720 px on a
        // 1080 px screen), centered, and made impossible to cancel. When the bar is already full,
        // the listener set by performShare is called at once instead.
        if (this.progressDialog.progressBar.getProgress() < 100) {
            Window window = this.progressDialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            attributes.width = (displayMetrics.widthPixels * 2) / 3;
            window.setGravity(Gravity.CENTER);
            window.setAttributes(attributes);
            this.progressDialog.getWindow().getDecorView().setBackgroundResource(R.drawable.shape_progress_dialog);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            return;
        }
        ProgressDialog.ProgressDialogListener progressDialogListener = this.progressDialog.listener;
        if (progressDialogListener != null) {
            progressDialogListener.onFinish();
        }
    }

    public int getCompleteStep() {
        return this.touchView.getCompleteStepByAll();
    }

    public int getTotalStep() {
        return this.touchView.getTotalStepByAll();
    }

    /**
     * Unchecks the skill toggle, slides the skill panel away and refreshes the counters; setMode
     * calls this on every mode change.
     */
    public void resetSkillPanel() {
        this.mIvSkill.setChecked(false);
        hideSkillFloat();
        refreshSkillCounts();
    }

    public final void hideSkillFloat() {
        if (this.mLySkillFloat.getHeight() <= 0) {
            // Not laid out yet: make it measurable and retry after layout
            this.mLySkillFloat.setVisibility(View.VISIBLE);
            this.mLySkillFloat.post(this::hideSkillFloat);
            return;
        }
        // Nothing to animate when the panel is already invisible or gone.
        if (this.mLySkillFloat.getVisibility() != View.VISIBLE) {
            return;
        }
        // Slides the panel down by its own height over 350 ms; the bucket and bomb buttons are
        // disabled from start to end of the slide.
        this.mLySkillFloat.animate().translationY(this.mLySkillFloat.getHeight()).setInterpolator(new AnticipateInterpolator()).setDuration(350L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                ColorActivity.this.mIvBucket.setEnabled(true);
                ColorActivity.this.mIvBomb.setEnabled(true);
                ColorActivity.this.mLySkillFloat.setVisibility(View.INVISIBLE);
                ColorActivity.this.isSkillFloatHidden = false;
            }

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                ColorActivity.this.mIvBucket.setEnabled(false);
                ColorActivity.this.mIvBomb.setEnabled(false);
                // With isSkillFloatHidden true, the panel disappears before the slide, so the
                // first hide from onCreate is not seen; the end callback then sets the flag false,
                // and later hides slide visibly.
                if (ColorActivity.this.isSkillFloatHidden) {
                    ColorActivity.this.mLySkillFloat.setVisibility(View.INVISIBLE);
                } else {
                    ColorActivity.this.mLySkillFloat.setVisibility(View.VISIBLE);
                }
            }
        }).start();
    }

    public boolean isBombMode() {
        return this.mode == 4;
    }

    public boolean isBucketMode() {
        return this.mode == 3;
    }

    public boolean isEraseMode() {
        return this.mode == 2;
    }

    public boolean isColorMode() {
        return this.mode == 1;
    }

    /**
     * In the result view this returns to editing, first showing an interstitial if one has loaded;
     * in the editing view the activity finishes.
     */
    public void onBackClick() {
        if (this.mLyHome.getVisibility() == View.VISIBLE) {
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                this.interstitialAd.show();
            }
            resetCanvasZoom();
            setSaveAnimState(0, 0.0f);
            setHomeMode(false);
            this.aboveView.finishRender();
            return;
        }
        finish();
    }

    /**
     * With bombs left this enters bomb mode. With none it records bonus type 2 and offers the item
     * ad, which adds three bombs in onResume if the reward is earned.
     */
    public void onBombClick() {
        if (this.itemManager.getBombCount() > 0) {
            setMode(4);
            Analytics.sendEvent(this, "item", "bomb_click");
        } else {
            this.pendingBonusType = 2;
            showRewardAdForItem();
        }
    }

    /**
     * Shows the bonus ad for the bucket or bomb that maybeShowBonusAnimation picked;
     * BonusRewardCallback receives its events. If that ad is not loaded, a new load starts and a
     * wait toast appears. The floating animation is hidden in both cases.
     */
    public void onBonusClick() {
        int i = this.pendingBonusType;
        if (i == 3) {
            Analytics.sendEvent(this, "item", "float_bucket_click");
        } else if (i == 4) {
            Analytics.sendEvent(this, "item", "float_bomb_click");
        }
        BonusRewardCallback bonusRewardCallback = new BonusRewardCallback(this);
        RewardedAd rewardedAd = this.bonusRewardedAd;
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            this.bonusRewardedAd.show(this, bonusRewardCallback);
        } else {
            loadBonusAd();
            showToast(2, R.string.poly_no_ad_pls_wait);
        }
        this.mLottieBonus.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirror of onBombClick for buckets: bucket mode with items left, otherwise bonus type 1 and
     * the item ad, worth three buckets.
     */
    public void onBucketClick() {
        if (this.itemManager.getBucketCount() > 0) {
            setMode(3);
            Analytics.sendEvent(this, "item", "bucket_click");
        } else {
            this.pendingBonusType = 1;
            showRewardAdForItem();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_color);
        ButterKnife.bind(this);
        // The guide dialog opens on the first visit; again_open_edit is written right after
        // showing it, so later visits skip it.
        if (!PrefsManager.getInstance().prefs.getBoolean("again_open_edit", false)) {
            new GuideFragment().show(getSupportFragmentManager(), "guide");
            PrefsManager.getInstance().prefs.edit().putBoolean("again_open_edit", true).apply();
        }
        // Without the extra, fileName stays null, and the picture steps below find no bitmap to
        // load.
        if (getIntent() != null && getIntent().getStringExtra("file_name") != null) {
            this.fileName = getIntent().getStringExtra("file_name");
        }
        this.itemManager = new ItemInventory(this);
        this.showGuide = PrefsManager.getInstance().prefs.getBoolean("need_show_guide_in_edit", true);
        // A single ScaleTouchListener with factor 0.9 is shared by all of these buttons.
        ScaleTouchListener scaleTouchListener = new ScaleTouchListener(0.9f);
        this.mIvSkill.setOnTouchListener(scaleTouchListener);
        this.mIvBucket.setOnTouchListener(scaleTouchListener);
        this.mIvBomb.setOnTouchListener(scaleTouchListener);
        this.mIvTip.setOnTouchListener(scaleTouchListener);
        this.mIvSetting.setOnTouchListener(scaleTouchListener);
        this.mIvEraser.setOnTouchListener(scaleTouchListener);
        this.mIvMusic.setOnTouchListener(scaleTouchListener);
        this.mIvZoom.setOnTouchListener(scaleTouchListener);
        this.mLyHome.setOnTouchListener(scaleTouchListener);
        this.mIvSaveToAlbum.setOnTouchListener(scaleTouchListener);
        this.mIvShareToInstagram.setOnTouchListener(scaleTouchListener);
        this.mIvShareToFacebook.setOnTouchListener(scaleTouchListener);
        this.mIvShareToMore.setOnTouchListener(scaleTouchListener);
        setGuideVisible(true);
        this.mLySave.setClickable(this.saveEnabled);
        this.mLySave.setAlpha(1.0f);
        boolean displayBg = this.itemManager.isDisplayBgOn();
        this.mSbtnDisplayBg.setChecked(displayBg);
        this.mSbtnDisplayBg.setOnCheckedChangeListener(new DisplayBgCheckListener(this));
        String string = getString(R.string.press_hash_tag, new Object[]{"#N0.PIX"});
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // The color span starts where the tag appears in the formatted text and covers 7
        // characters, the length of "#N0.PIX".
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#118CFF")), string.indexOf("#N0.PIX"), string.indexOf("#N0.PIX") + 7, 17);
        this.mTvHashTag.setText(spannableStringBuilder);
        this.underView = (ColorUnderView) findViewById(R.id.colorUnderView);
        this.aboveView = (ColorAboveView) findViewById(R.id.colorAboveView);
        this.aboveView.setSaveModeNeedDrawGray(displayBg);
        this.aboveView.invalidate();
        this.printView = (ColorPrintView) findViewById(R.id.colorPrintView);
        this.touchView = (ColorTouchView) findViewById(R.id.colorTouchView);
        this.smallCardView = (CardView) findViewById(R.id.smallCardView);
        this.smallUnderView = (SmallUnderView) findViewById(R.id.smallUnderView);
        this.smallAboveView = (SmallAboveView) findViewById(R.id.smallAboveView);
        this.smallPrintView = (SmallPrintView) findViewById(R.id.smallPrintView);
        this.smallSquareView = (SmallSquareView) findViewById(R.id.smallSquareView);
        this.detailView = (DetailView) findViewById(R.id.detailNumView);
        setReplayVisible(false);
        hideSkillFloat();
        this.jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        this.jumpAnimation.setAnimationListener(new ReplayAnimationListener());
        this.shareHelper = new ShareIntentHelper();
        this.colorList = new ArrayList<>();
        this.colorListCopy = new ArrayList<>();
        // The bitmap is decoded only to count its colors and is recycled right after counting; the
        // PixelMapper loads the picture by name separately.
        Bitmap bitmap = BitmapUtils.loadBitmap(this.fileName);
        if (bitmap != null) {
            SparseIntArray colorCounts = BitmapUtils.countColors(bitmap);
            bitmap.recycle();
            // Each distinct color becomes a ColorCount holding its count; Collections.sort then
            // orders them by ColorCount's own comparison, which fixes the palette order.
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < colorCounts.size(); i++) {
                arrayList.add(new ColorCount(colorCounts.keyAt(i), colorCounts.valueAt(i)));
            }
            Collections.sort(arrayList);
            // A picture with no counted colors ends the screen.
            if (arrayList.size() == 0) {
                finish();
            } else {
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    this.colorList.add(Integer.valueOf(((ColorCount) arrayList.get(i2)).color));
                    this.colorListCopy.add(Integer.valueOf(((ColorCount) arrayList.get(i2)).color));
                }
                // Color value -> 1-based palette index
                this.colorIndexMap = new SparseIntArray();
                for (int i3 = 0; i3 < this.colorList.size(); i3++) {
                    this.colorIndexMap.put(this.colorList.get(i3).intValue(), i3 + 1);
                }
                // The decoration receives the number of palette colors.
                this.mRvColorSelect.addItemDecoration(new ColorItemDecoration(this.colorList.size()));
                this.colorSelectAdapter = new ColorSelectAdapter(this, this.colorList);
                this.mRvColorSelect.setAdapter(this.colorSelectAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                this.mRvColorSelect.setLayoutManager(linearLayoutManager);
                this.colorSelectAdapter.setColorSelectCallback(new ColorSelectCallback(this));
                // With an empty file name the palette is built but no layer receives data, and
                // colorData stays null; onTipClick and onZoomChanged return early in that case.
                if (!TextUtils.isEmpty(this.fileName)) {
                    this.touchView.setSelectColorList(arrayList);
                    this.detailView.setMapColorAndIndexDes(this.colorIndexMap);
                    this.underView.setMapColorAndIndexDes(this.colorIndexMap);
                    this.touchView.setMapColorAndIndexDes(this.colorIndexMap);
                    // Index 1, the first palette entry, is selected at start, matching the initial
                    // selectedIndex.
                    this.touchView.setSelectColorIndex(1);
                    this.detailView.setSelectColorIndex(1);
                    // A single PixelMapper, given the color-to-index map, supplies data to all
                    // nine layers bound below, so they draw from the same state.
                    this.colorData = new PixelMapper();
                    this.colorData.colorIndexMap = this.colorIndexMap;
                    this.colorData.load(this.fileName, this);
                    this.detailView.bindData(this.colorData);
                    this.underView.bindData(this.colorData);
                    this.aboveView.bindData(this.colorData);
                    this.printView.bindData(this.colorData);
                    this.touchView.bindData(this.colorData);
                    this.smallUnderView.bindData(this.colorData);
                    this.smallAboveView.bindData(this.colorData);
                    this.smallPrintView.bindData(this.colorData);
                    this.smallSquareView.bindData(this.colorData);
                    this.detailView.setNewColor(this.colorList.get(0).intValue());
                    this.touchView.setNewColor(this.colorList.get(0).intValue());
                    this.detailView.invalidate();
                    // Adding zero to both items only refreshes the counters and the skill button
                    // before the tip button is set.
                    addBucketCount(0);
                    addBombCount(0);
                    updateTipButton();
                }
            }
        }
        // With show_share true, the screen opens straight into the result view, with reveal and
        // locked touch.
        if (getIntent() != null && getIntent().hasExtra("show_share")) {
            this.showShareOnStart = getIntent().getBooleanExtra("show_share", false);
            if (this.showShareOnStart) {
                enterShareMode(true);
            }
        }
        this.progressDialog = new ProgressDialog(this, this.aboveView);
        PixelMapper pixelMapper = this.colorData;
        // The small map's layers are square, with side width × smallScale; for a width of 80 and
        // smallScale 2, each is 160 px, and the card gets the same size plus equal left and top
        // margins.
        if (pixelMapper != null && pixelMapper.width != 0) {
            int i4 = (int) (pixelMapper.width * pixelMapper.smallScale);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(i4, i4);
            this.smallUnderView.setLayoutParams(layoutParams);
            this.smallAboveView.setLayoutParams(layoutParams);
            this.smallPrintView.setLayoutParams(layoutParams);
            this.smallSquareView.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(i4, i4);
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.small_ori_space_ml);
            getResources().getDimensionPixelSize(R.dimen.tool_panel);
            layoutParams2.setMargins(dimensionPixelSize, dimensionPixelSize, 0, 0);
            this.smallCardView.setLayoutParams(layoutParams2);
        }
        // Two rewarded ads are kept apart: rewardedAd serves the bucket and bomb buttons,
        // bonusRewardedAd serves the floating bonus.
        loadRewardedAd();
        loadBonusAd();
        AdLoader.loadInterstitial(this, AdConfig.interstitialUnit, true, new AdLoadListener(this));
        BannerAdListener bannerAdListener = new BannerAdListener(this);
        AdUnitConfig adUnitConfig = AdConfig.bannerUnit;
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // The adaptive banner size takes the width in dp: 1080 px at density 2.75 gives (int)
        // 392.7 = 392.
        AdSize currentOrientationBannerAdSizeWithWidth = AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        ViewGroup adBanner = (ViewGroup) findViewById(R.id.adBanner);
        AdLoader.loadBanner(this, adBanner, AdLoader.selectUnitId(adUnitConfig.unitId, adUnitConfig.backupUnitId, adUnitConfig.placement), adUnitConfig.unitId, adUnitConfig.backupUnitId, adUnitConfig.placement, currentOrientationBannerAdSizeWithWidth, bannerAdListener);
        this.mLottieBonus.setRepeatCount(0);
        this.mLottieBonus.a(new BonusLottieListener(this));
        // The handler is created once and then receives message 0, due after the first delay.
        if (this.timeoutHandler == null) {
            this.timeoutHandler = new AutoSaveHandler(this);
        }
        this.timeoutDelay = this.timeoutDurations[0];
        this.timeoutHandler.sendEmptyMessageDelayed(0, this.timeoutDelay);
        kf1.b().b(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        kf1.b().c(this);
        // Pending timeout messages are removed so the handler does not run work for a destroyed
        // activity.
        Handler handler = this.timeoutHandler;
        if (handler != null) {
            handler.removeMessages(0);
        }
        // Each view is released only if it was found, and the progress dialog is dismissed so its
        // window does not outlive the activity.
        ColorAboveView colorAboveView = this.aboveView;
        if (colorAboveView != null) {
            colorAboveView.release();
        }
        SmallUnderView smallUnderView = this.smallUnderView;
        if (smallUnderView != null) {
            smallUnderView.release();
        }
        SmallAboveView smallAboveView = this.smallAboveView;
        if (smallAboveView != null) {
            smallAboveView.release();
        }
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        System.gc();
    }

    /**
     * A tap while already erasing leaves erase mode and restores the previous color; otherwise it
     * enters erase mode.
     */
    public void onEraserClick() {
        if (isEraseMode()) {
            restoreEraseColor();
        } else {
            Analytics.sendEvent(this, "color_activity", "eraser");
            setMode(2);
        }
    }

    public void onGuideClick() {
        Analytics.sendEvent(this, "drawer", "guide_coloring");
        new GuideFragment().show(getSupportFragmentManager(), "guide");
    }

    /**
     * Ends the video render first. When an interstitial is ready, the activity is not finished
     * here, and interstitialPendingHome records that the home action is pending.
     */
    public void onHomeClick() {
        this.aboveView.finishRender();
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            finish();
        } else {
            this.interstitialPendingHome = true;
            this.interstitialAd.show();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back acts like onBackClick without the interstitial: the result view returns to editing,
        // otherwise the activity finishes. The key is consumed in both cases.
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }
        if (this.mLyHome.getVisibility() == View.VISIBLE) {
            resetCanvasZoom();
            setSaveAnimState(0, 0.0f);
            setHomeMode(false);
            this.aboveView.finishRender();
            return true;
        }
        finish();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mIvSave.clearAnimation();
        // Progress is saved under the PixelMapper's saveKey only when the touch layer reports
        // painting.
        if (this.touchView.isPainted()) {
            this.aboveView.saveCurrentPage(this.colorData.saveKey);
        }
        ActivityTracker.Holder.INSTANCE.onPause(this);
    }

    /**
     * Hides the replay button and plays the reveal on the main layer again.
     */
    public void onReplayClick() {
        setReplayVisible(false);
        this.aboveView.startReveal();
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        // For request 101, the toast appears when neither storage permission name is among those
        // requested; grant results are not read on this path.
        if (i == 101 && strArr != null && strArr.length > 0) {
            List listAsList = Arrays.asList(strArr);
            if (!listAsList.contains("android.permission.READ_EXTERNAL_STORAGE") && !listAsList.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Toast.makeText(this, R.string.no_permission_to_record_painting, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // For request 666, each granted permission goes to onPermissionGranted. A denial builds
        // and keeps the reminder dialog when none exists, and shows it.
        if (i == 666) {
            p dialog = this.permissionDialog;
            for (int i2 = 0; i2 < strArr.length; i2++) {
                if (iArr[i2] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.permission_open), Toast.LENGTH_SHORT).show();
                    onPermissionGranted(strArr[i2]);
                } else if (iArr[i2] == PackageManager.PERMISSION_DENIED) {
                    if (dialog == null) {
                        p.a dialogBuilder = new p.a(this);
                        dialogBuilder.a(getString(R.string.storage_permission_required_remind));
                        dialogBuilder.c(getString(R.string.ok));
                        dialogBuilder.b(getString(R.string.cancel));
                        dialogBuilder.B = new PermissionDialogCancel(this);
                        dialogBuilder.A = new PermissionDialogConfirm(this, strArr, i2);
                        dialog = new p(dialogBuilder);
                        this.permissionDialog = dialog;
                        dialog.show();
                    } else {
                        dialog.show();
                    }
                }
            }
            return;
        }
        // Any other request code goes to the default handling.
        super.onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    public void onResume() {
        com.umeng.analytics.MobclickAgent.onResume(this);
        super.onResume();
        // The grey background and small map follow the current settings, reread on each resume, so
        // changes made in SettingActivity apply on return.
        DetailView detailView = this.detailView;
        if (detailView != null) {
            detailView.setNeedGreyBg(BitmapUtils.isGreyBgEnabled(this));
        }
        CardView cardView = this.smallCardView;
        if (cardView != null) {
            cardView.setVisibility(BitmapUtils.isSmallMapEnabled(this) && this.isSmallViewShown ? View.VISIBLE : View.INVISIBLE);
        }
        // performShare sets these flags before another app opens. Counting them here advances the
        // share and save progress once the user is back, one step per flag.
        if (this.pendingPhotoShareProgress) {
            this.pendingPhotoShareProgress = false;
            new ShareStepProgress().increaseProgress();
            AchievementRepository.checkToUpdatePopupQueue();
        }
        if (this.pendingVideoShareProgress) {
            this.pendingVideoShareProgress = false;
            new SaveStepProgress().increaseProgress();
            AchievementRepository.checkToUpdatePopupQueue();
        }
        // Rewards by pendingBonusType: 1 adds three buckets, 2 three bombs, 3 two buckets, 4 two
        // bombs. Any other value grants nothing and uses the SHOW_ALL tag.
        if (this.rewardPending) {
            int i = this.pendingBonusType;
            String str;
            if (i == 1) {
                addBucketCount(3);
                str = "SHOW_CLICK_BUCKET";
            } else if (i == 2) {
                addBombCount(3);
                str = "SHOW_CLICK_BOMB";
            } else if (i == 3) {
                addBucketCount(2);
                str = "SHOW_BONUS_BUCKET";
            } else if (i == 4) {
                addBombCount(2);
                str = "SHOW_BONUS_BOMB";
            } else {
                str = "SHOW_ALL";
            }
            // Both values are cleared before the fragment opens, so a later resume cannot grant
            // the same reward twice.
            this.rewardPending = false;
            this.pendingBonusType = -1;
            try {
                // The fragment tag names the granted reward. If showing it throws, the fragment's
                // showing flag is reset so later rewards can still appear.
                if (ContextUtils.canShowDialog(this) && !AchvReapFragment.isShowing) {
                    new AchvReapFragment().show(getSupportFragmentManager(), str);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AchvReapFragment.isShowing = false;
            }
        }
    }

    /**
     * While sharing and not yet rated, a rate dialog may come first. has_rated is stored as true
     * as soon as the dialog is built, so it is offered once, and finishing the save waits for the
     * dialog's callbacks. In every other case the save finishes at once.
     */
    public void onSaveClick() {
        if (this.isSharing) {
            boolean rateShown = false;
            if (!ContextUtils.getBoolean(this, "has_rated", false)) {
                RateCallback rateCallback = new RateCallback() {
                    public void onDone() {
                        ColorActivity.finishSavingStatic(ColorActivity.this);
                    }
                };
                if (!isFinishing() && !ContextUtils.getBoolean(this, "has_rated", false) && ContextUtils.shouldShowRate(this)) {
                    p.a dialogBuilder = new p.a(this);
                    dialogBuilder.f(R.string.rate_title);
                    dialogBuilder.a(R.string.rate_content);
                    dialogBuilder.c(R.string.no_thanks);
                    dialogBuilder.b(-11711155);
                    dialogBuilder.M = false;
                    dialogBuilder.e(R.string.ratestars);
                    dialogBuilder.A = new RateStarsListener(this, rateCallback);
                    dialogBuilder.B = new RateDismissListener(rateCallback);
                    dialogBuilder.a();
                    rateShown = true;
                    ContextUtils.putBoolean(this, "has_rated", true);
                }
                if (!rateShown) {
                    finishSaving();
                }
                return;
            }
        }
        finishSaving();
    }

    /**
     * During sharing the toggle is forced back off and the panel stays closed.
     */
    public void onSkillClick() {
        if (this.isSharing) {
            this.mIvSkill.setChecked(false);
            return;
        }
        if (this.mIvSkill.isChecked()) {
            showSkillFloat();
        } else {
            hideSkillFloat();
        }
        refreshSkillCounts();
    }

    /**
     * Moves the touch layer to a region of the selected color at the full detail scale, redraws
     * the main layer and small map, and advances the tip achievement on each use.
     */
    public void onTipClick() {
        if (this.colorData == null) {
            return;
        }
        Analytics.sendEvent(this, "color_activity", "tip");
        new TipStepProgress().increaseProgress();
        AchievementRepository.checkToUpdatePopupQueue();
        this.touchView.scrollToRegion(this.selectedIndex, this.colorData.detailFullScale);
        this.aboveView.invalidate();
        updateSmallSquare();
    }

    public void openSetting() {
        Analytics.sendEvent(this, "color_activity", "setting");
        startActivity(new Intent(this, SettingActivity.class));
    }

    /**
     * The loaded ad is stored for onBonusClick and maybeShowBonusAnimation; AdLoader.selectUnitId
     * picks the unit id from the main, backup and placement values.
     */
    public final void loadBonusAd() {
        AdUnitConfig adUnitConfig = AdConfig.bonusUnit;
        RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {
            @Override
            public void onLoaded(RewardedAd rewardedAd) {
                ColorActivity.this.bonusRewardedAd = rewardedAd;
            }
        };
        AdLoader.loadRewarded(this, AdLoader.selectUnitId(adUnitConfig.unitId, adUnitConfig.backupUnitId, adUnitConfig.placement), adUnitConfig.unitId, adUnitConfig.backupUnitId, adUnitConfig.placement, callback);
    }

    /**
     * Besides storing the ad, the finish callback refreshes the counters, so an empty item can
     * switch to the AD label once an ad is ready.
     */
    public final void loadRewardedAd() {
        AdUnitConfig adUnitConfig = AdConfig.rewardedUnit;
        RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {
            @Override
            public void onLoaded(RewardedAd rewardedAd) {
                ColorActivity.this.rewardedAd = rewardedAd;
            }

            @Override
            public void onLoadFinished() {
                super.onLoadFinished();
                ColorActivity.this.addBucketCount(0);
                ColorActivity.this.addBombCount(0);
            }
        };
        AdLoader.loadRewarded(this, AdLoader.selectUnitId(adUnitConfig.unitId, adUnitConfig.backupUnitId, adUnitConfig.placement), adUnitConfig.unitId, adUnitConfig.backupUnitId, adUnitConfig.placement, callback);
    }

    /**
     * Stops the timeout, hides the bonus animation and closes the skill panel without a visible
     * slide before entering the result view. Names containing "create" are not reported to
     * analytics.
     */
    public final void finishSaving() {
        Handler handler = this.timeoutHandler;
        if (handler != null) {
            handler.removeMessages(0);
        }
        this.mLottieBonus.setVisibility(View.INVISIBLE);
        this.isSkillFloatHidden = true;
        resetSkillPanel();
        if (!this.fileName.contains("create")) {
            Analytics.sendEvent(this, "save_file", this.fileName);
        }
        enterShareMode(true);
    }

    /**
     * Receives EventBus posts on the main thread; only the REAP_NEW_REWARDS type refreshes the
     * item counters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reapNewRewards(EventMessage downloadEvent) {
        if (TextUtils.equals(downloadEvent.type, "REAP_NEW_REWARDS")) {
            refreshSkillCounts();
        }
    }

    /**
     * A zero count shows AD while the item ad is loaded, since a tap would then offer it. In
     * bucket or bomb mode the skill button shows that item's icon and count. In color or erase
     * mode it shows the hidden sum, so 2 buckets and 1 bomb give a hidden 3.
     */
    public final void refreshSkillCounts() {
        int bucketCount = this.itemManager.getBucketCount();
        if (bucketCount == 0 && this.rewardedAd != null && this.rewardedAd.isLoaded()) {
            this.mTvBucketTime.setText("AD");
        } else {
            this.mTvBucketTime.setText(String.valueOf(bucketCount));
        }
        int bombCount = this.itemManager.getBombCount();
        if (bombCount == 0 && this.rewardedAd != null && this.rewardedAd.isLoaded()) {
            this.mTvBombTime.setText("AD");
        } else {
            this.mTvBombTime.setText(String.valueOf(bombCount));
        }
        if (this.mIvSkill.isChecked()) {
            this.mTvSkillTime.setVisibility(View.GONE);
            this.mIvSkill.setImageResource(R.drawable.toggle_color_skill);
        } else if (isBucketMode()) {
            this.mIvSkill.setImageResource(R.drawable.color_bucket);
            this.mTvSkillTime.setText(String.valueOf(bucketCount));
            this.mTvSkillTime.setVisibility(View.VISIBLE);
        } else if (isBombMode()) {
            this.mIvSkill.setImageResource(R.drawable.color_bomb);
            this.mTvSkillTime.setText(String.valueOf(bombCount));
            this.mTvSkillTime.setVisibility(View.VISIBLE);
        } else {
            this.mIvSkill.setImageResource(R.drawable.toggle_color_skill);
            this.mTvSkillTime.setText(String.valueOf(bucketCount + bombCount));
            this.mTvSkillTime.setVisibility(View.GONE);
        }
    }

    /**
     * Album saving needs no app check and opens the save-worded dialog as target 1.
     */
    public void saveToAlbum(View view) {
        showShareDialog(1);
    }

    /**
     * Target 3 with kind 2 first checks that a matching app accepts images; if none does, a toast
     * replaces the dialog.
     */
    public void shareToFacebook(View view) {
        if (canShareTo(3, 2)) {
            showShareDialog(3);
        } else {
            Toast.makeText(this, getString(R.string.share_no_app_installed), Toast.LENGTH_SHORT).show();
        }
    }

    public void shareToInstagram(View view) {
        if (canShareTo(2, 2)) {
            showShareDialog(2);
        } else {
            Toast.makeText(this, getString(R.string.share_no_app_installed), Toast.LENGTH_SHORT).show();
        }
    }

    public void shareToMore(View view) {
        showShareDialog(4);
    }

    /**
     * Returns to the whole-picture view: the detail layer is hidden, the gray overlays are set to
     * alpha 102, every layer is resized, and the small map and replay button are hidden. Callers
     * pair this with setSaveAnimState(0, 0) to restore the top buttons.
     */
    public void resetCanvasZoom() {
        this.detailView.setVisibility(View.INVISIBLE);
        this.detailView.updateSize();
        this.detailView.refreshSelection();
        this.detailView.invalidate();
        this.underView.setNeedDrawGray(true);
        this.underView.setGrayAlpha(102);
        this.underView.setVisibility(View.VISIBLE);
        this.underView.updateSize();
        this.underView.updateGrayRegions();
        this.underView.invalidate();
        this.aboveView.setGrayAlpha(102);
        this.aboveView.updateSize();
        this.aboveView.invalidate();
        this.printView.updateSize();
        this.printView.invalidate();
        this.touchView.setVisibility(View.VISIBLE);
        this.touchView.updateSize();
        this.smallCardView.setVisibility(View.INVISIBLE);
        this.isSmallViewShown = false;
        setReplayVisible(false);
    }

    /**
     * Checked zooms the touch layer to 100; unchecked returns to the full picture and restores the
     * top buttons.
     */
    public void toggleZoom() {
        if (this.mIvZoom.isChecked()) {
            Analytics.sendEvent(this, "color_activity", "zoomin");
            this.touchView.zoomTo(100.0f);
        } else {
            Analytics.sendEvent(this, "color_activity", "zoomout");
            resetCanvasZoom();
            setSaveAnimState(0, 0.0f);
        }
    }

    /**
     * The button changes are posted to the UI thread, while the progress listener's onFinish runs
     * on the calling thread.
     */
    public void enableShareButtons() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ColorActivity.this.mLyBack.setClickable(true);
                ColorActivity.this.mLyHome.setClickable(true);
                ColorActivity.this.mIvSaveToAlbum.setClickable(true);
                ColorActivity.this.mIvShareToInstagram.setClickable(true);
                ColorActivity.this.mIvShareToFacebook.setClickable(true);
                ColorActivity.this.mIvShareToMore.setClickable(true);
                ColorActivity.this.mLyBack.setAlpha(1.0f);
                ColorActivity.this.mIvSaveToAlbum.setAlpha(1.0f);
                ColorActivity.this.mIvShareToInstagram.setAlpha(1.0f);
                ColorActivity.this.mIvShareToFacebook.setAlpha(1.0f);
                ColorActivity.this.mIvShareToMore.setAlpha(1.0f);
            }
        });
        ProgressDialog.ProgressDialogListener progressDialogListener = this.progressDialog.listener;
        if (progressDialogListener != null) {
            progressDialogListener.onFinish();
        }
    }

    /**
     * State 0 restores full opacity. State 1 fades the save layout as zoom grows, so a saveAlpha
     * of 0.25 gives an alpha of 0.75. State 2 hides it.
     */
    public final void updateSaveButton() {
        if (this.isSaveVisible) {
            this.mLySave.setVisibility(View.VISIBLE);
            int i = this.saveState;
            if (i == 0) {
                if (this.mLySave.getAlpha() < 1.0f) {
                    this.mLySave.setAlpha(1.0f);
                }
            } else if (i == 1) {
                this.mLySave.setAlpha(1.0f - this.saveAlpha);
            } else if (i == 2) {
                this.mLySave.setVisibility(View.INVISIBLE);
            }
            return;
        }
        this.mLySave.setVisibility(View.INVISIBLE);
    }

    /**
     * After this, onSaveClick skips the rate prompt and the skill panel can open again.
     */
    public void clearSavingFlag() {
        this.isSharing = false;
    }

    /**
     * Uses the same retry-after-layout step as hideSkillFloat. The panel starts one height below
     * its place and overshoots up over 350 ms, with the bucket and bomb buttons disabled until the
     * slide ends.
     */
    public final void showSkillFloat() {
        int height = this.mLySkillFloat.getHeight();
        if (height <= 0) {
            this.mLySkillFloat.setVisibility(View.VISIBLE);
            this.mLySkillFloat.post(this::showSkillFloat);
            return;
        }
        this.mLySkillFloat.setTranslationY(height);
        this.mLySkillFloat.animate().translationY(0.0f).setInterpolator(new OvershootInterpolator()).setDuration(350L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                ColorActivity.this.mIvBucket.setEnabled(true);
                ColorActivity.this.mIvBomb.setEnabled(true);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                ColorActivity.this.mLySkillFloat.setVisibility(View.VISIBLE);
                ColorActivity.this.mIvBucket.setEnabled(false);
                ColorActivity.this.mIvBomb.setEnabled(false);
            }
        }).start();
    }

    /**
     * The reward arrives in onUserEarnedReward but is granted in onResume after the ad closes;
     * closing also loads a fresh item ad for the next offer. Analytics record whether the ad was
     * shown or missing for the bucket or bomb case.
     */
    public final void showRewardAdForItem() {
        RewardedAdCallback rewardedAdCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdClosed() {
                super.onRewardedAdClosed();
                RewardAdTracker.Holder.INSTANCE.onAdClosed();
                ColorActivity.loadRewardedAdStatic(ColorActivity.this);
            }

            @Override
            public void onRewardedAdOpened() {
                super.onRewardedAdOpened();
                RewardAdTracker.Holder.INSTANCE.onAdOpened();
            }

            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                ColorActivity.this.rewardPending = true;
            }
        };
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            this.rewardedAd.show(this, rewardedAdCallback);
            int i = this.pendingBonusType;
            if (i == 1) {
                Analytics.sendEvent(this, "item", "bucket_ad");
            } else if (i == 2) {
                Analytics.sendEvent(this, "item", "bomb_ad");
            }
        } else {
            loadRewardedAd();
            showToast(2, R.string.poly_no_ad_pls_wait);
            int i = this.pendingBonusType;
            if (i == 1) {
                Analytics.sendEvent(this, "item", "bucket_0");
            } else if (i == 2) {
                Analytics.sendEvent(this, "item", "bomb_0");
            }
        }
    }

    public void refreshPaintViews() {
        this.smallPrintView.invalidate();
        this.printView.invalidate();
    }

    /**
     * Leaving color mode clears the palette selection with -1, and the eraser icon is on only in
     * erase mode. Each change also refreshes the tip button and closes the skill panel.
     */
    public final void setMode(int i) {
        this.mode = i;
        if (!isColorMode()) {
            if (isEraseMode()) {
                this.colorSelectAdapter.setSelectedIndex(-1);
                this.colorSelectAdapter.notifyDataSetChanged();
            } else if (isBucketMode()) {
                this.colorSelectAdapter.setSelectedIndex(-1);
                this.colorSelectAdapter.notifyDataSetChanged();
            } else if (isBombMode()) {
                this.colorSelectAdapter.setSelectedIndex(-1);
                this.colorSelectAdapter.notifyDataSetChanged();
            }
        }
        if (isColorMode()) {
            this.mIvEraser.setImageResource(R.drawable.color_eraser_off);
        } else if (isEraseMode()) {
            this.mIvEraser.setImageResource(R.drawable.color_eraser_on);
        } else if (isBucketMode()) {
            this.mIvEraser.setImageResource(R.drawable.color_eraser_off);
        } else if (isBombMode()) {
            this.mIvEraser.setImageResource(R.drawable.color_eraser_off);
        }
        updateTipButton();
        resetSkillPanel();
    }

    /**
     * Entry point for other screens; the name becomes the file_name extra that onCreate loads.
     */
    public static void launchEditor(Context context, String str) {
        Intent intent = new Intent(context, ColorActivity.class);
        Analytics.sendEvent(context, "click_file", str);
        intent.putExtra("file_name", str);
        context.startActivity(intent);
    }

    /**
     * With the guide on and at least 60 steps complete, the preference is turned off for later
     * visits; showGuide keeps its value for the rest of this session.
     */
    public void setSaveVisibleFlag(boolean z) {
        this.isSaveVisible = z;
        if (this.showGuide && getCompleteStep() >= 60) {
            PrefsManager.getInstance().prefs.edit().putBoolean("need_show_guide_in_edit", false).apply();
        }
        updateSaveButton();
    }

    /**
     * The jump animation repeats through ReplayAnimationListener until onPause clears it.
     * isSharing turns on, and with true the canvas also zooms back out.
     */
    public void startSaveAnimation(boolean z) {
        this.mIvSave.startAnimation(this.jumpAnimation);
        this.isSharing = true;
        if (z) {
            resetCanvasZoom();
            setSaveAnimState(0, 0.0f);
        }
    }

    /**
     * Prepares the result view: share buttons enabled, editing layers hidden and switched to their
     * result drawing, home mode set from z, and the small map hidden.
     */
    public final void enterShareMode(boolean z) {
        this.mIvSaveToAlbum.setClickable(true);
        this.mIvShareToInstagram.setClickable(true);
        this.mIvShareToFacebook.setClickable(true);
        this.mIvShareToMore.setClickable(true);
        this.mLyBack.setClickable(true);
        this.mLyBack.setVisibility(View.VISIBLE);
        this.mLyBack.setAlpha(1.0f);
        this.mLyHome.setClickable(true);
        this.mIvSaveToAlbum.setAlpha(1.0f);
        this.mIvShareToInstagram.setAlpha(1.0f);
        this.mIvShareToFacebook.setAlpha(1.0f);
        this.mIvShareToMore.setAlpha(1.0f);
        this.detailView.updateSize();
        this.detailView.refreshSelection();
        this.detailView.invalidate();
        this.detailView.setAlpha(0.0f);
        this.detailView.setVisibility(View.GONE);
        this.underView.setVisibility(View.GONE);
        this.underView.showResult();
        this.aboveView.showResult();
        this.printView.showResult();
        this.touchView.setVisibility(View.GONE);
        this.smallCardView.setVisibility(View.GONE);
        this.isSmallViewShown = false;
        setReplayVisible(false);
        setHomeMode(z);
        // Creates a NoColor folder under external storage if it is missing; any exception is
        // printed and ignored.
        try {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            File file = new File(externalStorageDirectory + "/NoColor");
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With z the reveal starts, touch is locked and the main layer prepares for sharing.
        if (z) {
            this.aboveView.startReveal();
            this.touchView.lockTouch();
            this.aboveView.prepareShare();
        }
        // The in-progress file for this picture is deleted, and the finished page is saved under
        // saveKey.
        deleteFile(FileNameUtils.getProgressFileName(this.fileName));
        this.aboveView.saveCurrentPage(this.colorData.saveKey);
    }

    public void setAboveLayer(int i) {
        this.aboveView.startBombAnimation(i);
    }

    public final void showShareDialog(final int i) {
        View viewInflate = View.inflate(this, R.layout.dialog_choose_share, null);
        p.a dialogBuilder = new p.a(this);
        dialogBuilder.a(viewInflate, false);
        final p dialog = dialogBuilder.a();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Dialog width is a fixed share of screen width, and screens taller than 800 px get the
        // smaller height share; for a 1920 px height that gives (int) 530.58 = 530.
        attributes.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.73888886f);
        if (getResources().getDisplayMetrics().heightPixels > 800) {
            attributes.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.2763466f);
        } else {
            attributes.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.3325527f);
        }
        LinearLayout linearLayout = (LinearLayout) viewInflate.findViewById(R.id.lyMix);
        // The middle block takes five ninths of the dialog height: 530 gives (int) 294.4 = 294.
        int mixHeight = (int) ((attributes.height * 5.0f) / 9.0f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, mixHeight);
        layoutParams.topMargin = 12;
        linearLayout.setLayoutParams(layoutParams);
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView textView = (TextView) viewInflate.findViewById(R.id.tvWay);
        if (i == 1) {
            textView.setText(R.string.share_save);
        } else {
            textView.setText(R.string.share_share);
        }
        LinearLayout linearLayout2 = (LinearLayout) viewInflate.findViewById(R.id.lyVideo);
        linearLayout2.setOnTouchListener(new ScaleTouchListener(0.95f));
        // A tap on video passes kind 1, and a tap on photo passes kind 2, with the chosen target
        // into the permission step, then closes the dialog.
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorActivity.startSharePermissionRequest(ColorActivity.this, i, 1);
                dialog.dismiss();
            }
        });
        LinearLayout linearLayout3 = (LinearLayout) viewInflate.findViewById(R.id.lyPhoto);
        linearLayout3.setOnTouchListener(new ScaleTouchListener(0.95f));
        linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorActivity.startSharePermissionRequest(ColorActivity.this, i, 2);
                dialog.dismiss();
            }
        });
    }

    /**
     * i is the adapter position, i2 the color, i3 its 1-based index, and z defers the list refresh
     * to message 1; position and index differ by one, as in position 0 with index 1.
     */
    public void selectColor(int i, int i2, int i3, boolean z) {
        setMode(1);
        this.selectedIndex = i3;
        this.touchView.setSelectColorIndex(this.selectedIndex);
        this.detailView.setSelectColorIndex(this.selectedIndex);
        this.detailView.setNewColor(i2);
        this.touchView.setNewColor(i2);
        this.detailView.refreshSelection();
        this.detailView.invalidate();
        this.colorSelectAdapter.setSelectedIndex(i);
        if (z) {
            this.messageHandler.sendEmptyMessage(1);
            return;
        }
        this.colorSelectAdapter.notifyDataSetChanged();
        resetSelectPanel();
        resetColorPanel();
        updateTipButton();
    }

    public void translateCanvasPreview(float f, float f2) {
        this.detailView.translateBy(f, f2);
        this.detailView.invalidate();
        this.aboveView.translateBy(f, f2);
        this.aboveView.invalidate();
        this.underView.translateBy(f, f2);
        this.underView.invalidate();
        this.printView.translateBy(f, f2);
        this.printView.invalidate();
    }

    /**
     * Leaves erase mode, points the adapter back at selectedIndex - 1 and restores the color at
     * the touch layer's selected index.
     */
    public void restoreEraseColor() {
        setMode(1);
        this.colorSelectAdapter.setSelectedIndex(this.selectedIndex - 1);
        int iSelectColorIndex = this.touchView.getSelectColorIndex();
        this.detailView.setNewColor(this.colorList.get(iSelectColorIndex - 1).intValue());
        this.touchView.setNewColor(this.colorList.get(iSelectColorIndex - 1).intValue());
        this.colorSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the touch layer's current color again, converting its 1-based index to a position.
     */
    public void reselectCurrentColor() {
        int iSelectColorIndex = this.touchView.getSelectColorIndex();
        selectColor(iSelectColorIndex - 1, this.colorList.get(iSelectColorIndex - 1).intValue(), iSelectColorIndex, false);
    }

    /**
     * The count is clamped at zero, so 1 plus -3 stores 0; passing 0 only refreshes the labels.
     */
    public void addBucketCount(int i) {
        int count = this.itemManager.getBucketCount() + i;
        if (count < 0) {
            count = 0;
        }
        this.itemManager.setBucketCount(count);
        refreshSkillCounts();
    }

    /**
     * i is a 1-based color index, so index 3 reads flag 2. Nothing happens when the flag already
     * equals z. In erase mode the panels are not reset, which keeps the eraser active.
     */
    public void setColorDone(int i, boolean z) {
        ArrayList<Boolean> finishFlags = this.colorSelectAdapter.getFinishFlags();
        if (finishFlags.get(i - 1).booleanValue() != z) {
            finishFlags.set(i - 1, Boolean.valueOf(z));
            this.colorSelectAdapter.notifyDataSetChanged();
            if (isEraseMode()) {
                return;
            }
            resetSelectPanel();
            resetColorPanel();
            updateTipButton();
        }
    }

    @Override
    public void onPermissionGranted(String str) {
        if (str.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            enterShareMode(true);
        }
    }

    /**
     * The guide shows only when both the session flag and the argument allow it.
     */
    public final void setGuideVisible(boolean z) {
        if (this.showGuide && z) {
            this.mLyGuide.setVisibility(View.VISIBLE);
        } else {
            this.mLyGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Shares at once when w51.b returns true for the storage set. Otherwise a runtime request or a
     * settings dialog is chosen; both carry the callback that leads back to performShareStatic.
     */
    public final void requestSharePermission(final int i, final int i2) {
        if (w51.b(this, StoragePermissions.STORAGE)) {
            performShare(i, i2);
            return;
        }
        PermissionResultCallback permissionCallback = new PermissionResultCallback() {
            @Override
            public void onGranted() {
                ColorActivity.performShareStatic(ColorActivity.this, i, i2);
            }

            @Override
            public void onDenied() {
            }
        };
        String[] strArr = StoragePermissions.STORAGE;
        if (w51.b(this, strArr)) {
            return;
        }
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean alwaysDenied;
        // A preference keyed by the first permission name, default true, marks the first request;
        // that time the runtime request is always made.
        if (defaultSharedPreferences.getBoolean(strArr[0], true)) {
            // First request: remember it was asked once
            SharedPreferences.Editor editorEdit = defaultSharedPreferences.edit();
            editorEdit.putBoolean(strArr[0], false);
            editorEdit.apply();
            alwaysDenied = false;
        } else {
            // On later requests, w51.a's result chooses between the settings dialog and asking
            // again.
            alwaysDenied = w51.a(this, strArr);
        }
        if (!alwaysDenied) {
            v61 runtime = w51.a(this).a();
            // Every requested permission must be declared in the manifest
            if (v61.c == null) {
                // The declared permission list is read from the package info once and cached in
                // v61.c; an app that declares none stops with an IllegalStateException.
                Context context = ((y61) runtime.a).a;
                List list;
                try {
                    String[] requestedPermissions = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                    if (requestedPermissions == null || requestedPermissions.length == 0) {
                        throw new IllegalStateException("You did not register any permissions in the manifest.xml.");
                    }
                    list = Collections.unmodifiableList(Arrays.asList(requestedPermissions));
                } catch (PackageManager.NameNotFoundException e) {
                    throw new AssertionError("Package name cannot be found.");
                }
                v61.c = list;
            }
            if (strArr.length == 0) {
                throw new IllegalArgumentException("Please enter at least one permission.");
            }
            // Each requested name must appear in the cached list; otherwise an
            // IllegalStateException names the missing one.
            for (String permission : strArr) {
                if (!v61.c.contains(permission)) {
                    throw new IllegalStateException(String.format("The permission %1$s is not registered in manifest.xml", permission));
                }
            }
            // On grant, the callback calls performShareStatic with the original target and kind;
            // the denied callback receives this activity and the share_perm_denied text.
            v61.b.a(runtime.a).a(strArr).a(new PermissionGrantedCallback(permissionCallback)).b(new PermissionDeniedCallback(permissionCallback, this, R.string.share_perm_denied)).start();
        } else {
            // Settings branch: the confirm listener gets the callback, the permissions and the
            // denial text, and the cancel listener gets the denial text.
            PermissionSettingsListener settingsListener = new PermissionSettingsListener(this, permissionCallback, strArr, R.string.share_perm_denied);
            PermissionCancelListener cancelListener = new PermissionCancelListener(this, R.string.share_perm_denied);
            p.a dialogBuilder = new p.a(this);
            dialogBuilder.a(dialogBuilder.a.getText(R.string.share_ask_perm));
            dialogBuilder.e(R.string.to_setting_yes);
            dialogBuilder.c(R.string.to_setting_no);
            dialogBuilder.A = settingsListener;
            dialogBuilder.B = cancelListener;
            dialogBuilder.a();
        }
    }

    // target: 1 album, 2 Instagram, 3 Facebook, 4 more; kind: 1 video, 2 photo
    public final void performShare(int i, int i2) {
        ShareTarget shareApp;
        File savedFilePicture;
        // Each call is reported with the file name before the target and kind are checked.
        Analytics.sendEvent(this, "generate_file", this.fileName);
        if (i == 1) {
            if (i2 == 2) {
                // A picture is saved once and reused, so later photo shares find hasSavedPicture
                // true.
                if (!this.aboveView.hasSavedPicture()) {
                    this.aboveView.savePicture(this.colorData.saveKey);
                }
                runOnUiThread(new AlbumSaveRunnable(this));
                Analytics.sendEvent(this, "save", "album_photo");
            } else if (i2 == 1) {
                // A video is rendered only if none exists, and the dialog's bar starts over. The
                // listener is set before showProgressDialog, so an already full bar calls it at
                // once.
                if (!this.aboveView.hasSavedVideo()) {
                    this.aboveView.startRender(this.colorData.saveKey);
                    this.progressDialog.reset();
                }
                this.progressDialog.listener = new AlbumSaveListener(this);
                showProgressDialog();
            }
        } else if (i == 2) {
            if (i2 == 2) {
                if (!this.aboveView.hasSavedPicture()) {
                    this.aboveView.savePicture(this.colorData.saveKey);
                }
                // When no app for this package handles images, the unavailable message runs on the
                // UI thread; otherwise a missing saved file is created empty and its path is
                // shared.
                shareApp = this.shareHelper.findTarget(this, "instagram.android", "image/*");
                if (shareApp == null) {
                    runOnUiThread(new InstagramUnavailableRunnable(this));
                } else {
                    savedFilePicture = this.aboveView.getSavedFilePicture();
                    if (savedFilePicture != null && !savedFilePicture.exists()) {
                        try {
                            savedFilePicture.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (savedFilePicture != null) {
                        this.shareHelper.share(this, shareApp, savedFilePicture.getAbsolutePath(), "image/*");
                        Analytics.sendEvent(this, "save", "instagram_photo");
                    }
                }
            } else if (i2 == 1) {
                if (!this.aboveView.hasSavedVideo()) {
                    this.aboveView.startRender(this.colorData.saveKey);
                    this.progressDialog.reset();
                }
                this.progressDialog.listener = new InstagramSaveListener(this);
                showProgressDialog();
            }
        } else if (i == 3) {
            if (i2 == 2) {
                if (!this.aboveView.hasSavedPicture()) {
                    this.aboveView.savePicture(this.colorData.saveKey);
                }
                shareApp = this.shareHelper.findTarget(this, "facebook.katana", "image/*");
                if (shareApp == null) {
                    runOnUiThread(new FacebookUnavailableRunnable(this));
                } else {
                    savedFilePicture = this.aboveView.getSavedFilePicture();
                    if (savedFilePicture != null && !savedFilePicture.exists()) {
                        try {
                            savedFilePicture.createNewFile();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    if (savedFilePicture != null) {
                        this.shareHelper.share(this, shareApp, savedFilePicture.getAbsolutePath(), "image/*");
                        Analytics.sendEvent(this, "save", "facebook_photo");
                    }
                }
            } else if (i2 == 1) {
                if (!this.aboveView.hasSavedVideo()) {
                    this.aboveView.startRender(this.colorData.saveKey);
                    this.progressDialog.reset();
                }
                this.progressDialog.listener = new FacebookSaveListener(this);
                showProgressDialog();
            }
        } else if (i == 4) {
            if (i2 == 2) {
                if (!this.aboveView.hasSavedPicture()) {
                    this.aboveView.savePicture(this.colorData.saveKey);
                }
                // The generic share happens only when the saved file exists; a missing file is
                // created, but nothing is shared on this call.
                File savedFilePicture2 = this.aboveView.getSavedFilePicture();
                if (savedFilePicture2 != null && savedFilePicture2.exists()) {
                    String absolutePath = savedFilePicture2.getAbsolutePath();
                    String string = getString(R.string.share_to_friend);
                    getString(R.string.share_to_friend);
                    BitmapUtils.shareFile(this, string, absolutePath, 1);
                    Analytics.sendEvent(this, "save", "more_photo");
                } else if (savedFilePicture2 != null) {
                    try {
                        savedFilePicture2.createNewFile();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            } else if (i2 == 1) {
                if (!this.aboveView.hasSavedVideo()) {
                    this.aboveView.startRender(this.colorData.saveKey);
                    this.progressDialog.reset();
                }
                this.progressDialog.listener = new MoreSaveListener(this);
                showProgressDialog();
            }
        }
        // Album saves set neither flag. Target 3 with kind 1, for example, sets
        // pendingVideoShareProgress, which onResume counts.
        if (i != 1 && i2 == 2) {
            this.pendingPhotoShareProgress = true;
        } else if (i != 1 && i2 == 1) {
            this.pendingVideoShareProgress = true;
        }
    }

    /**
     * All five layers get the same offset and the same bounds clamp, so they keep one position,
     * and the small map square follows.
     */
    public void translateCanvas(float f, float f2) {
        this.detailView.getDrawMatrix().postTranslate(f, f2);
        this.underView.getDrawMatrix().postTranslate(f, f2);
        this.aboveView.getDrawMatrix().postTranslate(f, f2);
        this.printView.getDrawMatrix().postTranslate(f, f2);
        this.touchView.getDrawMatrix().postTranslate(f, f2);
        this.detailView.clampToBounds();
        this.underView.clampToBounds();
        this.aboveView.clampToBounds();
        this.printView.clampToBounds();
        this.touchView.clampToBounds();
        this.detailView.invalidate();
        this.underView.invalidate();
        this.aboveView.invalidate();
        this.printView.invalidate();
        updateSmallSquare();
    }

    /**
     * An i of 1 places the toast at the top and 2 at the bottom; other values keep the last
     * gravity. The offsets come from screen height once: 1920 px gives 64 and 320.
     */
    public final void showToast(int i, int i2) {
        if (this.toast == null) {
            this.toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
            this.toastTopOffset = getResources().getDisplayMetrics().heightPixels / 30;
            this.toastBottomOffset = getResources().getDisplayMetrics().heightPixels / 6;
        }
        if (i == 1) {
            this.toast.setGravity(Gravity.TOP, 0, this.toastTopOffset);
        } else if (i == 2) {
            this.toast.setGravity(Gravity.BOTTOM, 0, this.toastBottomOffset);
        }
        this.toast.setText(i2);
        this.toast.show();
    }

    /**
     * Same clamp-and-refresh as addBucketCount, applied to bombs.
     */
    public void addBombCount(int i) {
        int count = this.itemManager.getBombCount() + i;
        if (count < 0) {
            count = 0;
        }
        this.itemManager.setBombCount(count);
        refreshSkillCounts();
    }

    /**
     * f is compared with the PixelMapper's start and full detail scales; f2 to f4 pass unchanged
     * to each layer's scaleAt.
     */
    public void onZoomChanged(float f, float f2, float f3, float f4) {
        PixelMapper pixelMapper = this.colorData;
        if (pixelMapper == null) {
            return;
        }
        float startScale = pixelMapper.detailStartScale;
        float fullScale = pixelMapper.detailFullScale;
        this.smallSquareView.setRealScale(f * startScale);
        // Below the start scale only the fully gray overview shows, and the top buttons return to
        // state 0.
        if (f < startScale) {
            this.detailView.setVisibility(View.INVISIBLE);
            this.underView.setNeedDrawGray(true);
            this.underView.setGrayAlpha(255);
            this.aboveView.setGrayAlpha(255);
            this.smallCardView.setVisibility(View.INVISIBLE);
            this.isSmallViewShown = false;
            setSaveAnimState(0, 0.0f);
        } else if (f < fullScale) {
            // Fade the detail layer in between the two scale thresholds
            this.detailView.setVisibility(View.VISIBLE);
            // For example, with start 2, full 4 and f 3, progress is 0.5; the gray alpha becomes
            // (int) 127.5 = 127, and the back button, guide and save layout drop to alpha 0.5.
            float progress = (f - startScale) / (fullScale - startScale);
            this.detailView.setAlpha(progress);
            int grayAlpha = (int) ((1.0f - progress) * 255.0f);
            this.underView.setGrayAlpha(grayAlpha);
            this.underView.setNeedDrawGray(true);
            this.aboveView.setGrayAlpha(grayAlpha);
            this.smallCardView.setVisibility(View.INVISIBLE);
            this.isSmallViewShown = false;
            setSaveAnimState(1, progress);
        } else {
            // At or above full scale, the detail layer is opaque and the gray is off; the small
            // map card appears only if enabled in settings, though isSmallViewShown is set
            // regardless.
            this.detailView.setAlpha(1.0f);
            this.detailView.setVisibility(View.VISIBLE);
            this.underView.setNeedDrawGray(false);
            if (BitmapUtils.isSmallMapEnabled(this)) {
                this.smallCardView.setVisibility(View.VISIBLE);
            }
            this.isSmallViewShown = true;
            setSaveAnimState(2, 1.0f);
        }
        this.detailView.scaleAt(f2, f3, f4);
        this.detailView.invalidate();
        this.underView.scaleAt(f2, f3, f4);
        this.underView.invalidate();
        this.aboveView.scaleAt(f2, f3, f4);
        this.aboveView.invalidate();
        this.printView.scaleAt(f2, f3, f4);
        this.printView.invalidate();
    }

    /**
     * The bar is set directly and also updated through a runnable on the dialog's activity UI
     * thread. At 100 the dialog closes; below it, the cancel text is posted and the dialog stays
     * impossible to cancel.
     */
    public void updateProgress(int i) {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.progressBar.setProgress(i);
            ((Activity) progressDialog.context).runOnUiThread(new ProgressUpdateRunnable(progressDialog, i));
        }
        if (this.progressDialog.progressBar.getProgress() >= 100) {
            this.progressDialog.dismiss();
            return;
        }
        ProgressDialog dialog2 = this.progressDialog;
        String string = getResources().getString(R.string.cancel);
        ((Activity) dialog2.context).runOnUiThread(new CancelTextRunnable(dialog2, string));
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setCancelable(false);
    }

    /**
     * State 0 returns the back button and guide to full opacity. State 1 fades both by 1 - f as
     * zoom grows. State 2 hides the back button and guide. Each of these states sets the save
     * layout's clickability from saveEnabled.
     */
    public final void setSaveAnimState(int i, float f) {
        this.saveState = i;
        this.saveAlpha = f;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                this.mLyBack.setVisibility(View.INVISIBLE);
                setGuideVisible(false);
                this.mLySave.setClickable(this.saveEnabled);
                return;
            }
            this.mLyBack.setAlpha(1.0f - f);
            this.mLyBack.setVisibility(View.VISIBLE);
            this.mLyGuide.setAlpha(1.0f - f);
            setGuideVisible(true);
            updateSaveButton();
            this.mLySave.setClickable(this.saveEnabled);
            return;
        }
        if (this.mLyBack.getAlpha() < 1.0f) {
            this.mLyBack.setAlpha(1.0f);
        }
        if (this.mLyGuide.getAlpha() < 1.0f) {
            this.mLyGuide.setAlpha(1.0f);
        }
        this.mLyBack.setVisibility(View.VISIBLE);
        setGuideVisible(true);
        updateSaveButton();
        this.mLySave.setClickable(this.saveEnabled);
    }

    /**
     * The fade-in runs from 0.01 to 1 over 500 ms and keeps its end state; hiding clears it before
     * removing the button.
     */
    public void setReplayVisible(boolean z) {
        if (z) {
            if (this.replayAnimation == null) {
                this.replayAnimation = new AlphaAnimation(0.01f, 1.0f);
                this.replayAnimation.setFillAfter(true);
                this.replayAnimation.setDuration(500L);
            }
            this.mIvReplay.startAnimation(this.replayAnimation);
            this.mIvReplay.setVisibility(View.VISIBLE);
            return;
        }
        this.mIvReplay.clearAnimation();
        this.mIvReplay.setVisibility(View.GONE);
    }

    /**
     * Acts only when the bonus ad has loaded. nextInt(100) + 1 gives 1 to 100: values 1 to 50
     * choose the bucket bonus (type 3), and 51 to 100 the bomb bonus (type 4), with each loading
     * its own asset folder and JSON.
     */
    public final void maybeShowBonusAnimation() {
        RewardedAd rewardedAd = this.bonusRewardedAd;
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            if (new Random().nextInt(100) + 1 <= 50) {
                this.pendingBonusType = 3;
                this.mLottieBonus.setImageAssetsFolder("bonus_lottie/bucket");
                this.mLottieBonus.setAnimation("bonus_lottie/bucket/bucket.json");
                this.mLottieBonus.f();
                Analytics.sendEvent(this, "item", "float_bucket_show");
                return;
            }
            this.pendingBonusType = 4;
            this.mLottieBonus.setImageAssetsFolder("bonus_lottie/bomb");
            this.mLottieBonus.setAnimation("bonus_lottie/bomb/bomb.json");
            this.mLottieBonus.f();
            Analytics.sendEvent(this, "item", "float_bomb_show");
        }
    }

    /**
     * Targets 2 and 3 map to their app package names, and any other target to null; kind 1 asks
     * for video, and kind 2 for images. The result is whether findTarget returned a handler.
     */
    public final boolean canShareTo(int i, int i2) {
        String mimeType = null;
        String packageName = i == 2 ? "instagram.android" : i == 3 ? "facebook.katana" : null;
        if (i2 == 1) {
            mimeType = "video/*";
        } else if (i2 == 2) {
            mimeType = "image/*";
        }
        return this.shareHelper.findTarget(this, packageName, mimeType) != null;
    }

    // Restarts the jump animation each time it ends so it loops
    public class ReplayAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
            // Resetting before start makes the jump play from its beginning, and the fresh
            // listener repeats this at the next end.
            animation.reset();
            animation.setAnimationListener(new ReplayAnimationListener());
            animation.start();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }
}
