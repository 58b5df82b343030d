/*
 * Connects WandBuyDialog to its layout. It stores the price, premium and logo views in the
 * dialog's fields, and sends taps on the close view to close through a debouncing listener. unbind
 * nulls those fields and removes the listener; a second call throws.
 */
package com.melritor.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class WandBuyDialog_ViewBinding implements Unbinder {
  public WandBuyDialog target;

  public View viewClose;

  @UiThread
  public WandBuyDialog_ViewBinding(WandBuyDialog target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, so the
    // dialog's later null checks only matter after unbind.
    target.mWandPriceGroup = Utils.findRequiredViewAsType(source, R.id.wand_price_group, "field 'mWandPriceGroup'", RelativeLayout.class);
    target.mWandPriceNotVip = Utils.findRequiredViewAsType(source, R.id.wand_price, "field 'mWandPriceNotVip'", TextView.class);
    target.mGoPremium = Utils.findRequiredViewAsType(source, R.id.go_premium, "field 'mGoPremium'", RelativeLayout.class);
    target.mGoPremiumTitle2 = Utils.findRequiredViewAsType(source, R.id.go_premium_title_2, "field 'mGoPremiumTitle2'", TextView.class);
    target.mGoPremiumTitle1 = Utils.findRequiredViewAsType(source, R.id.go_premium_title_1, "field 'mGoPremiumTitle1'", TextView.class);
    target.mGoPremiumLogo = Utils.findRequiredViewAsType(source, R.id.go_premium_logo, "field 'mGoPremiumLogo'", ImageView.class);
    View view;
    // The close view has no field on the dialog; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // close dismisses while allowing state loss, so a tap after the state was saved does not
        // throw.
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WandBuyDialog target = this.target;
    // A null target means the bindings were already cleared, and calling again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null again, so a later price callback passes
    // through showPrice without touching any view.
    target.mWandPriceGroup = null;
    target.mWandPriceNotVip = null;
    target.mGoPremium = null;
    target.mGoPremiumTitle2 = null;
    target.mGoPremiumTitle1 = null;
    target.mGoPremiumLogo = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
