/*
 * Binds the achievement RecyclerView and the back button for AchieveActivity, and undoes both on
 * unbind. The back button's click passes through a debouncing listener to AchieveActivity.back,
 * which finishes the activity.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AchieveActivity_ViewBinding implements Unbinder {
  public AchieveActivity target;

  public View backView;

  @UiThread
  public AchieveActivity_ViewBinding(final AchieveActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.achieve_container, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.achive_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AchieveActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;

    // backView is kept only so that the click listener, which holds target, can be removed here.
    backView.setOnClickListener(null);
    backView = null;
  }
}
