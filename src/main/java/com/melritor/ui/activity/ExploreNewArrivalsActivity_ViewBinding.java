/*
 * Adds the new arrivals page's RecyclerView, mNewDailyList, to the views bound by the shared
 * explore binding. The parent's constructor runs first and its unbind runs last. target12-style
 * guarding is done through target13, which makes a repeated unbind throw before the parent is
 * reached.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.R;
import butterknife.internal.Utils;

public class ExploreNewArrivalsActivity_ViewBinding extends ExploreSubActivity_ViewBinding {
  public ExploreNewArrivalsActivity target13;

  @UiThread
  public ExploreNewArrivalsActivity_ViewBinding(ExploreNewArrivalsActivity target, View source) {
    super(target, source);

    this.target13 = target;

    target.mNewDailyList = Utils.findRequiredViewAsType(source, R.id.explore_aty_new_arrvivals_recycle, "field 'mNewDailyList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExploreNewArrivalsActivity target = this.target13;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target13 = null;

    target.mNewDailyList = null;

    super.unbind();
  }
}
