/*
 * Binds the music dialog's grid and OK fields, and hooks both the OK and close views to the
 * fragment's dismiss. The grid is required; the OK and close views are optional and only get
 * listeners when present. The views that get listeners are kept, so unbind can detach the
 * listeners before dropping the references.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MusicFragment_ViewBinding implements Unbinder {
  public MusicFragment target;

  /**
   * Kept so unbind can remove the listener set here; null when the layout has no such view.
   */
  public View okView;
  public View closeView;

  @UiThread
  public MusicFragment_ViewBinding(MusicFragment target, View source) {
    this.target = target;

    target.mRvMusic = Utils.findRequiredView(source, R.id.rvMusic, "field 'mRvMusic'", RecyclerView.class);
    View view;
    view = Utils.findOptionalView(source, R.id.btn_ok, "field 'mTvOk' and method 'dismiss'");
    target.mTvOk = Utils.castView(view, R.id.btn_ok, "field 'mTvOk'", TextView.class);
    okView = view;
    if (view != null) {
      // Debounced, so a burst of taps is handled once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.dismiss();
        }
      });
    }
    // The close view has no field; it is looked up only to attach the same dismiss handler.
    view = Utils.findOptionalView(source, R.id.iv_close, "method 'dismiss'");
    closeView = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.dismiss();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMusic = null;
    target.mTvOk = null;

    // Listeners are cleared so the views no longer reach the fragment through them.
    if (okView != null) {
      okView.setOnClickListener(null);
    }
    okView = null;
    if (closeView != null) {
      closeView.setOnClickListener(null);
    }
    closeView = null;
  }
}
