/*
 * Binds the required msg view of NewLockLoadingDialog1 on top of the bindings made by its parent
 * class, and clears it again in unbind.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.R;
import butterknife.internal.Utils;

public class NewLockLoadingDialog1_ViewBinding extends NewLockLoadingDialog_ViewBinding {
  public NewLockLoadingDialog1 target5;

  @UiThread
  public NewLockLoadingDialog1_ViewBinding(NewLockLoadingDialog1 target, View view) {
    super(target, view);

    this.target5 = target;

    target.mMsg = Utils.findRequiredViewAsType(view, R.id.msg, "field 'mMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    NewLockLoadingDialog1 target = this.target5;
    // A second unbind throws, because target5 is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target5 = null;

    target.mMsg = null;

    // The parent's fields are cleared last, the reverse of the constructor.
    super.unbind();
  }
}
