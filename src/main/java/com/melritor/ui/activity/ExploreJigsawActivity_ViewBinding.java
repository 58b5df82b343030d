/*
 * Extends the shared explore binding with the jigsaw page's RecyclerView. The parent binds the app
 * bar, title and back button first, and it is unbound only after this class clears mRecyclerView.
 * target12 makes a second unbind throw.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.R;
import butterknife.internal.Utils;

public class ExploreJigsawActivity_ViewBinding extends ExploreSubActivity_ViewBinding {
  public ExploreJigsawActivity target12;

  @UiThread
  public ExploreJigsawActivity_ViewBinding(ExploreJigsawActivity target, View source) {
    super(target, source);

    this.target12 = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.explore_aty_jigsaw_recycle, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExploreJigsawActivity target = this.target12;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target12 = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
