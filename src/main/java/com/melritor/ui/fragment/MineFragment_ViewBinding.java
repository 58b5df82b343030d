/*
 * Binds this screen's tab layout and pager. Taps on the achievement view and on the camera view
 * both go to the single viewClick handler, which receives the tapped view as its argument. Both
 * click views are kept in fields so unbind can remove their listeners, and unbind fails on any
 * repeat call.
 */
package com.melritor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  /**
   * Held so unbind can detach this listener; cameraView below serves the same purpose for the
   * second view.
   */
  public View achievementView;

  public View cameraView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.mine_container, "field 'mViewPage'", ViewPager.class);
    // The local is reused for both click views, so each is saved to its own field before the
    // variable is reassigned, or unbind could not reach the first.
    View view;
    view = Utils.findRequiredView(source, R.id.mine_achievement, "method 'viewClick'");
      this.achievementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_camera, "method 'viewClick'");
      this.cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPage = null;

    achievementView.setOnClickListener(null);
    achievementView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
  }
}
