/*
 * Adds the top list's RecyclerView, mTopList, to the views of the shared explore binding. The
 * parent is built first and unbound last. target14 makes a second unbind throw before the parent
 * is touched.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.R;
import butterknife.internal.Utils;

public class ExploreTopActivity_ViewBinding extends ExploreSubActivity_ViewBinding {
  public ExploreTopActivity target14;

  @UiThread
  public ExploreTopActivity_ViewBinding(ExploreTopActivity target, View source) {
    super(target, source);

    this.target14 = target;

    target.mTopList = Utils.findRequiredViewAsType(source, R.id.explore_aty_top_recycle, "field 'mTopList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExploreTopActivity target = this.target14;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target14 = null;

    target.mTopList = null;

    super.unbind();
  }
}
