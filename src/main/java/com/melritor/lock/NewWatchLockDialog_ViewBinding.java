/*
 * Binds the required sure view and the optional go button of NewWatchLockDialog, and nulls both in
 * unbind.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.R;
import butterknife.internal.Utils;

public class NewWatchLockDialog_ViewBinding extends NewBaseLockDialog_ViewBinding {
  public NewWatchLockDialog target7;

  @UiThread
  public NewWatchLockDialog_ViewBinding(NewWatchLockDialog target, View view) {
    super(target, view);

    this.target7 = target;

    target.mSure = Utils.findRequiredView(view, R.id.jigsaw_sure, "field 'mSure'");
    // findViewById may return null here, and castView passes it on, so layouts without go_premium
    // still bind.
    target.mGo = Utils.castView(view.findViewById(R.id.go_premium), R.id.go_premium, "field 'mGo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewWatchLockDialog target = this.target7;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target7 = null;

    target.mSure = null;
    target.mGo = null;

    super.unbind();
  }
}
