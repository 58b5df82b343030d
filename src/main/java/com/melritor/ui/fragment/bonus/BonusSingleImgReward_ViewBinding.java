/*
 * Binds the artwork image and loading view of the single-image reward from the dialog view after
 * the base binding, and nulls them on unbind.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import butterknife.internal.Utils;
import com.melritor.ui.view.LoadView;

public class BonusSingleImgReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public BonusSingleImgReward target;

  @UiThread
  public BonusSingleImgReward_ViewBinding(BonusSingleImgReward target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the image layout lacks these ids or has views of other types.
    target.mBonusArtWork = Utils.findRequiredViewAsType(source, R.id.item_artwork, "field 'mBonusArtWork'", ImageView.class);
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.item_loading, "field 'mLoadView'", LoadView.class);
  }

  @Override
  public void unbind() {
    BonusSingleImgReward target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusArtWork = null;
    target.mLoadView = null;

    super.unbind();
  }
}
