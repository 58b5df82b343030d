/*
 * Adds go_premium on top of the error-dialog binding. The optional lookup leaves mGo null when the
 * id is absent rather than throwing.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.R;
import butterknife.internal.Utils;

public class NewErrorLockDialogWithPicUnLock_ViewBinding extends NewErrorLockDialog_ViewBinding {
  public NewErrorLockDialogWithPicUnLock target3;

  @UiThread
  public NewErrorLockDialogWithPicUnLock_ViewBinding(NewErrorLockDialogWithPicUnLock target3,
                                                     View source) {
    super(target3, source);

    this.target3 = target3;

    target3.mGo = Utils.findOptionalViewAsType(source, R.id.go_premium, "field 'mGo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewErrorLockDialogWithPicUnLock target3 = this.target3;
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    // Clears mGo before the parent clears its own fields.
    target3.mGo = null;

    super.unbind();
  }
}
