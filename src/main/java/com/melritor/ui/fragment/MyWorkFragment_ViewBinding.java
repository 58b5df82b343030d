/*
 * Binds the work list's grid and empty-state layout to the fragment's fields and nulls both on
 * unbind. A second unbind throws, because the target is already cleared.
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

public class MyWorkFragment_ViewBinding implements Unbinder {
  public MyWorkFragment target;

  @UiThread
  public MyWorkFragment_ViewBinding(MyWorkFragment target, View source) {
    this.target = target;

    // Both ids must be in the layout passed in, or binding fails at once.
    target.mRvMyWork = Utils.findRequiredView(source, R.id.rvMyWork, "field 'mRvMyWork'", RecyclerView.class);
    target.mLyMyWork = Utils.findRequiredView(source, R.id.lyMyWork, "field 'mLyMyWork'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyWork = null;
    target.mLyMyWork = null;
  }
}
