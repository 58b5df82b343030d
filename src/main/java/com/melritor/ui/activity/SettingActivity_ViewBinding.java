/*
 * Connects SettingActivity to the views inside a root view. The constructor looks up every
 * required view by id, stores the typed ones in the activity's fields, and attaches click
 * listeners that call the activity's onClick or back method. Each clicked view is also kept in a
 * field here, so unbind can detach its listener later. unbind clears the activity's fields and the
 * listeners once; a second call throws.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kyleduo.switchbutton.SwitchButton;
import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public SettingActivity target;

  /**
   * Each view... field holds a clicked view only so unbind can remove its listener. None of these
   * fields is read anywhere else.
   */
  public View viewFingerBomb;

  public View viewSwitchHighlight;

  public View viewSwitchPreview;

  public View viewHowToColor;

  public View viewSwitchVibrate;

  public View viewPrivacy;

  public View viewJoinFacebook;

  public View viewFeedback;

  public View viewFollowInstagram;

  public View viewPremiumVip;

  public View viewShare;

  public View viewBack;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // The string names the field in the error that ButterKnife raises when the id is missing from
    // the layout or the view has the wrong type.
    target.mRvMusic = Utils.findRequiredViewAsType(source, R.id.rvMusic, "field 'mRvMusic'", RecyclerView.class);
    // One local variable is reused for each lookup that needs both a field and a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.switchHighlight, "field 'mSwitchHighlight' and method 'onClick'");
    // The view found above is cast here, so a layout that uses another widget type under this id
    // fails at bind time, not at first use.
    target.mSwitchHighlight = Utils.castView(view, R.id.switchHighlight, "field 'mSwitchHighlight'", SwitchButton.class);
    viewSwitchHighlight = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after another one, so a
    // fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The four switches and the seven setting rows all call the same onClick method, and the
        // tapped view is passed on unchanged.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchPreview, "field 'mSwitchPreview' and method 'onClick'");
    target.mSwitchPreview = Utils.castView(view, R.id.switchPreview, "field 'mSwitchPreview'", SwitchButton.class);
    viewSwitchPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switchVibrate, "field 'mSwitchVibrate' and method 'onClick'");
    target.mSwitchVibrate = Utils.castView(view, R.id.switchVibrate, "field 'mSwitchVibrate'", SwitchButton.class);
    viewSwitchVibrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fingerBomb, "field 'mFingerBomb' and method 'onClick'");
    target.mFingerBomb = Utils.castView(view, R.id.fingerBomb, "field 'mFingerBomb'", SwitchButton.class);
    viewFingerBomb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // bottomView is only stored and has no listener, so unbind only has to null it.
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_empty, "field 'bottomView'", ConstraintLayout.class);
    // The setting rows get click handling only; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.setting_premium_vip, "method 'onClick'");
    viewPremiumVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_how_to_color, "method 'onClick'");
    viewHowToColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_join_facebook, "method 'onClick'");
    viewJoinFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_follow_instagram, "method 'onClick'");
    viewFollowInstagram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "method 'onClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_privacy, "method 'onClick'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the back view goes to target.back instead of onClick.
    view = Utils.findRequiredView(source, R.id.achive_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the steps below can still
    // reach the activity.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding views after the bindings are cleared.
    target.mRvMusic = null;
    target.mSwitchHighlight = null;
    target.mSwitchPreview = null;
    target.mSwitchVibrate = null;
    target.mFingerBomb = null;
    target.bottomView = null;

    // Removing each listener drops the view's reference to the activity that the anonymous
    // DebouncingOnClickListener captured.
    viewSwitchHighlight.setOnClickListener(null);
    viewSwitchHighlight = null;
    viewSwitchPreview.setOnClickListener(null);
    viewSwitchPreview = null;
    viewSwitchVibrate.setOnClickListener(null);
    viewSwitchVibrate = null;
    viewFingerBomb.setOnClickListener(null);
    viewFingerBomb = null;
    viewPremiumVip.setOnClickListener(null);
    viewPremiumVip = null;
    viewHowToColor.setOnClickListener(null);
    viewHowToColor = null;
    viewJoinFacebook.setOnClickListener(null);
    viewJoinFacebook = null;
    viewFollowInstagram.setOnClickListener(null);
    viewFollowInstagram = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
