/*
 * Either inflate overload creates the bonus_reward_img tree and passes its root to bind. bind
 * finds six children by ID in a fixed order and builds the instance from them and the LinearLayout
 * root. bind can also be used on its own, on a tree that other code has inflated.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.melritor.ui.view.LoadView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * References to the views of bonus_reward_img, including a LoadView and a SquareCardView from
 * com.melritor.ui.view. Every field is non-null once bind returns.
 */
public final class BonusRewardImgBinding implements ViewBinding {
  /**
   * The root bind received, cast to LinearLayout; the layout's top element has to be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView bonusCollect;

  @NonNull
  public final RelativeLayout bonusExtraTool;

  @NonNull
  public final CustomTextView bonusRewardCountTag;

  @NonNull
  public final ImageView itemArtwork;

  @NonNull
  public final SquareCardView itemContainer;

  @NonNull
  public final LoadView itemLoading;

  /**
   * Assigns fields only; the constructor checks nothing, so a direct caller has to supply the
   * non-null values that bind would otherwise ensure.
   */
  public BonusRewardImgBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bonusCollect, @NonNull RelativeLayout bonusExtraTool,
      @NonNull CustomTextView bonusRewardCountTag, @NonNull ImageView itemArtwork,
      @NonNull SquareCardView itemContainer, @NonNull LoadView itemLoading) {
    this.rootView = rootView;
    this.bonusCollect = bonusCollect;
    this.bonusExtraTool = bonusExtraTool;
    this.bonusRewardCountTag = bonusRewardCountTag;
    this.itemArtwork = itemArtwork;
    this.itemContainer = itemContainer;
    this.itemLoading = itemLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached tree without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root. The optional addView
    // below attaches it, and it throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.bonus_reward_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardImgBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by name.
    String missingId;
    // missingId takes each field's name just before its lookup. For example, a layout with
    // bonus_collect, bonus_extra_tool and bonus_reward_count_tag but no item_artwork breaks out
    // holding itemArtwork, and itemContainer and itemLoading are never searched.
    missingId: {
      missingId = "bonusCollect";
      CustomTextView bonusCollect = rootView.findViewById(R.id.bonus_collect);
      if (bonusCollect == null) {
        break missingId;
      }

      missingId = "bonusExtraTool";
      RelativeLayout bonusExtraTool = rootView.findViewById(R.id.bonus_extra_tool);
      if (bonusExtraTool == null) {
        break missingId;
      }

      missingId = "bonusRewardCountTag";
      CustomTextView bonusRewardCountTag = rootView.findViewById(R.id.bonus_reward_count_tag);
      if (bonusRewardCountTag == null) {
        break missingId;
      }

      missingId = "itemArtwork";
      ImageView itemArtwork = rootView.findViewById(R.id.item_artwork);
      if (itemArtwork == null) {
        break missingId;
      }

      missingId = "itemContainer";
      SquareCardView itemContainer = rootView.findViewById(R.id.item_container);
      if (itemContainer == null) {
        break missingId;
      }

      missingId = "itemLoading";
      LoadView itemLoading = rootView.findViewById(R.id.item_loading);
      if (itemLoading == null) {
        break missingId;
      }

      return new BonusRewardImgBinding((LinearLayout) rootView, bonusCollect, bonusExtraTool,
          bonusRewardCountTag, itemArtwork, itemContainer, itemLoading);
    }
    // Only reachable by a break, so the message names the first absent view, for instance Missing
    // required view with ID: itemArtwork.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
