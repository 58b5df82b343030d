/*
 * Binds the message, premium logo and both premium titles of NewLockLoadingDialog2 after its
 * parent binding has run, and nulls them in unbind before handing on to the parent's unbind. Every
 * lookup here is required, so a layout lacking any of these ids fails at bind time.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;
import butterknife.internal.Utils;

public class NewLockLoadingDialog2_ViewBinding extends NewLockLoadingDialog_ViewBinding {
  public NewLockLoadingDialog2 target6;

  @UiThread
  public NewLockLoadingDialog2_ViewBinding(NewLockLoadingDialog2 target, View view) {
    super(target, view);

    this.target6 = target;

    target.mMsg = Utils.findRequiredViewAsType(view, R.id.msg, "field 'mMsg'", TextView.class);
    target.mPremiumLogo = Utils.findRequiredViewAsType(view, R.id.go_premium_logo, "field 'mPremiumLogo'", ImageView.class);
    target.mTitle1 = Utils.findRequiredViewAsType(view, R.id.go_premium_title_1, "field 'mTitle1'", CustomTextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(view, R.id.go_premium_title_2, "field 'mTitle2'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    NewLockLoadingDialog2 target = this.target6;
    // target6 is cleared before the fields, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target6 = null;

    target.mMsg = null;
    target.mPremiumLogo = null;
    target.mTitle1 = null;
    target.mTitle2 = null;

    super.unbind();
  }
}
