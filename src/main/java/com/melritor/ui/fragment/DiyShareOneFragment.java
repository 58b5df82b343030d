/*
 * Drives the first page of a multi-page share screen for a DIY artwork. initView fills the header
 * with the cached user name, the finished text and a round avatar. Once viewPicLocation has a
 * valid layout, it hands the presenter's helper and the activity's cached bitmaps to the GL scene
 * view, and starts playback if this page is current. videoListener sets or clears the activity's
 * shared eventSubject.pending flag and fades the watermark; with autoPlay on, a finished playback
 * also runs the flip. The flip is one 800 ms ValueAnimator, and toggleFlipAnimation acts only when
 * animProgress is exactly 0 or 1 and the activity's layout status is the default.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;


import app.listeners.ViewSwitchClickListener;
import app.listeners.ActionClickListener6;
import app.listeners.ClickDispatcher4;

import app.glide2.GlideRequests;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melritor.compoent.color_share_activity.ColorShareUiStatus;
import com.melritor.databinding.FragmentColorShareOneBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.gl.ShareGlSceneView;
import com.gardebex.free_diy.common.DiyViewHelper;

import app.util3.DebugLog;

import java.util.HashMap;

import app.listeners3.ShareOneAnimatorUpdateListener;
import app.listeners3.ShareImageVisibilityTask;
import app.listeners3.DiyShareAnimatorListener;

import kotlin.jvm.internal.Intrinsics;

import app.artwork.transform.FillAnimationTask;

import com.obdatra.app.lib.promote.Analytics;

import com.melritor.base.BasePresenter;

@StabilityInferred(parameters = 0)
public final class DiyShareOneFragment
    extends BaseDiyShareMultiFragment<BasePresenter, FragmentColorShareOneBinding> {
  /**
   * Built at the end of initView, only when both the presenter and the bitmap cache exist;
   * otherwise it stays null and toggleFlipAnimation cannot start or reverse anything.
   */
  public ValueAnimator animator;
  /**
   * Overwritten from the activity in initView; when true, the skip card shows and each finished
   * playback calls toggleFlipAnimation.
   */
  public boolean autoPlay = true;
  /**
   * Read by toggleFlipAnimation to pick a direction: exactly 0.0 plays forward, exactly 1.0 plays
   * in reverse, and any value in between does nothing. initView sets it to 1.0 when autoPlay is
   * off.
   */
  public float animProgress;
  /**
   * Negative pixel offset computed in initView and applied to clContent in the finished layout.
   */
  public float translationY;
  public final float scaleSmall = 0.95f;
  /** Cleared by DiyShareAnimatorListener when the flip animation ends or is cancelled. */
  public boolean isAnimating;

  /**
   * Starts playback on the GL view with videoListener and the false flag, while prepareShare
   * passes true. It is reached from initView or LayoutChangeListener only when this page is
   * current.
   */
  @Override
  public final void loadContent() {
    FragmentColorShareOneBinding binding = this.binding;
    if (binding != null) {
      binding.newColorVideoView.startDiyPlay(this.videoListener, false);
    }
  }

  @Override
  public final void setShareEnabled(boolean enabled) {
    FragmentColorShareOneBinding binding = this.binding;
    ImageView imageView = null;
    if (binding != null) {
      imageView = binding.ivPlayBtn;
    }
    if (imageView != null) {
      // INVISIBLE, so a hidden play button keeps its layout space.
      imageView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * Returns null while the binding is null.
   */
  @Override
  public final ShareGlSceneView getGlSceneView() {
    FragmentColorShareOneBinding binding = this.binding;
    if (binding != null) {
      return binding.newColorVideoView;
    }
    return null;
  }

  /**
   * The visibility change is posted to the watermark's message queue rather than applied during
   * this call.
   */
  @Override
  public final void setTabVisible(boolean visible) {
    FragmentColorShareOneBinding binding = this.binding;
    if (binding != null) {
      binding.ivCnWaterMark.post(new ShareImageVisibilityTask(visible, binding));
    }
  }

  /**
   * The first page reports index 0; the third page reports its sceneType of 1.
   */
  @Override
  public final int getPageIndex() {
    return 0;
  }

  @Override
  public final ImageView getSnapshotView() {
    FragmentColorShareOneBinding binding = this.binding;
    if (binding != null) {
      return binding.ivSnapshot;
    }
    return null;
  }

  /**
   * Sets the integer-keyed bitmaps on the GL view before its continuous rendering is started.
   */
  @Override
  public final void onBitmapsLoaded(HashMap<Integer, Bitmap> bitmaps) {
    FragmentColorShareOneBinding binding = this.binding;
    if (binding != null) {
      binding.newColorVideoView.setDiyColorShapeBitmap(bitmaps);
      binding.newColorVideoView.startContinuousRender();
    }
  }

  /**
   * Resets the GL view's DIY state and makes the play button visible again.
   */
  @Override
  public final void refreshPreview() {
    FragmentColorShareOneBinding binding = this.binding;
    if (binding != null) {
      binding.newColorVideoView.resetDiy();
      setShareEnabled(true);
    }
  }

  /**
   * Returns null if either the binding or its GL view is null.
   */
  @Override
  public final DiyViewHelper getViewHelper() {
    ShareGlSceneView it;
    FragmentColorShareOneBinding binding = this.binding;
    if (!(binding == null || (it = binding.newColorVideoView) == null)) {
      return it.getDiyViewHelper();
    }
    return null;
  }

  /**
   * Passed to the GL view through startDiyPlay. Each callback reads the fragment's binding at call
   * time, so only the activity flag changes once the binding is null.
   */
  public final FillAnimationTask.AnimationListener videoListener =
      new FillAnimationTask.AnimationListener() {
        @Override
        public final void onFinished() {
          DiyShareOneFragment fragment = DiyShareOneFragment.this;
          DebugLog.d("zjx", "DiyShareOneFragment onVideoPlayStart");
          // Sets the activity's pending flag, which onVideoStart clears. The same eventSubject
          // object is given to the GL view through setDiyPlaybackState.
          fragment.getDiyShareActivity().eventSubject.pending = true;
          FragmentColorShareOneBinding binding = fragment.binding;
          if (binding != null) {
            binding.newColorVideoView.invalidate();
            // The flip follows every finished playback when autoPlay is on. toggleFlipAnimation
            // still ignores the call if the animator is running or the layout status is not the
            // default.
            if (fragment.autoPlay) {
              fragment.toggleFlipAnimation();
            }
            View waterMark = binding.ivCnWaterMark;
            // Only a VISIBLE watermark is faded; an invisible or gone one keeps its state.
            if (waterMark.getVisibility() == View.VISIBLE) {
              // Brings the watermark back to full opacity over 200 ms; onVideoStart fades it to 0
              // over the same time.
              waterMark.animate().alpha(1.0f).setDuration(200).start();
            }
          }
        }

        @Override
        public final void onVideoStart() {
          DiyShareOneFragment fragment = DiyShareOneFragment.this;
          DebugLog.d("zjx", "DiyShareOneFragment onVideoPlayEnd");
          fragment.getDiyShareActivity().eventSubject.pending = false;
          FragmentColorShareOneBinding binding = fragment.binding;
          if (binding != null) {
            View waterMark = binding.ivCnWaterMark;
            if (waterMark.getVisibility() == View.VISIBLE) {
              waterMark.animate().alpha(0.0f).setDuration(200).start();
            }
          }
        }
      };

  /**
   * Replays with the true flag for sharing; onShareFinished stops playback on the same view.
   */
  @Override
  public final void prepareShare() {
    FragmentColorShareOneBinding binding = this.binding;
    if (binding != null) {
      binding.newColorVideoView.startDiyPlay(this.videoListener, true);
    }
  }

  @Override
  public final void onShareFinished() {
    FragmentColorShareOneBinding binding = this.binding;
    if (binding != null) {
      ShareGlSceneView it = binding.newColorVideoView;
      if (it != null) {
        it.stopDiyPlay();
      }
    }
  }

  @Override
  public final void initView(Bundle savedInstanceState) {
    boolean isUnlocked;
    FragmentColorShareOneBinding binding = this.binding;
    if (binding != null) {
      binding.newColorVideoView.setVisibility(View.VISIBLE);
      // The play button stays hidden while the activity's eventSubject reports running.
      setShareEnabled(!getDiyShareActivity().eventSubject.running);
        this.autoPlay = getDiyShareActivity().autoPlay;
        // 30dp converted to pixels, used as an upward shift
        this.translationY = -(float) (int) (30.0f * getDiyShareActivity().getResources().getDisplayMetrics().density + 0.5f);
        FragmentColorShareOneBinding headBinding = this.binding;
        if (headBinding != null) {
            DiySharePresenter it = getDiyShareActivity().presenter;
            String str = "";
            String userName;
            if (it != null) {
                // The cached profile is loaded before the name is read. A null presenter or a null
                // name both give an empty name.
                BaseLoginPresenter.loadCachedProfile();
                userName = BaseLoginActivity.getUserName2();
                if (userName == null) {
                    userName = "";
                }
            } else {
                userName = "";
            }
            headBinding.tvName.setText(userName);
            String shareFinishedText = getDiyShareActivity().presenter != null ? BaseSharePresenter.getShareFinishedText() : str;
            headBinding.tvFinishedPic.setText(shareFinishedText);
            // The avatar loads as a circle-cropped bitmap with no animation and no disk caching.
            // The default head drawable shows while loading and on error.
            Object headImage = HeadEditActivity.getHeadImage();
            ((GlideRequests) Glide.with(this)).asBitmapRequest().load(headImage).circleCrop().dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.my_artwork_default_head)
                .error(R.drawable.my_artwork_default_head).into(headBinding.ivHead);
        }
        DiySharePresenter it2 = getDiyShareActivity().presenter;
        if (it2 != null) {
            HashMap<Integer, Bitmap> it3 = getDiyShareActivity().bitmapCache;
            if (it3 != null) {
              // setupDiy needs the Y and width of viewPicLocation and the root width. If there is
              // no valid layout yet, setup waits for the next layout pass through
              // LayoutChangeListener; otherwise it runs now.
              if (!binding.viewPicLocation.isLaidOut()
                  || binding.viewPicLocation.isLayoutRequested()) {
                binding.viewPicLocation.addOnLayoutChangeListener(new LayoutChangeListener(binding, it2, it3, this));
              } else {
                binding.newColorVideoView.setupDiy(it2.diyViewHelper, it3, binding.viewPicLocation.getY(), binding
                    .viewPicLocation.getWidth(), binding.rootLayout.getWidth());
                binding.newColorVideoView.setDiyPlaybackState(getDiyShareActivity().eventSubject);
                // Only the current page starts playback here.
                if (isCurrentPage()) {
                    loadContent();
                }
              }
              // Logged-in users see the sign and login group with the slogan hidden, and others
              // see the reverse. INVISIBLE keeps both views in the layout.
              if (getDiyShareActivity().presenter.isLoggedIn()) {
                isUnlocked = true;
              } else {
                isUnlocked = false;
              }
              FragmentColorShareOneBinding statusBinding = this.binding;
              if (statusBinding != null) {
                if (isUnlocked) {
                  statusBinding.ivSlogan.setVisibility(View.INVISIBLE);
                  statusBinding.groupSignAndLogin.setVisibility(View.VISIBLE);
                } else {
                  statusBinding.ivSlogan.setVisibility(View.VISIBLE);
                  statusBinding.groupSignAndLogin.setVisibility(View.INVISIBLE);
                }
              }
              binding.ivPlayBtn.setOnClickListener(new ViewSwitchClickListener(this, 3));
              binding.clContent.setOnClickListener(new ActionClickListener6(this, 2));
              binding.cardSkip.setOnClickListener(new ClickDispatcher4(this, 5));
              // The skip card appears only with autoPlay; otherwise it is GONE.
              if (this.autoPlay) {
                  binding.cardSkip.setVisibility(View.VISIBLE);
              } else {
                  // no autoplay: start directly in the finished layout
                  binding.cardSkip.setVisibility(View.GONE);
                  // End state of the flip: progress 1, content scaled to 0.95 and lifted by
                  // translationY, booth and frame shadow opaque, immersion shadow hidden. The
                  // first toggle therefore reverses from here.
                  this.animProgress = 1.0f;
                  View content = binding.clContent;
                  content.setScaleX(this.scaleSmall);
                  content.setScaleY(this.scaleSmall);
                  content.setTranslationY(this.translationY);
                  binding.clBooth.setAlpha(1.0f);
                  binding.ivFrameShadow.setAlpha(1.0f);
                  binding.ivFrameImmersionShadow.setAlpha(0.0f);
              }
              // Runs from 0 to 1 linearly over 800 ms. Both listeners receive this fragment and
              // the binding.
              ValueAnimator animatorHolder = ValueAnimator.ofFloat(0.0f, 1.0f);
              animatorHolder.setDuration(800);
              animatorHolder.setInterpolator(new LinearInterpolator());
              animatorHolder.addUpdateListener(new ShareOneAnimatorUpdateListener(this, binding));
              animatorHolder.addListener(new DiyShareAnimatorListener(this, binding));
              this.animator = animatorHolder;
            }
        }
    }
  }

  @Override
  public final void setSelectedState(boolean isSelected) {
    FragmentColorShareOneBinding binding = this.binding;
    if (binding != null) {
      int i = 0;
      // 0 and 8 are View.VISIBLE and View.GONE, so the light and the stripe show only when the
      // page is selected.
      binding.ivLight.setVisibility(isSelected ? 0 : 8);
      ImageView imageView = binding.ivStripe;
      if (!isSelected) {
        i = 8;
      }
      imageView.setVisibility(i);
    }
  }

  // Plays the content animation forward from the start or backward from the end.
  public final void toggleFlipAnimation() {
    // Nothing happens unless the activity's layout status equals the default status.
    ColorShareUiStatus.LayoutStatus2 status = getDiyShareActivity().getAnimationStatus().getLayoutStatus();
    boolean equals = Intrinsics.areEqual(status, ColorShareUiStatus.Companion.getStatusDefault());
    if (equals) {
      ValueAnimator valueAnimator = this.animator;
      // A running animator is left alone, so repeated calls mid-flip do not restart or reverse it.
      if (valueAnimator != null && valueAnimator.isRunning()) {
        return;
      }
      FragmentColorShareOneBinding binding = this.binding;
      boolean atEnd = true;
      // At 0.0 the animator plays forward and flipped is set false. At 1.0 it reverses, the page
      // event is logged and flipped is set true.
      if (this.animProgress == 0.0f) {
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
          valueAnimator2.start();
        }
        getDiyShareActivity().getAnimationStatus().setFlipped(false);
      }
      if (this.animProgress != 1.0f) {
        atEnd = false;
      }
      if (atEnd) {
        ValueAnimator valueAnimator3 = this.animator;
        if (valueAnimator3 != null) {
          valueAnimator3.reverse();
        }
        Analytics.logEvent("animation_page");
        getDiyShareActivity().getAnimationStatus().setFlipped(true);
      }
    }
  }

  /**
   * Deferred form of the setup at the end of initView. It runs on the first layout change of
   * viewPicLocation, when its Y and width are valid.
   */
  public static final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final FragmentColorShareOneBinding binding;
    public final DiySharePresenter shareP;
    public final HashMap<Integer, Bitmap> bitmaps;
    public final DiyShareOneFragment fragment;

    public LayoutChangeListener(FragmentColorShareOneBinding binding, DiySharePresenter shareP,
        HashMap<Integer, Bitmap> bitmaps, DiyShareOneFragment fragment) {
      this.binding = binding;
      this.shareP = shareP;
      this.bitmaps = bitmaps;
      this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Removed first, so later layout changes do not repeat setup or restart playback.
      view.removeOnLayoutChangeListener(this);
      this.binding.newColorVideoView.setupDiy(this.shareP.diyViewHelper, this.bitmaps, this.binding.viewPicLocation.getY(), this.binding.viewPicLocation.getWidth(), this.binding.rootLayout.getWidth());
      this.binding.newColorVideoView.setDiyPlaybackState(this.fragment.getDiyShareActivity().eventSubject);
      if (this.fragment.isCurrentPage()) {
        this.fragment.loadContent();
      }
    }
  }
}
