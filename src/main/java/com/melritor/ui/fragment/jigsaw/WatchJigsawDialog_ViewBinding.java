/*
 * Binds the watch dialog's confirm label, message and image on top of the base bindings. All three
 * are required, and unbind clears them before the base binding releases the shared buttons.
 */
package com.melritor.ui.fragment.jigsaw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.R;
import butterknife.internal.Utils;

public class WatchJigsawDialog_ViewBinding extends BaseJigsawDialog_ViewBinding {
  public WatchJigsawDialog target4;

  @UiThread
  public WatchJigsawDialog_ViewBinding(WatchJigsawDialog target4, View source) {
    super(target4, source);

    this.target4 = target4;

    // jigsaw_sure is the same view that the base binding wired to onSure; here it is also kept as
    // a field for initViews.
    target4.mSure = Utils.findRequiredViewAsType(source, R.id.jigsaw_sure, "field 'mSure'", TextView.class);
    target4.mMsg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
    target4.mImg = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'mImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WatchJigsawDialog target4 = this.target4;
    if (target4 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target4 = null;

    target4.mSure = null;
    target4.mMsg = null;
    target4.mImg = null;

    super.unbind();
  }
}
