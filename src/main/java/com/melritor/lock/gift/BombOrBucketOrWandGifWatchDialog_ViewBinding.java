/*
 * Looks up the dialog's seven views by id and stores them in its public fields, then nulls them
 * again on unbind. The parent binding runs first in the constructor and last in unbind, so the
 * base dialog's views are bound before these and released after them. target10 is this class's own
 * link to the dialog, kept apart from the parent's.
 */
package com.melritor.lock.gift;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.lock.NewWatchLockDialog_ViewBinding;
import butterknife.internal.Utils;
import com.gardebex.ad_common.view.CustomTextView;

public class BombOrBucketOrWandGifWatchDialog_ViewBinding extends NewWatchLockDialog_ViewBinding {
  public BombOrBucketOrWandGifWatchDialog target10;

  @UiThread
  public BombOrBucketOrWandGifWatchDialog_ViewBinding(BombOrBucketOrWandGifWatchDialog target,
      View source) {
    super(target, source);

    this.target10 = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.mCollectPlus = Utils.findRequiredViewAsType(source, R.id.collect_plus, "field 'mCollectPlus'", CustomTextView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'mCollect'", CustomTextView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.bonus_title, "field 'mTittle'", CustomTextView.class);
    target.mBonusBg1 = Utils.findRequiredViewAsType(source, R.id.bonus_reward_bg_1, "field 'mBonusBg1'", RelativeLayout.class);
    target.mBonusBg2 = Utils.findRequiredViewAsType(source, R.id.bonus_reward_bg_2, "field 'mBonusBg2'", RelativeLayout.class);
    target.mCount1 = Utils.findRequiredViewAsType(source, R.id.bonus_1_count, "field 'mCount1'", CustomTextView.class);
    target.mCount2 = Utils.findRequiredViewAsType(source, R.id.bonus_2_count, "field 'mCount2'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    BombOrBucketOrWandGifWatchDialog target = this.target10;
    // A second unbind call fails here, before super.unbind, so the parent is not unbound twice
    // through this path.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target10 = null;

    target.mCollectPlus = null;
    target.mCollect = null;
    target.mTittle = null;
    target.mBonusBg1 = null;
    target.mBonusBg2 = null;
    target.mCount1 = null;
    target.mCount2 = null;

    super.unbind();
  }
}
