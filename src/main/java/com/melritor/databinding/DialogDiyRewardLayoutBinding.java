package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogDiyRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView diyBombReward;

  @NonNull
  public final TextView diyBucketReward;

  @NonNull
  public final SquareFrameLayout diyRewardBombContainer;

  @NonNull
  public final SquareFrameLayout diyRewardBucketContainer;

  @NonNull
  public final CustomTextView diyRewardCollect;

  @NonNull
  public final FrameLayout diyRewardContainer;

  @NonNull
  public final LinearLayout diyRewardSubContainer;

  @NonNull
  public final SquareFrameLayout diyRewardWandContainer;

  @NonNull
  public final TextView diyWandReward;

  @NonNull
  public final TextView rewardTitle;

  /**
   * The two Space views are required like the rest. A layout without either one makes bind throw,
   * even though a Space draws nothing.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * Takes the views in the same order that bind resolves them, and performs no checks itself.
   */
  public DialogDiyRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diyBombReward, @NonNull TextView diyBucketReward,
      @NonNull SquareFrameLayout diyRewardBombContainer,
      @NonNull SquareFrameLayout diyRewardBucketContainer,
      @NonNull CustomTextView diyRewardCollect, @NonNull FrameLayout diyRewardContainer,
      @NonNull LinearLayout diyRewardSubContainer,
      @NonNull SquareFrameLayout diyRewardWandContainer, @NonNull TextView diyWandReward,
      @NonNull TextView rewardTitle, @NonNull Space space1, @NonNull Space space2) {
    this.rootView = rootView;
    this.diyBombReward = diyBombReward;
    this.diyBucketReward = diyBucketReward;
    this.diyRewardBombContainer = diyRewardBombContainer;
    this.diyRewardBucketContainer = diyRewardBucketContainer;
    this.diyRewardCollect = diyRewardCollect;
    this.diyRewardContainer = diyRewardContainer;
    this.diyRewardSubContainer = diyRewardSubContainer;
    this.diyRewardWandContainer = diyRewardWandContainer;
    this.diyWandReward = diyWandReward;
    this.rewardTitle = rewardTitle;
    this.space1 = space1;
    this.space2 = space2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, the inflater uses it to build matching layout parameters for the root.
    // Attachment is left to the check below so it happens at most once.
    View root = inflater.inflate(R.layout.dialog_diy_reward_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiyRewardLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    int id;
    missingId: {
      // Each findViewById result is cast to the declared type on assignment. A view of a different
      // class under this ID throws ClassCastException rather than being reported as missing.
      id = R.id.diy_bomb_reward;
      TextView diyBombReward = rootView.findViewById(id);
      if (diyBombReward == null) {
        missingId = "diyBombReward";
        break missingId;
      }

      id = R.id.diy_bucket_reward;
      TextView diyBucketReward = rootView.findViewById(id);
      if (diyBucketReward == null) {
        missingId = "diyBucketReward";
        break missingId;
      }

      id = R.id.diy_reward_bomb_container;
      SquareFrameLayout diyRewardBombContainer = rootView.findViewById(id);
      if (diyRewardBombContainer == null) {
        missingId = "diyRewardBombContainer";
        break missingId;
      }

      id = R.id.diy_reward_bucket_container;
      SquareFrameLayout diyRewardBucketContainer = rootView.findViewById(id);
      if (diyRewardBucketContainer == null) {
        missingId = "diyRewardBucketContainer";
        break missingId;
      }

      id = R.id.diy_reward_collect;
      CustomTextView diyRewardCollect = rootView.findViewById(id);
      if (diyRewardCollect == null) {
        missingId = "diyRewardCollect";
        break missingId;
      }

      id = R.id.diy_reward_container;
      FrameLayout diyRewardContainer = rootView.findViewById(id);
      if (diyRewardContainer == null) {
        missingId = "diyRewardContainer";
        break missingId;
      }

      id = R.id.diy_reward_sub_container;
      LinearLayout diyRewardSubContainer = rootView.findViewById(id);
      if (diyRewardSubContainer == null) {
        missingId = "diyRewardSubContainer";
        break missingId;
      }

      id = R.id.diy_reward_wand_container;
      SquareFrameLayout diyRewardWandContainer = rootView.findViewById(id);
      if (diyRewardWandContainer == null) {
        missingId = "diyRewardWandContainer";
        break missingId;
      }

      id = R.id.diy_wand_reward;
      TextView diyWandReward = rootView.findViewById(id);
      if (diyWandReward == null) {
        missingId = "diyWandReward";
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = rootView.findViewById(id);
      if (rewardTitle == null) {
        missingId = "rewardTitle";
        break missingId;
      }

      // Lookups run in this fixed order, so if both spaces are missing the message names space1.
      id = R.id.space1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        missingId = "space1";
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        missingId = "space2";
        break missingId;
      }

      // Reaching here means all twelve lookups returned non-null. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogDiyRewardLayoutBinding((ConstraintLayout) rootView, diyBombReward,
          diyBucketReward, diyRewardBombContainer, diyRewardBucketContainer, diyRewardCollect,
          diyRewardContainer, diyRewardSubContainer, diyRewardWandContainer, diyWandReward,
          rewardTitle, space1, space2);
    }
    // missingId holds the field-style name, for example diyRewardBombContainer for
    // R.id.diy_reward_bomb_container, and it is appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
