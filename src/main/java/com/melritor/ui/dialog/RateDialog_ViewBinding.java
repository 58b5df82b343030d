/*
 * Connects RateDialog to its layout: it stores the star animation view and sends taps on the two
 * buttons to negativeClick and positiveClick through debouncing listeners. unbind clears those
 * references once and throws if called again.
 */
package com.melritor.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class RateDialog_ViewBinding implements Unbinder {
  public RateDialog target;

  public View viewNegative;

  public View viewPositive;

  @UiThread
  public RateDialog_ViewBinding(RateDialog target, View source) {
    this.target = target;

    // This lookup fails at bind time if the layout has no lottieStars view or it is not a
    // LottieAnimationView.
    target.mLottieStars = Utils.findRequiredViewAsType(source, R.id.lottieStars, "field 'mLottieStars'", LottieAnimationView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_negative, "method 'negativeClick'");
    viewNegative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed on; negativeClick takes no arguments.
        target.negativeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_positive, "method 'positiveClick'");
    viewPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.positiveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateDialog target = this.target;
    // A cleared target means unbind already ran, so a second call fails here instead of calling
    // methods on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLottieStars = null;

    viewNegative.setOnClickListener(null);
    viewNegative = null;
    viewPositive.setOnClickListener(null);
    viewPositive = null;
  }
}
