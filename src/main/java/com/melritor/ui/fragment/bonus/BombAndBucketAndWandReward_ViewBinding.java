package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import butterknife.internal.Utils;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * Binds the three count texts and their containers. The layout must hold all six ids, including
 * wand_container, which the reward then makes visible.
 */
public class BombAndBucketAndWandReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public BombAndBucketAndWandReward target;

  @UiThread
  public BombAndBucketAndWandReward_ViewBinding(BombAndBucketAndWandReward target, View source) {
    // The base binding runs first, before these fields are set.
    super(target, source);

    this.target = target;

    target.mBonusBucketCount = Utils.findRequiredViewAsType(source, R.id.bonus_bucket_count, "field 'mBonusBucketCount'", CustomTextView.class);
    target.mBonusBombCount = Utils.findRequiredViewAsType(source, R.id.bonus_bomb_count, "field 'mBonusBombCount'", CustomTextView.class);
    target.mBonusWandCount = Utils.findRequiredViewAsType(source, R.id.bonus_wand_count, "field 'mBonusWandCount'", CustomTextView.class);
    target.mWandContainer = Utils.findRequiredViewAsType(source, R.id.wand_container,"field 'mWandContainer'", RelativeLayout.class);
    target.mBucketContainer = Utils.findRequiredViewAsType(source, R.id.bonus_reward_bg_bucket, "field 'mBucketContainer'", RelativeLayout.class);
    target.mBombContainer = Utils.findRequiredViewAsType(source, R.id.bonus_reward_bg_bomb,"field 'mBombContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BombAndBucketAndWandReward target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind throws at the check above.
    this.target = null;

    target.mBonusBucketCount = null;
    target.mBonusBombCount = null;
    target.mBonusWandCount = null;
    target.mWandContainer = null;
    target.mBucketContainer = null;
    target.mBombContainer = null;

    // The base class is cleared after this class's fields.
    super.unbind();
  }
}
