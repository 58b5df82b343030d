/*
 * Binds WelcomeActivity's play button into mLeanToPlay with a required, type-checked lookup, and
 * clears it again in unbind. It sets no click listener, because WelcomeActivity.initView does that
 * itself.
 */
package com.melritor.guide.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;
import com.gardebex.ad_common.view.CustomTextView;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.mLeanToPlay = Utils.findRequiredViewAsType(source, R.id.play, "field 'mLeanToPlay'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second call throws IllegalStateException, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeanToPlay = null;
  }
}
