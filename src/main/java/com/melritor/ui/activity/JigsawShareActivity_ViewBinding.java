/*
 * Binds JigsawShareActivity's top view and its rotating share background, with no click handling.
 * unbind nulls both fields and throws if it is called a second time.
 */
package com.melritor.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;
import com.melritor.ui.view.RotateImageView;

public class JigsawShareActivity_ViewBinding implements Unbinder {
  public JigsawShareActivity target;

  @UiThread
  public JigsawShareActivity_ViewBinding(JigsawShareActivity target, View source) {
    this.target = target;

    // mTopView is bound as a plain View with no type check, unlike mJigsawShareBg.
    target.mTopView = Utils.findRequiredView(source, R.id.top, "field 'mTopView'");
    target.mJigsawShareBg = Utils.findRequiredViewAsType(source, R.id.jigsaw_share_bg, "field 'mJigsawShareBg'", RotateImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JigsawShareActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTopView = null;
    target.mJigsawShareBg = null;
  }
}
