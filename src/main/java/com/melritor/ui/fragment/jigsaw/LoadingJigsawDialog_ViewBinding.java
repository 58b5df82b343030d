/*
 * Adds the loading dialog's countdown and message labels to the base close and confirm bindings.
 * Both are required, and unbind clears them before the base unbind runs.
 */
package com.melritor.ui.fragment.jigsaw;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.R;
import butterknife.internal.Utils;

public class LoadingJigsawDialog_ViewBinding extends BaseJigsawDialog_ViewBinding {
  public LoadingJigsawDialog target3;

  @UiThread
  public LoadingJigsawDialog_ViewBinding(LoadingJigsawDialog target3, View source) {
    super(target3, source);

    this.target3 = target3;

    // findRequiredViewAsType throws if center_count or msg is missing or is not a TextView.
    target3.mCount = Utils.findRequiredViewAsType(source, R.id.center_count, "field 'mCount'", TextView.class);
    target3.mMsg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingJigsawDialog target3 = this.target3;
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.mCount = null;
    target3.mMsg = null;

    super.unbind();
  }
}
