/*
 * Wires FeatureActivity's view fields to the inflated layout: the constructor finds each view by
 * id in source and assigns it to the activity, and Utils fails if a required view is missing or
 * has the wrong type. The back arrow also gets a click listener that calls finish. unbind clears
 * every field and detaches that listener, and a second call throws.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.no.color.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeatureActivity_ViewBinding implements Unbinder {
  public FeatureActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  public View viewIvBack;

  @UiThread
  public FeatureActivity_ViewBinding(final FeatureActivity target, View source) {
    this.target = target;

    View view;
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout,
        "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.mCollapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout,
        "field 'mCollapsingLayout'", CollapsingToolbarLayout.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mLayoutTitle'", FrameLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The back view is found and cast in separate steps because the raw view also receives a
    // listener; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'finish'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener suppresses rapid repeated taps, so finish is not triggered several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mRvFeature = Utils.findRequiredViewAsType(source, R.id.rv_feature, "field 'mRvFeature'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureActivity target = this.target;
    // target is nulled right after this check, which makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mAppbarLayout = null;
    target.mCollapsingLayout = null;
    target.mLayoutTitle = null;
    target.mTvName = null;
    target.mIvBack = null;
    target.mIvBg = null;
    target.mRvFeature = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
