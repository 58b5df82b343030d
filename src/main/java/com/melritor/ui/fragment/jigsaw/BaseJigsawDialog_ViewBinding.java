/*
 * Binds the close and confirm buttons that every jigsaw dialog shares. Close dismisses the hosting
 * JigsawDialogFragment, notifies the controller's ad listener, and then clears the controller's
 * current dialog, listener and ad. Confirm delegates to the subclass's onSure. Subclass bindings
 * call this constructor first and finish their own unbind with this one.
 */
package com.melritor.ui.fragment.jigsaw;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;
import com.melritor.ui.view.JigsawAdController;
import com.melritor.ui.view.JigsawAdController.AdListener;
import com.melritor.ui.view.JigsawAdController.JigsawAdCallback;
import butterknife.internal.DebouncingOnClickListener;

public class BaseJigsawDialog_ViewBinding implements Unbinder {
  public BaseJigsawDialog target;

  public View closeView;

  public View sureView;

  @UiThread
  public BaseJigsawDialog_ViewBinding(final BaseJigsawDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.jigsaw_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BaseJigsawDialog dialog = target;
        // Acts only when hosted by JigsawDialogFragment; the callback is cast to JigsawAdCallback
        // to reach its controller.
        if(dialog.fragment instanceof JigsawDialogFragment){
          dialog.fragment.dismiss();
          JigsawAdCallback callback = (JigsawAdCallback) ((JigsawDialogFragment)dialog.fragment).getCallback();
          // The listener is read before the controller fields are cleared, so onClosed still
          // reaches it.
          AdListener listener = callback.controller.adListener;
          if (listener != null) {
            listener.onClosed();
          }
          // Resets the controller's per-dialog state only after onClosed has run.
          JigsawAdController controller = callback.controller;
          controller.currentDialog = null;
          controller.adListener = null;
          controller.currentAd = null;
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.jigsaw_sure, "method 'close_sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Dispatches to the subclass, so the call does nothing unless the subclass overrides
        // onSure.
        target.onSure();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseJigsawDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both listeners are removed before the view references are dropped.
    closeView.setOnClickListener(null);
    closeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
