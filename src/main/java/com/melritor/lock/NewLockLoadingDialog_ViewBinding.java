/*
 * Binds the count text, loading view and optional go button of NewLockLoadingDialog on top of the
 * base binding, and clears them in unbind.
 */
package com.melritor.lock;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.ui.view.LoadView;
import butterknife.internal.Utils;

public class NewLockLoadingDialog_ViewBinding extends NewBaseLockDialog_ViewBinding {
  public NewLockLoadingDialog target4;

  @UiThread
  public NewLockLoadingDialog_ViewBinding(NewLockLoadingDialog target, View view) {
    super(target, view);

    this.target4 = target;

    // mCount and loadView are required. go_premium goes through castView on a findViewById result,
    // so it may be null, matching the @Nullable field.
    target.mCount = Utils.findRequiredViewAsType(view, R.id.center_count, "field 'mCount'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(view, R.id.item_loading, "field 'loadView'", LoadView.class);
    target.mGo = Utils.castView(view.findViewById(R.id.go_premium), R.id.go_premium, "field 'mGo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewLockLoadingDialog target = this.target4;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target.mCount = null;
    target.loadView = null;
    target.mGo = null;

    // Parent bindings are cleared last, mirroring the constructor, which binds them first.
    super.unbind();
  }
}
