/*
 * Binds jigsaw_sure a second time, as the typed mSure field, after the base binding has put its
 * click listener on that view. The lookup throws if the view is missing or is not a TextView.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.R;
import butterknife.internal.Utils;

public class NewErrorLockDialog_ViewBinding extends NewBaseLockDialog_ViewBinding {
  public NewErrorLockDialog target2;

  @UiThread
  public NewErrorLockDialog_ViewBinding(NewErrorLockDialog target2, View source) {
    super(target2, source);

    this.target2 = target2;

    target2.mSure = Utils.findRequiredViewAsType(source, R.id.jigsaw_sure, "field 'mSure'", TextView.class);
  }

  @Override
  public void unbind() {
    NewErrorLockDialog target2 = this.target2;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.mSure = null;

    super.unbind();
  }
}
