/*
 * Binds the explore list and the hidden-content layout from the fragment's root view into its
 * fields, and clears both on unbind. The binding holds the fragment only until unbind.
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

public class ExploreFragment_ViewBinding implements Unbinder {
  public ExploreFragment target;

  @UiThread
  public ExploreFragment_ViewBinding(ExploreFragment target, View source) {
    this.target = target;

    target.mExploreRecycleView = Utils.findRequiredViewAsType(source, R.id.explore_data, "field 'mExploreRecycleView'", RecyclerView.class);
    target.mHiddenLayout = Utils.findRequiredViewAsType(source, R.id.hidden_root, "field 'mHiddenLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what lets a repeated unbind be detected by the check above.
    this.target = null;

    target.mExploreRecycleView = null;
    target.mHiddenLayout = null;
  }
}
