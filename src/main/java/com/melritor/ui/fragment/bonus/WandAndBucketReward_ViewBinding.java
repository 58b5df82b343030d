/*
 * Binds the bucket count label, wand count label and background layout of the combined reward from
 * the dialog view after the base binding, and clears them on unbind.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import butterknife.internal.Utils;
import com.gardebex.ad_common.view.CustomTextView;

public class WandAndBucketReward_ViewBinding extends BonusExtraReward_ViewBinding {
  public WandAndBucketReward target;

  @UiThread
  public WandAndBucketReward_ViewBinding(WandAndBucketReward target, View source) {
    super(target, source);

    this.target = target;

    // All three ids must exist in the combined layout with these view types, or binding throws.
    target.mBonusBucketCount = Utils.findRequiredViewAsType(source, R.id.bonus_bucket_count, "field 'mBonusBucketCount'", CustomTextView.class);
    // The wand count field is bound to the view with id bonus_bomb_count, so the wand text is
    // shown there.
    target.mBonusWandCount = Utils.findRequiredViewAsType(source, R.id.bonus_bomb_count, "field 'mBonusWandCount'", CustomTextView.class);
    target.mBonusBombBg = Utils.findRequiredViewAsType(source, R.id.bonus_reward_bg_bomb, "field 'mBonusBombBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WandAndBucketReward target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws before any field is nulled.
    this.target = null;

    target.mBonusBucketCount = null;
    target.mBonusWandCount = null;
    target.mBonusBombBg = null;

    super.unbind();
  }
}
