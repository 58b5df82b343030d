/*
 * Finds the splash screen's two center image views by id and assigns them to the activity's
 * fields, failing if either is absent. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mIvCenterStrawberry = Utils.findRequiredViewAsType(source, R.id.iv_center_strawberry,
        "field 'mIvCenterStrawberry'", ImageView.class);
    target.mIvCenterAnimFrame = Utils.findRequiredViewAsType(source, R.id.iv_center_anime_frame,
        "field 'mIvCenterAnimFrame'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.mIvCenterStrawberry = null;
    target.mIvCenterAnimFrame = null;
  }
}
