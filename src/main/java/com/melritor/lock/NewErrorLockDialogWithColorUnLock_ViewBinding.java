/*
 * Binding for the color-unlock dialog. The parent constructor binds the base, error and go views
 * first, then this one adds the required logo and two title views. unbind clears these three
 * fields and then delegates upward, so each level clears its own views; a second call throws
 * before anything is cleared.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.no.color.R;
import butterknife.internal.Utils;
import com.gardebex.ad_common.view.CustomTextView;

public class NewErrorLockDialogWithColorUnLock_ViewBinding extends NewErrorLockDialogWithPicUnLock_ViewBinding {
  public NewErrorLockDialogWithColorUnLock target4;

  @UiThread
  public NewErrorLockDialogWithColorUnLock_ViewBinding(NewErrorLockDialogWithColorUnLock target4,
                                                       View source) {
    super(target4, source);

    this.target4 = target4;

    target4.mPremiumLogo = Utils.findRequiredViewAsType(source, R.id.go_premium_logo, "field 'mPremiumLogo'", ImageView.class);
    target4.mTitle1 = Utils.findRequiredViewAsType(source, R.id.go_premium_title_1, "field 'mTitle1'", CustomTextView.class);
    target4.mTitle2 = Utils.findRequiredViewAsType(source, R.id.go_premium_title_2, "field 'mTitle2'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    NewErrorLockDialogWithColorUnLock target4 = this.target4;
    if (target4 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target4.mPremiumLogo = null;
    target4.mTitle1 = null;
    target4.mTitle2 = null;

    super.unbind();
  }
}
