/*
 * Extends the parent binding by finding the wand background and count views and assigning them to
 * the WandReward target. unbind nulls those two fields before letting the parent clear its own.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import com.gardebex.ad_common.view.CustomTextView;
import butterknife.internal.Utils;

public class WandReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public WandReward wandRewardTarget;

  @UiThread
  public WandReward_ViewBinding(WandReward target, View source) {
    super(target, source);
    this.wandRewardTarget = target;

    // Both lookups are required, so a layout without either id makes binding throw.
    target.mBonusRewardBg = Utils.findRequiredViewAsType(source, R.id.bonus_reward_bg, "field 'mBonusRewardBg'", RelativeLayout.class);
    target.mBonusCount = Utils.findRequiredViewAsType(source, R.id.bonus_count, "field 'mBonusCount'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    WandReward target = this.wandRewardTarget;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    wandRewardTarget = null;

    target.mBonusRewardBg = null;
    target.mBonusCount = null;

    super.unbind();
  }
}
