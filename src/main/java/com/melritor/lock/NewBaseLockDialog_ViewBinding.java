/*
 * Butter Knife binding that finds the close and confirm views, both required in the layout, and
 * routes debounced clicks to close() and onSureClicked(). unbind detaches both listeners, clears
 * the references, and throws if called again.
 */
package com.melritor.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class NewBaseLockDialog_ViewBinding implements Unbinder {
  public NewBaseLockDialog target;

  public View closeView;

  public View sureView;

  @UiThread
  public NewBaseLockDialog_ViewBinding(final NewBaseLockDialog target, View source) {
    this.target = target;

    View view;
    // The string only labels the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.jigsaw_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.jigsaw_sure, "method 'close_sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
