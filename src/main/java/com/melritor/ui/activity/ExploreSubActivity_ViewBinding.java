/*
 * Binds the views shared by the explore pages: app bar, collapsing layout, title, back icon and
 * action bar, and sends back clicks to exit. Subclass bindings build on it by calling this
 * constructor first and this unbind last.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ExploreSubActivity_ViewBinding implements Unbinder {
  public ExploreSubActivity target;

  public View backView;

  @UiThread
  public ExploreSubActivity_ViewBinding(final ExploreSubActivity target, View source) {
    this.target = target;

    View view;
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.mCollapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'mCollapsingLayout'", CollapsingToolbarLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The back icon is looked up once and used twice, as the mIvBack field and as the click
    // source; castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'exit'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit(v);
      }
    });
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreSubActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mAppbarLayout = null;
    target.mCollapsingLayout = null;
    target.mTvName = null;
    target.mIvBack = null;
    target.mActionBar = null;

    // Removing the listener drops its hold on target; backView is then nulled as well.
    backView.setOnClickListener(null);
    backView = null;
  }
}
