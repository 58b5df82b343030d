/*
 * Assigns the artwork list's recycler view, empty-state container and empty-message text view to
 * the fragment's fields on creation, and nulls them again on unbind.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;

public class ArtWorkBaseFragment_ViewBinding implements Unbinder {
  public ArtWorkBaseFragment target;

  @UiThread
  public ArtWorkBaseFragment_ViewBinding(ArtWorkBaseFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_compelete_container, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.lyMyWork, "field 'noDataLayout'", RelativeLayout.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNoDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtWorkBaseFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.noDataLayout = null;
    target.mNoDataView = null;
  }
}
