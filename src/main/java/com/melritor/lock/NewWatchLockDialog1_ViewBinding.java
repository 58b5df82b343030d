/*
 * Binds the required msg and msg_img views of NewWatchLockDialog1 after the parent binding, and
 * nulls them before the parent's unbind.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.R;
import butterknife.internal.Utils;

public class NewWatchLockDialog1_ViewBinding extends NewWatchLockDialog_ViewBinding {
  public NewWatchLockDialog1 target8;

  @UiThread
  public NewWatchLockDialog1_ViewBinding(NewWatchLockDialog1 target, View view) {
    super(target, view);

    this.target8 = target;

    target.mMsg = Utils.findRequiredViewAsType(view, R.id.msg, "field 'mMsg'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(view, R.id.msg_img, "field 'mImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewWatchLockDialog1 target = this.target8;
    // target8 is checked and cleared before any field, so a repeated unbind throws without
    // touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target8 = null;

    target.mMsg = null;
    target.mImg = null;

    super.unbind();
  }
}
