/*
 * Drives another page of the DIY share screen and reports page index 1. It follows the same flow
 * as the first page: header setup, GL setup once viewPicLocation is laid out, and videoListener
 * callbacks that set or clear the activity's eventSubject.pending and fade the watermark. It has
 * no flip animation, skip card or selected-state views. Its root layout is scaled up by 1.1, and
 * the play button is its only click target.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;


import app.listeners.ActionSwitchClickListener;

import app.glide2.GlideRequests;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melritor.databinding.FragmentColorShareThreeBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.gl.ShareGlSceneView;
import com.gardebex.free_diy.common.DiyViewHelper;

import app.util3.DebugLog;

import java.util.HashMap;

import app.listeners3.JigsawSortTask;

import app.artwork.transform.FillAnimationTask;

import com.melritor.base.BasePresenter;

@StabilityInferred(parameters = 0)
public final class DiyShareThreeFragment
    extends BaseDiyShareMultiFragment<BasePresenter, FragmentColorShareThreeBinding> {
  /**
   * Returned by getPageIndex, so this page reports 1.
   */
  public final int sceneType = 1;

  /**
   * Starts playback with videoListener and the false flag; prepareShare uses true.
   */
  @Override
  public final void loadContent() {
    FragmentColorShareThreeBinding binding = this.binding;
    if (binding != null) {
      binding.newColorVideoView.startDiyPlay(this.videoListener, false);
    }
  }

  @Override
  public final void setShareEnabled(boolean enabled) {
    FragmentColorShareThreeBinding binding = this.binding;
    ImageView imageView = null;
    if (binding != null) {
      imageView = binding.ivPlayBtn;
    }
    // INVISIBLE keeps the play button's space in the layout.
    if (imageView != null) {
      // INVISIBLE, so a hidden play button keeps its layout space.
      imageView.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }
  }

  @Override
  public final ShareGlSceneView getGlSceneView() {
    // Returns null while the binding is null.
    FragmentColorShareThreeBinding binding = this.binding;
    if (binding != null) {
      return binding.newColorVideoView;
    }
    return null;
  }

  @Override
  public final void setTabVisible(boolean visible) {
    FragmentColorShareThreeBinding binding = this.binding;
    if (binding != null) {
      // The visibility change runs later on the watermark's message queue, with this binding.
      binding.ivCnWaterMark.post(new JigsawSortTask(visible, binding));
    }
  }

  @Override
  public final int getPageIndex() {
    return this.sceneType;
  }

  @Override
  public final ImageView getSnapshotView() {
    FragmentColorShareThreeBinding binding = this.binding;
    if (binding != null) {
      return binding.ivSnapshot;
    }
    return null;
  }

  /**
   * Sets the bitmaps on the GL view before its continuous rendering is started.
   */
  @Override
  public final void onBitmapsLoaded(HashMap<Integer, Bitmap> bitmaps) {
    FragmentColorShareThreeBinding binding = this.binding;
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
    FragmentColorShareThreeBinding binding = this.binding;
    if (binding != null) {
      binding.newColorVideoView.resetDiy();
      setShareEnabled(true);
    }
  }

  @Override
  public final DiyViewHelper getViewHelper() {
    ShareGlSceneView it;
    FragmentColorShareThreeBinding binding = this.binding;
    // Returns null if either the binding or its GL view is null.
    if (!(binding == null || (it = binding.newColorVideoView) == null)) {
      return it.getDiyViewHelper();
    }
    return null;
  }

  /**
   * Unlike on the first page, a finished playback starts no follow-on animation. Callbacks only
   * flip the activity's pending flag and fade the watermark over 200 ms, and the flag still
   * changes when the binding is null.
   */
  public final FillAnimationTask.AnimationListener videoListener =
      new FillAnimationTask.AnimationListener() {
        @Override
        public final void onFinished() {
          DiyShareThreeFragment fragment = DiyShareThreeFragment.this;
          DebugLog.d("zjx", "DiyShareThreeFragment onVideoPlayEnd");
          fragment.getDiyShareActivity().eventSubject.pending = true;
          FragmentColorShareThreeBinding binding = fragment.binding;
          if (binding != null) {
            binding.newColorVideoView.invalidate();
            View waterMark = binding.ivCnWaterMark;
            // Only a VISIBLE watermark is faded.
            if (waterMark.getVisibility() == View.VISIBLE) {
              waterMark.animate().alpha(1.0f).setDuration(200).start();
            }
          }
        }

        @Override
        public final void onVideoStart() {
          DiyShareThreeFragment fragment = DiyShareThreeFragment.this;
          DebugLog.d("zjx", "DiyShareThreeFragment onVideoPlayStart");
          fragment.getDiyShareActivity().eventSubject.pending = false;
          FragmentColorShareThreeBinding binding = fragment.binding;
          if (binding != null) {
            View waterMark = binding.ivCnWaterMark;
            if (waterMark.getVisibility() == View.VISIBLE) {
              waterMark.animate().alpha(0.0f).setDuration(200).start();
            }
          }
        }
      };

  @Override
  public final void prepareShare() {
    FragmentColorShareThreeBinding binding = this.binding;
    if (binding != null) {
      // Replays with the true flag for sharing; onShareFinished stops playback on the same view.
      binding.newColorVideoView.startDiyPlay(this.videoListener, true);
    }
  }

  @Override
  public final void onShareFinished() {
    FragmentColorShareThreeBinding binding = this.binding;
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
    FragmentColorShareThreeBinding binding = this.binding;
    if (binding != null) {
      binding.newColorVideoView.setVisibility(View.VISIBLE);
      // The play button stays hidden while the activity's eventSubject reports running.
      setShareEnabled(!getDiyShareActivity().eventSubject.running);
        // Enlarges the root by 10% on both axes. View scale does not change getWidth, so setupDiy
        // still receives the unscaled root width.
        binding.rootLayout.setScaleX(1.1f);
        binding.rootLayout.setScaleY(1.1f);
        FragmentColorShareThreeBinding headBinding = this.binding;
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
            // The default head drawable covers loading and errors.
            Object headImage = HeadEditActivity.getHeadImage();
            ((GlideRequests) Glide.with(this)).asBitmapRequest().load(headImage).circleCrop().dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.my_artwork_default_head)
                .error(R.drawable.my_artwork_default_head).into(headBinding.ivHead);
        }
        DiySharePresenter it2 = getDiyShareActivity().presenter;
        if (it2 != null) {
            HashMap<Integer, Bitmap> it3 = getDiyShareActivity().bitmapCache;
            if (it3 != null) {
              // If viewPicLocation lacks a valid layout, setup waits for its next layout pass
              // through LayoutChangeListener; otherwise its Y and width are read now.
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
              // see the reverse.
              if (getDiyShareActivity().presenter.isLoggedIn()) {
                isUnlocked = true;
              } else {
                isUnlocked = false;
              }
              FragmentColorShareThreeBinding statusBinding = this.binding;
              if (statusBinding != null) {
                if (isUnlocked) {
                  statusBinding.ivSlogan.setVisibility(View.INVISIBLE);
                  statusBinding.groupSignAndLogin.setVisibility(View.VISIBLE);
                } else {
                  statusBinding.ivSlogan.setVisibility(View.VISIBLE);
                  statusBinding.groupSignAndLogin.setVisibility(View.INVISIBLE);
                }
              }
              binding.ivPlayBtn.setOnClickListener(new ActionSwitchClickListener(this, 2));
            }
        }
    }
  }

  /**
   * Empty: this page has no selected-state views to toggle.
   */
  @Override
  public final void setSelectedState(boolean isSelected) {
  }

  /**
   * Deferred setup, run once on the first layout change of viewPicLocation.
   */
  public static final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final FragmentColorShareThreeBinding binding;
    public final DiySharePresenter shareP;
    public final HashMap<Integer, Bitmap> bitmaps;
    public final DiyShareThreeFragment fragment;

    public LayoutChangeListener(FragmentColorShareThreeBinding binding, DiySharePresenter shareP,
        HashMap<Integer, Bitmap> bitmaps, DiyShareThreeFragment fragment) {
      this.binding = binding;
      this.shareP = shareP;
      this.bitmaps = bitmaps;
      this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Removed first, so later layout passes do not repeat setup or restart playback.
      view.removeOnLayoutChangeListener(this);
      this.binding.newColorVideoView.setupDiy(this.shareP.diyViewHelper, this.bitmaps, this.binding.viewPicLocation.getY(), this.binding.viewPicLocation.getWidth(), this.binding.rootLayout.getWidth());
      this.binding.newColorVideoView.setDiyPlaybackState(this.fragment.getDiyShareActivity().eventSubject);
      if (this.fragment.isCurrentPage()) {
        this.fragment.loadContent();
      }
    }
  }
}
