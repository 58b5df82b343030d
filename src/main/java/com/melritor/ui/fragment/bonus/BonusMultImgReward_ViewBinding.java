/*
 * Binds the tag label, artwork image and loading view of the multi-image reward from the dialog
 * view, on top of the base binding, and releases them on unbind.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import butterknife.internal.Utils;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.LoadView;

public class BonusMultImgReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public BonusMultImgReward target;

  @UiThread
  public BonusMultImgReward_ViewBinding(BonusMultImgReward target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the image layout
    // must contain all three views.
    target.mBonusRewarTag = Utils.findRequiredViewAsType(source, R.id.bonus_reward_count_tag, "field 'mBonusRewarTag'", CustomTextView.class);
    target.mBonusArtWork = Utils.findRequiredViewAsType(source, R.id.item_artwork, "field 'mBonusArtWork'", ImageView.class);
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.item_loading, "field 'mLoadView'", LoadView.class);
  }

  @Override
  public void unbind() {
    BonusMultImgReward target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail on the check above instead of nulling the
    // fields again.
    this.target = null;

    target.mBonusRewarTag = null;
    target.mBonusArtWork = null;
    target.mLoadView = null;

    super.unbind();
  }
}
