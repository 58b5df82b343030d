/*
 * Binds a BonusFragment's list, its empty-state layout and its more-pictures text view from the
 * inflated layout into the fragment's fields. It also routes taps on that text view to the
 * fragment's morePics handler. The constructor must run before unbind, which relies on the stored
 * target and click view. Unbind may run only once per binding.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.gardebex.ad_common.view.CustomTextView;

public class BonusFragment_ViewBinding implements Unbinder {
  public BonusFragment target;

  /**
   * Kept so unbind can detach the listener from the same view the constructor wired.
   */
  public View morePicsView;

  @UiThread
  public BonusFragment_ViewBinding(final BonusFragment target, View source) {
    this.target = target;

    target.mBounsview = Utils.findRequiredViewAsType(source, R.id.bounsview, "field 'mBounsview'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.bonus_no_data, "field 'mNoDataLayout'", RelativeLayout.class);
    // One untyped lookup serves both the field and the click handler, so the view is cast
    // separately below.
    View view = Utils.findRequiredView(source, R.id.more_pics, "field 'noDataMorePics' and method 'morePics'");
    target.noDataMorePics = Utils.castView(view, R.id.more_pics, "field 'noDataMorePics'", CustomTextView.class);
      this.morePicsView = view;
    // The debouncing listener drops rapid repeat taps, so morePics does not fire twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.morePics(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BonusFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBounsview = null;
    target.mNoDataLayout = null;
    target.noDataMorePics = null;

    morePicsView.setOnClickListener(null);
    morePicsView = null;
  }
}
