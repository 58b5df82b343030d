/*
 * Binds the bomb reward's background layout and count label from the dialog view onto the reward
 * after the base binding runs, and clears them again on unbind.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import butterknife.internal.Utils;
import com.gardebex.ad_common.view.CustomTextView;

public class BombReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public BombReward target;

  @UiThread
  public BombReward_ViewBinding(BombReward target, View source) {
    super(target, source);

    this.target = target;

    // Throws if this id is missing or the view has another type, so the layout must provide both
    // views.
    target.mBonusRewardBg = Utils.findRequiredViewAsType(source, R.id.bonus_reward_bg, "field 'mBonusRewardBg'", RelativeLayout.class);
    target.mBonusCount = Utils.findRequiredViewAsType(source, R.id.bonus_count, "field 'mBonusCount'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    BombReward target = this.target;
    // A second unbind fails here. This class's fields are nulled before the base unbind detaches
    // the shared buttons.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusRewardBg = null;
    target.mBonusCount = null;

    super.unbind();
  }
}
