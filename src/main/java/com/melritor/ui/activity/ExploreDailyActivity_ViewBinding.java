/*
 * Adds the daily page's RecyclerView, gift animation, loading image and loading container to the
 * views bound by ExploreSubActivity_ViewBinding. The parent binds first and unbinds last. target11
 * is this class's own reference; it is checked and cleared before super.unbind, so a repeated
 * unbind fails here first.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;
import com.melritor.ui.view.AutoFitImageView;
import butterknife.internal.Utils;

public class ExploreDailyActivity_ViewBinding extends ExploreSubActivity_ViewBinding {
  public ExploreDailyActivity target11;

  @UiThread
  public ExploreDailyActivity_ViewBinding(ExploreDailyActivity target, View source) {
    super(target, source);

    this.target11 = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.explore_aty_daily_recycle, "field 'mRecycleView'", RecyclerView.class);
    target.mGiftView = Utils.findRequiredViewAsType(source, R.id.daily_gift, "field 'mGiftView'", LottieAnimationView.class);
    target.mLodingView = Utils.findRequiredViewAsType(source, R.id.item_loading, "field 'mLodingView'", AutoFitImageView.class);
    target.item_loading_container = Utils.findRequiredViewAsType(source, R.id.item_loading_container, "field 'item_loading_container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExploreDailyActivity target = this.target11;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target11 = null;

    target.mRecycleView = null;
    target.mGiftView = null;
    target.mLodingView = null;
    target.item_loading_container = null;

    super.unbind();
  }
}
