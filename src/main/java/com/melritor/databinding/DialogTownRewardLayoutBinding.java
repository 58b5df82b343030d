/*
 * Gives typed access to the dialog_town_reward_layout tree: fourteen views under a
 * ConstraintLayout root. These are CustomTextViews, SquareFrameLayouts, a FrameLayout and a
 * LinearLayout. Both inflate overloads build the tree and pass its root to bind. bind checks the
 * IDs one by one in a fixed order and either throws on the first missing view or passes all
 * fourteen views to the constructor. The binding keeps every reference in a public final field for
 * the caller to read directly, and getRoot exposes the top view.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * Instances come from bind (directly or through inflate) or from the public constructor. None of
 * these members is static mutable state, so bindings for separate trees do not interfere.
 */
public final class DialogTownRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView townBombRewardCount;

  @NonNull
  public final CustomTextView townBucketRewardCount;

  @NonNull
  public final CustomTextView townCoinRewardCount;

  @NonNull
  public final CustomTextView townCollect;

  @NonNull
  public final CustomTextView townCongratulations;

  @NonNull
  public final CustomTextView townFinishPercent;

  @NonNull
  public final SquareFrameLayout townRewardBombContainer;

  @NonNull
  public final SquareFrameLayout townRewardBucketContainer;

  @NonNull
  public final SquareFrameLayout townRewardCoinContainer;

  @NonNull
  public final CustomTextView townRewardCollect;

  @NonNull
  public final FrameLayout townRewardCollectContainer;

  @NonNull
  public final LinearLayout townRewardContainer;

  @NonNull
  public final SquareFrameLayout townRewardWandContainer;

  @NonNull
  public final CustomTextView townWandRewardCount;

  /**
   * The fourteen view parameters follow the same order as the lookups in bind. Many share the
   * CustomTextView or SquareFrameLayout type, so a mismatched order would compile yet wire the
   * wrong views.
   */
  public DialogTownRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView townBombRewardCount, @NonNull CustomTextView townBucketRewardCount,
      @NonNull CustomTextView townCoinRewardCount, @NonNull CustomTextView townCollect,
      @NonNull CustomTextView townCongratulations, @NonNull CustomTextView townFinishPercent,
      @NonNull SquareFrameLayout townRewardBombContainer,
      @NonNull SquareFrameLayout townRewardBucketContainer,
      @NonNull SquareFrameLayout townRewardCoinContainer,
      @NonNull CustomTextView townRewardCollect,
      @NonNull FrameLayout townRewardCollectContainer, @NonNull LinearLayout townRewardContainer,
      @NonNull SquareFrameLayout townRewardWandContainer,
      @NonNull CustomTextView townWandRewardCount) {
    // All assignments are final. Rebinding a fresh tree means calling bind again rather than
    // updating fields.
    this.rootView = rootView;
    this.townBombRewardCount = townBombRewardCount;
    this.townBucketRewardCount = townBucketRewardCount;
    this.townCoinRewardCount = townCoinRewardCount;
    this.townCollect = townCollect;
    this.townCongratulations = townCongratulations;
    this.townFinishPercent = townFinishPercent;
    this.townRewardBombContainer = townRewardBombContainer;
    this.townRewardBucketContainer = townRewardBucketContainer;
    this.townRewardCoinContainer = townRewardCoinContainer;
    this.townRewardCollect = townRewardCollect;
    this.townRewardCollectContainer = townRewardCollectContainer;
    this.townRewardContainer = townRewardContainer;
    this.townRewardWandContainer = townRewardWandContainer;
    this.townWandRewardCount = townWandRewardCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTownRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root rather than the parent. A
    // supplied parent still determines the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_town_reward_layout, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only on request. A null parent with a true flag fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTownRewardLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Everything up to the return lives inside this labeled block. A break skips the constructor
    // entirely and lands on the throw.
    missingId: {
      // The search starts at rootView and covers its descendants. The first failing lookup decides
      // the error, so later IDs go unchecked.
      CustomTextView townBombRewardCount = rootView.findViewById(R.id.town_bomb_reward_count);
      if (townBombRewardCount == null) {
        missingId = "townBombRewardCount";
        break missingId;
      }

      CustomTextView townBucketRewardCount = rootView.findViewById(R.id.town_bucket_reward_count);
      if (townBucketRewardCount == null) {
        missingId = "townBucketRewardCount";
        break missingId;
      }

      CustomTextView townCoinRewardCount = rootView.findViewById(R.id.town_coin_reward_count);
      if (townCoinRewardCount == null) {
        missingId = "townCoinRewardCount";
        break missingId;
      }

      CustomTextView townCollect = rootView.findViewById(R.id.town_collect);
      if (townCollect == null) {
        missingId = "townCollect";
        break missingId;
      }

      CustomTextView townCongratulations = rootView.findViewById(R.id.town_congratulations);
      if (townCongratulations == null) {
        missingId = "townCongratulations";
        break missingId;
      }

      CustomTextView townFinishPercent = rootView.findViewById(R.id.town_finish_percent);
      if (townFinishPercent == null) {
        missingId = "townFinishPercent";
        break missingId;
      }

      // SquareFrameLayout is the declared type, so the view under town_reward_bomb_container must
      // be that class or a subclass, or a ClassCastException results.
      SquareFrameLayout townRewardBombContainer =
          rootView.findViewById(R.id.town_reward_bomb_container);
      if (townRewardBombContainer == null) {
        missingId = "townRewardBombContainer";
        break missingId;
      }

      SquareFrameLayout townRewardBucketContainer =
          rootView.findViewById(R.id.town_reward_bucket_container);
      if (townRewardBucketContainer == null) {
        missingId = "townRewardBucketContainer";
        break missingId;
      }

      SquareFrameLayout townRewardCoinContainer =
          rootView.findViewById(R.id.town_reward_coin_container);
      if (townRewardCoinContainer == null) {
        missingId = "townRewardCoinContainer";
        break missingId;
      }

      CustomTextView townRewardCollect = rootView.findViewById(R.id.town_reward_collect);
      if (townRewardCollect == null) {
        missingId = "townRewardCollect";
        break missingId;
      }

      // Here the container is typed as a plain FrameLayout, unlike the four SquareFrameLayout
      // containers above.
      FrameLayout townRewardCollectContainer =
          rootView.findViewById(R.id.town_reward_collect_container);
      if (townRewardCollectContainer == null) {
        missingId = "townRewardCollectContainer";
        break missingId;
      }

      // The LinearLayout type applies to the view found under town_reward_container. A different
      // class under that ID throws at this assignment.
      LinearLayout townRewardContainer = rootView.findViewById(R.id.town_reward_container);
      if (townRewardContainer == null) {
        missingId = "townRewardContainer";
        break missingId;
      }

      SquareFrameLayout townRewardWandContainer =
          rootView.findViewById(R.id.town_reward_wand_container);
      if (townRewardWandContainer == null) {
        missingId = "townRewardWandContainer";
        break missingId;
      }

      // Last lookup. If it succeeds, all fourteen references are non-null when the constructor
      // runs.
      CustomTextView townWandRewardCount = rootView.findViewById(R.id.town_wand_reward_count);
      if (townWandRewardCount == null) {
        missingId = "townWandRewardCount";
        break missingId;
      }

      // Casting the root throws ClassCastException when the view passed to bind is not a
      // ConstraintLayout.
      return new DialogTownRewardLayoutBinding((ConstraintLayout) rootView, townBombRewardCount,
          townBucketRewardCount, townCoinRewardCount, townCollect, townCongratulations,
          townFinishPercent, townRewardBombContainer, townRewardBucketContainer,
          townRewardCoinContainer, townRewardCollect, townRewardCollectContainer,
          townRewardContainer, townRewardWandContainer, townWandRewardCount);
    }
    // missingId always holds a field name at this point. For example, a tree lacking town_collect
    // but containing the first three counts reports "townCollect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
