/*
 * Binds a MyWorkPreViewFragment to its layout: the constructor finds each required view by id in a
 * source view, casts it, stores it on the fragment, and attaches debounced click listeners that
 * call back into the fragment. unbind reverses this by clearing the fragment's fields and
 * detaching the listeners. It must follow the constructor and may run only once.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyWorkPreViewFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind clears it.
   */
  public MyWorkPreViewFragment target;

  /**
   * This and the other four view fields are kept only so unbind can remove their click listeners.
   */
  public View deleteView;

  public View resetView;

  public View shareView;

  public View paintView;

  public View closeView;

  @UiThread
  public MyWorkPreViewFragment_ViewBinding(final MyWorkPreViewFragment target, View source) {
    this.target = target;

    // A missing id makes the lookup fail, and the quoted text names the field in that error.
    target.mDetailUp = Utils.findRequiredViewAsType(source, R.id.detail_up, "field 'mDetailUp'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.myWorkEditorDelete, "field 'mMyWorkEditorDelete' and method 'onViewClicked'");
    target.mMyWorkEditorDelete = Utils.castView(view, R.id.myWorkEditorDelete, "field 'mMyWorkEditorDelete'", ImageView.class);
    deleteView = view;
    // The debouncing listener drops a repeat click until the earlier one has been handled, so a
    // double tap cannot, for example, delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // Passes the clicked view so one fragment method can branch on its id for delete, reset,
        // share and paint.
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWorkEditorReset, "field 'mMyWorkEditorReset' and method 'onViewClicked'");
    target.mMyWorkEditorReset = Utils.castView(view, R.id.myWorkEditorReset, "field 'mMyWorkEditorReset'", ImageView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWorkEditorShare, "field 'mMyWorkEditorShare' and method 'onViewClicked'");
    target.mMyWorkEditorShare = Utils.castView(view, R.id.myWorkEditorShare, "field 'mMyWorkEditorShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWorkEditorPaint, "field 'mMyWorkEditorPaint' and method 'onViewClicked'");
    target.mMyWorkEditorPaint = Utils.castView(view, R.id.myWorkEditorPaint, "field 'mMyWorkEditorPaint'", ImageView.class);
    paintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWorkClose, "field 'mMyWorkClose' and method 'onViewClicked'");
    target.mMyWorkClose = Utils.castView(view, R.id.myWorkClose, "field 'mMyWorkClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // Close calls the no-argument overload instead of the id-based dispatch used by the other
        // four buttons.
        target.onViewClicked();
      }
    });
    // The picture gets no listener, so no view field is kept for it and unbind only nulls it.
    target.mMyWorkPic = Utils.findRequiredViewAsType(source, R.id.myWorkPic, "field 'mMyWorkPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkPreViewFragment target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailUp = null;
    target.mMyWorkEditorDelete = null;
    target.mMyWorkEditorReset = null;
    target.mMyWorkEditorShare = null;
    target.mMyWorkEditorPaint = null;
    target.mMyWorkClose = null;
    target.mMyWorkPic = null;

    // Each listener captures the fragment, so it is detached before the reference is dropped.
    deleteView.setOnClickListener(null);
    deleteView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    paintView.setOnClickListener(null);
    paintView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
