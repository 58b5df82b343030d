/*
 * Wires the close button that the preview dialog bindings share: a click dismisses the dialog's
 * fragment, and unbind detaches the listener. Subclass bindings call this constructor first and
 * this unbind last.
 */
package com.melritor.ui.fragment.artwork;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class BasePreViewDialog_ViewBinding implements Unbinder {
  public BasePreViewDialog target;

  public View closeView;

  @UiThread
  public BasePreViewDialog_ViewBinding(final BasePreViewDialog target, View source) {
    this.target = target;

    View view;
    // Only a method is named in the message because no field receives this view.
    view = Utils.findRequiredView(source, R.id.myWorkClose, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A click does nothing while mDialogFragment is null. Allowing state loss avoids the
        // exception a plain dismiss throws after state has been saved.
        if (target.mDialogFragment != null) {
          target.mDialogFragment.dismissAllowingStateLoss();
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePreViewDialog target = this.target;
    // A second unbind fails here instead of reaching the already cleared closeView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
