/*
 * Binds AchieveFragment's RecyclerView by id in the constructor, throwing IllegalStateException if
 * rvAchieve is missing, and nulls that field in unbind. unbind clears target before its work, so a
 * second call throws.
 */
package com.melritor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;

public class AchieveFragment_ViewBinding implements Unbinder {
  public AchieveFragment target;

  @UiThread
  public AchieveFragment_ViewBinding(AchieveFragment target, View source) {
    this.target = target;

    target.mRvAchieve = Utils.findRequiredViewAsType(source, R.id.rvAchieve, "field 'mRvAchieve'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchieveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAchieve = null;
  }
}
