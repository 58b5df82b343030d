/*
 * Connects ColorGuideActivity's public view fields to the inflated layout with ButterKnife. The
 * constructor looks up each view by id in source, casts it to the field's type and assigns it into
 * the target. It also routes taps on color_first, color_second and skip to target.onClick through
 * debounced listeners. unbind reverses this: it clears the target's fields, then removes the three
 * listeners and drops the views it kept.
 */
package com.melritor.guide.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import com.melritor.guide.view.GuideTouchView;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.melritor.ui.view.NewColorAboveView;
import com.melritor.ui.view.NewColorAnimationView;
import com.melritor.ui.view.NewColorDetailView;
import com.melritor.ui.view.NewColorFingerBombView;
import com.melritor.ui.view.NewColorPrintView;
import com.melritor.ui.view.NewColorUnderView;
import com.melritor.ui.view.SelectColorView;

public class ColorGuideActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its "already unbound" marker.
   */
  public ColorGuideActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  public View viewColorFirst;

  public View viewColorSecond;

  public View viewSkip;

  @UiThread
  public ColorGuideActivity_ViewBinding(final ColorGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted field
    // name goes into that error message.
    target.mDetailView = Utils.findRequiredViewAsType(source, R.id.detailView, "field 'mDetailView'", NewColorDetailView.class);
    target.mUnderView = Utils.findRequiredViewAsType(source, R.id.underView, "field 'mUnderView'", NewColorUnderView.class);
    target.mAboveView = Utils.findRequiredViewAsType(source, R.id.aboveView, "field 'mAboveView'", NewColorAboveView.class);
    target.mPrintView = Utils.findRequiredViewAsType(source, R.id.printView, "field 'mPrintView'", NewColorPrintView.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'mAnimationView'", NewColorAnimationView.class);
    target.mTouchView = Utils.findRequiredViewAsType(source, R.id.touchView, "field 'mTouchView'", GuideTouchView.class);
    target.mFingerBombView = Utils.findRequiredViewAsType(source, R.id.fingerBombView, "field 'mFingerBombView'", NewColorFingerBombView.class);
    // One lookup serves both the mSecondColor field and the click listener, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.color_second, "field 'mSecondColor' and method 'onClick'");
    target.mSecondColor = Utils.castView(view, R.id.color_second, "field 'mSecondColor'", SelectColorView.class);
    viewColorSecond = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // color_first is handled like color_second: one lookup fills mFirstColor and receives the
    // debounced click.
    view = Utils.findRequiredView(source, R.id.color_first, "field 'mFirstColor' and method 'onClick'");
    target.mFirstColor = Utils.castView(view, R.id.color_first, "field 'mFirstColor'", SelectColorView.class);
    viewColorFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFirstDown = Utils.findRequiredViewAsType(source, R.id.first_done, "field 'mFirstDown'", ImageView.class);
    target.mSecondDown = Utils.findRequiredViewAsType(source, R.id.second_done, "field 'mSecondDown'", ImageView.class);
    // mRootView needs no cast; it is later passed to the touch view's bindViews.
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    // skip has no field of its own, so only the click listener is wired and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.skip, "method 'onClick'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Calling unbind a second time throws IllegalStateException, because target is nulled first.
   */
  @Override
  @CallSuper
  public void unbind() {
    ColorGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailView = null;
    target.mUnderView = null;
    target.mAboveView = null;
    target.mPrintView = null;
    target.mAnimationView = null;
    target.mTouchView = null;
    target.mFingerBombView = null;
    target.mSecondColor = null;
    target.mFirstColor = null;
    target.mFirstDown = null;
    target.mSecondDown = null;
    target.mRootView = null;

    // Removing listeners after the fields are cleared keeps late taps from reaching onClick once
    // the binding is gone.
    viewColorSecond.setOnClickListener(null);
    viewColorSecond = null;
    viewColorFirst.setOnClickListener(null);
    viewColorFirst = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
