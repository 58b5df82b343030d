/*
 * Binds BonusDetailActivity's background, title, action bar, a view used for the action bar
 * height, the RecyclerView and the collapsing app bar views. It wires the back button to exit
 * through a debouncing listener. unbind nulls every bound field and removes the click listener,
 * and it may run only once.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.gardebex.ad_common.view.CustomTextView;

public class BonusDetailActivity_ViewBinding implements Unbinder {
  public BonusDetailActivity target;

  public View backView;

  @UiThread
  public BonusDetailActivity_ViewBinding(final BonusDetailActivity target, View source) {
    this.target = target;

    View view;
    target.bonus_detail_bg = Utils.findRequiredViewAsType(source, R.id.bonus_detail_bg, "field 'bonus_detail_bg'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", CustomTextView.class);
    target.action_bar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'action_bar'", LinearLayout.class);
    // This view is kept as a plain View, so no type check is made.
    target.action_bar_height = Utils.findRequiredView(source, R.id.action_bar_height, "field 'action_bar_height'");
    target.bonus_detail_recycle = Utils.findRequiredViewAsType(source, R.id.bonus_detail_recycle, "field 'bonus_detail_recycle'", RecyclerView.class);
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.mCollapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'mCollapsingLayout'", CollapsingToolbarLayout.class);
    // The back button is not stored on the activity; only backView keeps it, so that unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'exit'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusDetailActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bonus_detail_bg = null;
    target.tv_name = null;
    target.action_bar = null;
    target.action_bar_height = null;
    target.bonus_detail_recycle = null;
    target.mAppbarLayout = null;
    target.mCollapsingLayout = null;

    // Clearing the listener drops the reference to target held by the anonymous DebouncingOnClickListener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
