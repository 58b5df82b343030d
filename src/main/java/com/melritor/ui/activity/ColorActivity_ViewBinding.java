/*
 * Connects ColorActivity's view fields to the views of a layout, and its click handlers to those
 * views. The constructor looks up each id in source, casts the view to the field's type and stores
 * it on the activity; for clickable views it also keeps the view in a field here and attaches a
 * debouncing listener that calls the matching activity method. unbind reverses all of this: it
 * nulls every activity field, then removes each listener and drops the kept views, and it may run
 * only once per binding.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.kyleduo.switchbutton.SwitchButton;
import com.no.color.R;
import com.melritor.ui.view.ToggleImageView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ColorActivity target;

  /**
   * Each clickable view is kept here, apart from the activity's own field, so unbind can still
   * remove its listener after the activity fields are nulled.
   */
  public View skillView;
  public View tipView;
  public View eraserView;
  public View bucketView;
  public View bombView;
  public View backView;
  public View guideView;
  public View saveView;
  public View settingView;
  public View musicView;
  public View zoomView;
  public View homeView;
  public View bonusView;
  public View hashTagView;
  public View saveToAlbumView;
  public View instagramView;
  public View facebookView;
  public View moreView;
  public View replayView;
  public View debugView;

  @UiThread
  public ColorActivity_ViewBinding(final ColorActivity target, View source) {
    this.target = target;

    // Views without a handler take one find-and-cast step; views with a handler are found as a
    // plain View first so that one reference can be cast, stored and given a listener.
    target.mLyEditPanel = Utils.findRequiredViewAsType(source, R.id.lyEditPanel, "field 'mLyEditPanel'", LinearLayout.class);
    // Reused for each clickable view in turn; only the per-view field keeps each reference.
    View view;
    view = Utils.findRequiredView(source, R.id.ivSkill, "field 'mIvSkill' and method 'onSkillClick'");
    target.mIvSkill = Utils.castView(view, R.id.ivSkill, "field 'mIvSkill'", ToggleImageView.class);
    skillView = view;
    // The debouncing listener drops taps that arrive before an earlier one has been handled, so
    // rapid taps don't call onSkillClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkillClick();
      }
    });
    // The time labels next to the skill, bucket and bomb buttons are bound for display only and
    // get no handler.
    target.mTvSkillTime = Utils.findRequiredViewAsType(source, R.id.tvSkillTime, "field 'mTvSkillTime'", TextView.class);
    // Tip and eraser bind the same way as skill, each calling its own no-argument handler.
    view = Utils.findRequiredView(source, R.id.ivTip, "field 'mIvTip' and method 'onTipClick'");
    target.mIvTip = Utils.castView(view, R.id.ivTip, "field 'mIvTip'", ImageView.class);
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEraser, "field 'mIvEraser' and method 'onEraserClick'");
    target.mIvEraser = Utils.castView(view, R.id.ivEraser, "field 'mIvEraser'", ImageView.class);
    eraserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEraserClick();
      }
    });
    // The color selection list and the floating skill panel are only bound; the activity fills and
    // shows them itself.
    target.mRvColorSelect = Utils.findRequiredViewAsType(source, R.id.rvColorSelect, "field 'mRvColorSelect'", RecyclerView.class);
    target.mLySkillFloat = Utils.findRequiredViewAsType(source, R.id.lySkillFloat, "field 'mLySkillFloat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBucket, "field 'mIvBucket' and method 'onBucketClick'");
    target.mIvBucket = Utils.castView(view, R.id.ivBucket, "field 'mIvBucket'", ImageView.class);
    bucketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBucketClick();
      }
    });
    target.mTvBucketTime = Utils.findRequiredViewAsType(source, R.id.tvBucketTime, "field 'mTvBucketTime'", TextView.class);
    // Bomb follows the bucket pattern: the button calls onBombClick and its time label is bound
    // without a handler.
    view = Utils.findRequiredView(source, R.id.ivBomb, "field 'mIvBomb' and method 'onBombClick'");
    target.mIvBomb = Utils.castView(view, R.id.ivBomb, "field 'mIvBomb'", ImageView.class);
    bombView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBombClick();
      }
    });
    target.mTvBombTime = Utils.findRequiredViewAsType(source, R.id.tvBombTime, "field 'mTvBombTime'", TextView.class);
    // The tap target is the whole back layout; the ivBack image inside it is bound separately
    // without a handler, so a tap anywhere in the layout reaches onBackClick.
    view = Utils.findRequiredView(source, R.id.lyBack, "field 'mLyBack' and method 'onBackClick'");
    target.mLyBack = Utils.castView(view, R.id.lyBack, "field 'mLyBack'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    // Guide and save are also tapped as whole layouts; ivSave is bound only as an image inside the
    // save layout.
    view = Utils.findRequiredView(source, R.id.lyGuide, "field 'mLyGuide' and method 'onGuideClick'");
    target.mLyGuide = Utils.castView(view, R.id.lyGuide, "field 'mLyGuide'", RelativeLayout.class);
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGuideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lySave, "field 'mLySave' and method 'onSaveClick'");
    target.mLySave = Utils.castView(view, R.id.lySave, "field 'mLySave'", RelativeLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveClick();
      }
    });
    target.mIvSave = Utils.findRequiredViewAsType(source, R.id.ivSave, "field 'mIvSave'", ImageView.class);
    // Settings, music and zoom each forward to their own activity method; zoom is cast to
    // ToggleImageView, like the skill button.
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'mIvSetting' and method 'openSetting'");
    target.mIvSetting = Utils.castView(view, R.id.ivSetting, "field 'mIvSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMusic, "field 'mIvMusic' and method 'changeBgm'");
    target.mIvMusic = Utils.castView(view, R.id.ivMusic, "field 'mIvMusic'", ImageView.class);
    musicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeBgm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZoom, "field 'mIvZoom' and method 'toggleZoom'");
    target.mIvZoom = Utils.castView(view, R.id.ivZoom, "field 'mIvZoom'", ToggleImageView.class);
    zoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toggleZoom();
      }
    });
    // Home, like back, guide and save, is a RelativeLayout tap target.
    view = Utils.findRequiredView(source, R.id.lyHome, "field 'mLyHome' and method 'onHomeClick'");
    target.mLyHome = Utils.castView(view, R.id.lyHome, "field 'mLyHome'", RelativeLayout.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHomeClick();
      }
    });
    // The bonus button is a Lottie animation view, yet uses the same tap routing as the image
    // buttons.
    view = Utils.findRequiredView(source, R.id.lottieBonus, "field 'mLottieBonus' and method 'onBonusClick'");
    target.mLottieBonus = Utils.castView(view, R.id.lottieBonus, "field 'mLottieBonus'", LottieAnimationView.class);
    bonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBonusClick();
      }
    });
    // The display background row and its switch get no handler here, so any reaction to the switch
    // has to be set up by the activity.
    target.mLyDisplayBg = Utils.findRequiredViewAsType(source, R.id.lyDisplayBg, "field 'mLyDisplayBg'", LinearLayout.class);
    target.mSbtnDisplayBg = Utils.findRequiredViewAsType(source, R.id.sbtnDisplayBg, "field 'mSbtnDisplayBg'", SwitchButton.class);
    // Tapping the hash tag text calls copyShareText.
    view = Utils.findRequiredView(source, R.id.tvHashTag, "field 'mTvHashTag' and method 'copyShareText'");
    target.mTvHashTag = Utils.castView(view, R.id.tvHashTag, "field 'mTvHashTag'", TextView.class);
    hashTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.copyShareText();
      }
    });
    // Container of the share buttons. The four handlers after it receive the tapped view as an
    // argument, unlike every earlier handler, which takes none.
    target.mLyShare = Utils.findRequiredViewAsType(source, R.id.lyShare, "field 'mLyShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSaveToAlbum, "field 'mIvSaveToAlbum' and method 'saveToAlbum'");
    target.mIvSaveToAlbum = Utils.castView(view, R.id.ivSaveToAlbum, "field 'mIvSaveToAlbum'", ImageView.class);
    saveToAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveToAlbum(clickedView);
      }
    });
    // Instagram, Facebook and more-share follow the save-to-album pattern, each passing its own
    // view to its handler.
    view = Utils.findRequiredView(source, R.id.ivShareToInstagram, "field 'mIvShareToInstagram' and method 'shareToInstagram'");
    target.mIvShareToInstagram = Utils.castView(view, R.id.ivShareToInstagram, "field 'mIvShareToInstagram'", ImageView.class);
    instagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareToInstagram(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShareToFacebook, "field 'mIvShareToFacebook' and method 'shareToFacebook'");
    target.mIvShareToFacebook = Utils.castView(view, R.id.ivShareToFacebook, "field 'mIvShareToFacebook'", ImageView.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareToFacebook(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShareToMore, "field 'mIvShareToMore' and method 'shareToMore'");
    target.mIvShareToMore = Utils.castView(view, R.id.ivShareToMore, "field 'mIvShareToMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shareToMore(clickedView);
      }
    });
    // Replay and the debug button are the last two bindings, each calling a no-argument handler.
    view = Utils.findRequiredView(source, R.id.ivReplay, "field 'mIvReplay' and method 'onReplayClick'");
    target.mIvReplay = Utils.castView(view, R.id.ivReplay, "field 'mIvReplay'", ImageView.class);
    replayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReplayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDebugBtn, "field 'mIvDebugBtn' and method 'debugBtnClick'");
    target.mIvDebugBtn = Utils.castView(view, R.id.ivDebugBtn, "field 'mIvDebugBtn'", ImageView.class);
    debugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.debugBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor set on the activity.
    target.mLyEditPanel = null;
    target.mIvSkill = null;
    target.mTvSkillTime = null;
    target.mIvTip = null;
    target.mIvEraser = null;
    target.mRvColorSelect = null;
    target.mLySkillFloat = null;
    target.mIvBucket = null;
    target.mTvBucketTime = null;
    target.mIvBomb = null;
    target.mTvBombTime = null;
    target.mLyBack = null;
    target.mIvBack = null;
    target.mLyGuide = null;
    target.mLySave = null;
    target.mIvSave = null;
    target.mIvSetting = null;
    target.mIvMusic = null;
    target.mIvZoom = null;
    target.mLyHome = null;
    target.mLottieBonus = null;
    target.mLyDisplayBg = null;
    target.mSbtnDisplayBg = null;
    target.mTvHashTag = null;
    target.mLyShare = null;
    target.mIvSaveToAlbum = null;
    target.mIvShareToInstagram = null;
    target.mIvShareToFacebook = null;
    target.mIvShareToMore = null;
    target.mIvReplay = null;
    target.mIvDebugBtn = null;

    // The kept views still hold listeners that call into the activity, so each listener is removed
    // before the reference to the view is dropped.
    skillView.setOnClickListener(null);
    skillView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    eraserView.setOnClickListener(null);
    eraserView = null;
    bucketView.setOnClickListener(null);
    bucketView = null;
    bombView.setOnClickListener(null);
    bombView = null;
    backView.setOnClickListener(null);
    backView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    musicView.setOnClickListener(null);
    musicView = null;
    zoomView.setOnClickListener(null);
    zoomView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    bonusView.setOnClickListener(null);
    bonusView = null;
    hashTagView.setOnClickListener(null);
    hashTagView = null;
    saveToAlbumView.setOnClickListener(null);
    saveToAlbumView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    replayView.setOnClickListener(null);
    replayView = null;
    // Last of the twenty kept views; after this the binding holds neither the activity nor any of
    // its views.
    debugView.setOnClickListener(null);
    debugView = null;
  }
}
