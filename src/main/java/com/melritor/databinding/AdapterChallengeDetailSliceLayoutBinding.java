package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;

/**
 * Binds R.layout.adapter_challenge_detail_slice_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class AdapterChallengeDetailSliceLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout coinLock;

  @NonNull
  public final View watchLock;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final FrameLayout currentLayout;

  @NonNull
  public final TextView tvCurrentLeftTime;

  @NonNull
  public final View ivCurrentState;

  @NonNull
  public final LottieAnimationView lottieCurrent;

  @NonNull
  public final View levelBackground;

  @NonNull
  public final FrameLayout lockLayout;

  @NonNull
  public final TextView tvChallengeStart;

  @NonNull
  public final TextView tvLockLeftTime;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final View levelCover;

  @NonNull
  public final RecyclerView rvSlices;

  @NonNull
  public final View ivAdLock;

  @NonNull
  public final TextView tvLockCount;

  @NonNull
  public final FrameLayout lockCountLayout;

  @NonNull
  public final FrameLayout sliceRoot;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final View ivMystery;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ImageView ivArtwork;

  @NonNull
  public final View ivFinished;

  public AdapterChallengeDetailSliceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout coinLock,
      @NonNull View watchLock,
      @NonNull ImageView ivLevel,
      @NonNull LottieAnimationView lottieSuccess,
      @NonNull FrameLayout currentLayout,
      @NonNull TextView tvCurrentLeftTime,
      @NonNull View ivCurrentState,
      @NonNull LottieAnimationView lottieCurrent,
      @NonNull View levelBackground,
      @NonNull FrameLayout lockLayout,
      @NonNull TextView tvChallengeStart,
      @NonNull TextView tvLockLeftTime,
      @NonNull TextView levelLabel,
      @NonNull View levelCover,
      @NonNull RecyclerView rvSlices,
      @NonNull View ivAdLock,
      @NonNull TextView tvLockCount,
      @NonNull FrameLayout lockCountLayout,
      @NonNull FrameLayout sliceRoot,
      @NonNull FrameLayout loadingView,
      @NonNull View ivMystery,
      @NonNull TextView tvProgress,
      @NonNull ImageView ivArtwork,
      @NonNull View ivFinished) {
    this.rootView = rootView;
    this.coinLock = coinLock;
    this.watchLock = watchLock;
    this.ivLevel = ivLevel;
    this.lottieSuccess = lottieSuccess;
    this.currentLayout = currentLayout;
    this.tvCurrentLeftTime = tvCurrentLeftTime;
    this.ivCurrentState = ivCurrentState;
    this.lottieCurrent = lottieCurrent;
    this.levelBackground = levelBackground;
    this.lockLayout = lockLayout;
    this.tvChallengeStart = tvChallengeStart;
    this.tvLockLeftTime = tvLockLeftTime;
    this.levelLabel = levelLabel;
    this.levelCover = levelCover;
    this.rvSlices = rvSlices;
    this.ivAdLock = ivAdLock;
    this.tvLockCount = tvLockCount;
    this.lockCountLayout = lockCountLayout;
    this.sliceRoot = sliceRoot;
    this.loadingView = loadingView;
    this.ivMystery = ivMystery;
    this.tvProgress = tvProgress;
    this.ivArtwork = ivArtwork;
    this.ivFinished = ivFinished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChallengeDetailSliceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChallengeDetailSliceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_challenge_detail_slice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChallengeDetailSliceLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.coin_lock;
      LinearLayout coinLock = ViewBindings.findChildViewById(rootView, id);
      if (coinLock == null) {
        break missingId;
      }

      id = R.id.watch_lock;
      View watchLock = ViewBindings.findChildViewById(rootView, id);
      if (watchLock == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.lottie_success;
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.current_layout;
      FrameLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_left_time;
      TextView tvCurrentLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLeftTime == null) {
        break missingId;
      }

      id = R.id.iv_current_state;
      View ivCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentState == null) {
        break missingId;
      }

      id = R.id.lottie_current;
      LottieAnimationView lottieCurrent = ViewBindings.findChildViewById(rootView, id);
      if (lottieCurrent == null) {
        break missingId;
      }

      id = R.id.level_background;
      View levelBackground = ViewBindings.findChildViewById(rootView, id);
      if (levelBackground == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      FrameLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.tv_challenge_start;
      TextView tvChallengeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeStart == null) {
        break missingId;
      }

      id = R.id.tv_lock_left_time;
      TextView tvLockLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLockLeftTime == null) {
        break missingId;
      }

      id = R.id.level_label;
      TextView levelLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.level_cover;
      View levelCover = ViewBindings.findChildViewById(rootView, id);
      if (levelCover == null) {
        break missingId;
      }

      id = R.id.rv_slices;
      RecyclerView rvSlices = ViewBindings.findChildViewById(rootView, id);
      if (rvSlices == null) {
        break missingId;
      }

      id = R.id.iv_ad_lock;
      View ivAdLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLock == null) {
        break missingId;
      }

      id = R.id.tv_lock_count;
      TextView tvLockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLockCount == null) {
        break missingId;
      }

      id = R.id.lock_count_layout;
      FrameLayout lockCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockCountLayout == null) {
        break missingId;
      }

      id = R.id.slice_root;
      FrameLayout sliceRoot = ViewBindings.findChildViewById(rootView, id);
      if (sliceRoot == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.iv_mystery;
      View ivMystery = ViewBindings.findChildViewById(rootView, id);
      if (ivMystery == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.iv_artwork;
      ImageView ivArtwork = ViewBindings.findChildViewById(rootView, id);
      if (ivArtwork == null) {
        break missingId;
      }

      id = R.id.iv_finished;
      View ivFinished = ViewBindings.findChildViewById(rootView, id);
      if (ivFinished == null) {
        break missingId;
      }

      return new AdapterChallengeDetailSliceLayoutBinding((ConstraintLayout) rootView, coinLock, watchLock, ivLevel, lottieSuccess, currentLayout, tvCurrentLeftTime, ivCurrentState, lottieCurrent, levelBackground, lockLayout, tvChallengeStart, tvLockLeftTime, levelLabel, levelCover, rvSlices, ivAdLock, tvLockCount, lockCountLayout, sliceRoot, loadingView, ivMystery, tvProgress, ivArtwork, ivFinished);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
