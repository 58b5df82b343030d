/*
 * Binds the five required views of NewWatchLockDialog2 (message, picture, premium logo and both
 * titles) after the parent binding sets mSure and mGo. unbind clears them before the parent clears
 * its own.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;
import butterknife.internal.Utils;

public class NewWatchLockDialog2_ViewBinding extends NewWatchLockDialog_ViewBinding {
  public NewWatchLockDialog2 target9;

  @UiThread
  public NewWatchLockDialog2_ViewBinding(NewWatchLockDialog2 target, View view) {
    super(target, view);

    this.target9 = target;

    // All lookups are required, so a layout without any of these ids fails when binding.
    target.mMsg = Utils.findRequiredViewAsType(view, R.id.msg, "field 'mMsg'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(view, R.id.msg_img, "field 'mImg'", ImageView.class);
    target.mPremiumLogo = Utils.findRequiredViewAsType(view, R.id.go_premium_logo, "field 'mPremiumLogo'", ImageView.class);
    target.mTitle1 = Utils.findRequiredViewAsType(view, R.id.go_premium_title_1, "field 'mTitle1'", CustomTextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(view, R.id.go_premium_title_2, "field 'mTitle2'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    NewWatchLockDialog2 target = this.target9;
    // target9 is nulled first, so a second unbind throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target9 = null;

    target.mMsg = null;
    target.mImg = null;
    target.mPremiumLogo = null;
    target.mTitle1 = null;
    target.mTitle2 = null;

    super.unbind();
  }
}
