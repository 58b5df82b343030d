/*
 * Adds the error dialog's confirm label to the base binding, which has already wired the same
 * jigsaw_sure view for clicks.
 */
package com.melritor.ui.fragment.jigsaw;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.R;
import butterknife.internal.Utils;

public class ErrorJigsawDialog_ViewBinding extends BaseJigsawDialog_ViewBinding {
  public ErrorJigsawDialog target2;

  @UiThread
  public ErrorJigsawDialog_ViewBinding(ErrorJigsawDialog target2, View source) {
    super(target2, source);

    this.target2 = target2;

    // A required lookup, so the error layout must hold a TextView with the id jigsaw_sure.
    target2.mSure = Utils.findRequiredViewAsType(source, R.id.jigsaw_sure, "field 'mSure'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorJigsawDialog target2 = this.target2;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    // Clears the subclass field first, then lets the base binding release the shared buttons.
    target2.mSure = null;

    super.unbind();
  }
}
