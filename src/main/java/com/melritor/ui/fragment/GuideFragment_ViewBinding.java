/*
 * Connects a guide screen's view pager, its page indicator from the circleindicator library and a
 * step-reminder text to the fragment's fields. Unbind nulls all three. Every lookup is required,
 * so a layout lacking any of these ids fails during construction rather than leaving a null field.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

public class GuideFragment_ViewBinding implements Unbinder {
  public GuideFragment target;

  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    target.mGuideViewpager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'mGuideViewpager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    target.mTvStepReminder = Utils.findRequiredViewAsType(source, R.id.tv_step_reminder, "field 'mTvStepReminder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be cleared after the binding drops its reference.
    GuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideViewpager = null;
    target.mIndicator = null;
    target.mTvStepReminder = null;
  }
}
