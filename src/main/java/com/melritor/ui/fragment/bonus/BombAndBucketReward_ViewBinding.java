/*
 * Binds the two count texts of the bomb-and-bucket reward after the base bonus binding. Both are
 * required, so a missing id or wrong type fails at bind time. unbind nulls them and then calls the
 * base unbind; a second call throws.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.ui.fragment.bonus.extra.BonusExtraReward_ViewBinding;
import butterknife.internal.Utils;
import com.gardebex.ad_common.view.CustomTextView;

public class BombAndBucketReward_ViewBinding extends BonusExtraReward_ViewBinding {
  /**
   * Hides the base target field; each level checks and clears its own copy.
   */
  public BombAndBucketReward target;

  @UiThread
  public BombAndBucketReward_ViewBinding(BombAndBucketReward target, View source) {
    super(target, source);

    this.target = target;

    target.mBonusBucketCount = Utils.findRequiredViewAsType(source, R.id.bonus_bucket_count, "field 'mBonusBucketCount'", CustomTextView.class);
    target.mBonusBombCount = Utils.findRequiredViewAsType(source, R.id.bonus_bomb_count, "field 'mBonusBombCount'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    BombAndBucketReward target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusBucketCount = null;
    target.mBonusBombCount = null;

    super.unbind();
  }
}
