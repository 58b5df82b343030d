/*
 * Binds the guide dialog's four view fields by looking each one up by id in the inflated layout
 * and checking its type, then clears them again on unbind.
 */
package com.melritor.guide.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

public class NewGuideFragment_ViewBinding implements Unbinder {
  public NewGuideFragment target;

  @UiThread
  public NewGuideFragment_ViewBinding(NewGuideFragment target, View source) {
    this.target = target;

    // ButterKnife's lookup throws if the id is missing or has another type, using the quoted field
    // name in the message.
    target.mGuideViewpager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'mGuideViewpager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    target.mFinish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'mFinish'", TextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGuideFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.mGuideViewpager = null;
    target.mIndicator = null;
    target.mFinish = null;
    target.mClose = null;
  }
}
