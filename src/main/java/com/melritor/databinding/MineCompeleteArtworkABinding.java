/*
 * Inflates or wraps the artwork cell view tree and returns a binding that keeps only its
 * SquareFrameLayout root. bind still requires a fixed list of child IDs, checked in order: the
 * artwork container, several badge and logo images, a loading image, a card container and a
 * progress text. The first absent ID ends the search with a NullPointerException naming it. Both
 * inflate overloads end in bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class MineCompeleteArtworkABinding implements ViewBinding {
  /**
   * This is the only stored reference. Any artwork, badge or progress view has to be reached
   * through this root.
   */
  @NonNull
  public final SquareFrameLayout rootView;

  public MineCompeleteArtworkABinding(@NonNull SquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCompeleteArtworkABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCompeleteArtworkABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root. The parent only provides
    // LayoutParams before the explicit addView.
    View root = inflater.inflate(R.layout.mine_compelete_artwork_a, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCompeleteArtworkABinding bind(@NonNull View rootView) {
    // id follows each lookup in turn so the error path reports the exact ID that was missing.
    int id;
    missingId: {
      // Every lookup in this block is a presence check, and none of the found views is kept on the
      // binding.
      id = R.id.artwork_container;
      RelativeLayout artworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (artworkContainer == null) {
        break missingId;
      }

      id = R.id.category_lock;
      ImageView categoryLock = ViewBindings.findChildViewById(rootView, id);
      if (categoryLock == null) {
        break missingId;
      }

      id = R.id.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = R.id.daily_reward_logo;
      ImageView dailyRewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardLogo == null) {
        break missingId;
      }

      id = R.id.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
      if (itemArtwork == null) {
        break missingId;
      }

      // The cast sits after the item_artwork lookup. A root that is not a SquareFrameLayout throws
      // ClassCastException there, but only if the first five lookups succeeded.
      SquareFrameLayout layout = (SquareFrameLayout) rootView;

      id = R.id.item_loading;
      // The loading view must be found as an AutoFitImageView, and mysteryContainer below as a
      // SquareCardView.
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = R.id.ivAiWatermark;
      ImageView ivAiWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivAiWatermark == null) {
        break missingId;
      }

      id = R.id.mystery_badge;
      ImageView mysteryBadge = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBadge == null) {
        break missingId;
      }

      id = R.id.mystery_bg;
      ImageView mysteryBg = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBg == null) {
        break missingId;
      }

      id = R.id.mystery_container;
      SquareCardView mysteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (mysteryContainer == null) {
        break missingId;
      }

      id = R.id.mystery_progress;
      CustomTextView mysteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (mysteryProgress == null) {
        break missingId;
      }

      id = R.id.vip_artwork_logo;
      ImageView vipArtworkLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipArtworkLogo == null) {
        break missingId;
      }

      // The binding is built from the cast root only after all twelve lookups have passed.
      return new MineCompeleteArtworkABinding(layout);
    }
    // For example, if mystery_progress is absent while every earlier ID is found, id holds
    // R.id.mystery_progress, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
