/*
 * Binds the bomb-and-wand reward's views after the base bonus binding, reusing the bomb-and-bucket
 * layout ids. All three are required, so a missing id or wrong type fails at bind time. unbind
 * nulls them and calls the base unbind; a second call throws.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import butterknife.internal.Utils;
import com.gardebex.ad_common.view.CustomTextView;

public class BombAndWandReward_ViewBinding extends BonusExtraReward_ViewBinding {
  /**
   * Hides the base target field; each level checks and clears its own copy.
   */
  public BombAndWandReward target;

  @UiThread
  public BombAndWandReward_ViewBinding(BombAndWandReward target, View source) {
    super(target, source);

    this.target = target;

    // The wand count uses the bucket count id, so it fills the bucket slot.
    target.mBonusWandCount = Utils.findRequiredViewAsType(source, R.id.bonus_bucket_count, "field 'mBonusWandCount'", CustomTextView.class);
    target.mBonusBombCount = Utils.findRequiredViewAsType(source, R.id.bonus_bomb_count, "field 'mBonusBombCount'", CustomTextView.class);
    target.mBonusBucketBg = Utils.findRequiredViewAsType(source, R.id.bonus_reward_bg_bucket, "field 'mBonusBucketBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BombAndWandReward target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusWandCount = null;
    target.mBonusBombCount = null;
    target.mBonusBucketBg = null;

    super.unbind();
  }
}
