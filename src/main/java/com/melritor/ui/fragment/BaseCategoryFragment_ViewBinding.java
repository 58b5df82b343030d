/*
 * Binds the rv_category RecyclerView to mRvCategory of a BaseCategoryFragment or a subclass such
 * as CategoryAllFragment, throwing IllegalStateException if the view is missing. unbind nulls the
 * field and clears target, so a second call throws.
 */
package com.melritor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;

public class BaseCategoryFragment_ViewBinding implements Unbinder {
  public BaseCategoryFragment target;

  @UiThread
  public BaseCategoryFragment_ViewBinding(BaseCategoryFragment target, View source) {
    this.target = target;

    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCategory = null;
  }
}
