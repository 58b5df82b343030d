/*
 * Inflates fragment_color_tool_reward and exposes its bomb and bucket reward views, rotating
 * images, counts and collect label through fields. bind checks ten child ids in order and passes
 * nine of them to the constructor; the collect_plus view is required but not kept. The constructor
 * then finds rewardDivider itself with findViewById, so that field is the one view bind does not
 * check. Any failed check ends in a NullPointerException that names the missing id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.melritor.ui.view.RotateImageView;

public final class FragmentColorToolRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout achvExtra;

  @NonNull
  public final ImageView ivBomb;

  @NonNull
  public final RotateImageView ivRotateBomb;

  @NonNull
  public final RotateImageView ivRotateBucket;

  @NonNull
  public final FrameLayout layoutBomb;

  @NonNull
  public final FrameLayout layoutBucket;

  @NonNull
  public final TextView tvBombCount;

  @NonNull
  public final TextView tvBucketCount;

  @NonNull
  public final TextView tvCollect;

  /** The line between the bomb and bucket rows; hidden when only one reward is shown. */
  @NonNull
  public final View rewardDivider;

  /**
   * Takes nine views but sets ten fields; rewardDivider is the only one it looks up itself, from
   * the root passed in.
   */
  public FragmentColorToolRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout achvExtra, @NonNull ImageView ivBomb,
      @NonNull RotateImageView ivRotateBomb, @NonNull RotateImageView ivRotateBucket,
      @NonNull FrameLayout layoutBomb, @NonNull FrameLayout layoutBucket,
      @NonNull TextView tvBombCount, @NonNull TextView tvBucketCount, @NonNull TextView tvCollect) {
    this.rootView = rootView;
    this.achvExtra = achvExtra;
    this.ivBomb = ivBomb;
    this.ivRotateBomb = ivRotateBomb;
    this.ivRotateBucket = ivRotateBucket;
    this.layoutBomb = layoutBomb;
    this.layoutBucket = layoutBucket;
    this.tvBombCount = tvBombCount;
    this.tvBucketCount = tvBucketCount;
    this.tvCollect = tvCollect;
    // findViewById matches the root itself as well as any descendant. Unlike the other fields,
    // this one is not checked by bind, so it holds whatever this lookup returns.
    this.rewardDivider = rootView.findViewById(R.id.reward_divider);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorToolRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorToolRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater. The view is added to parent below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_color_tool_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorToolRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.achv_extra;
      RelativeLayout achvExtra = ViewBindings.findChildViewById(rootView, id);
      if (achvExtra == null) {
        break missingId;
      }

      // collect_plus must exist for bind to succeed, yet it is neither stored nor passed on, so
      // callers cannot reach it through this binding.
      id = R.id.collect_plus;
      TextView collectPlus = ViewBindings.findChildViewById(rootView, id);
      if (collectPlus == null) {
        break missingId;
      }

      id = R.id.ivBomb;
      ImageView ivBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb == null) {
        break missingId;
      }

      id = R.id.iv_rotate_bomb;
      RotateImageView ivRotateBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateBomb == null) {
        break missingId;
      }

      id = R.id.iv_rotate_bucket;
      RotateImageView ivRotateBucket = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateBucket == null) {
        break missingId;
      }

      id = R.id.layout_bomb;
      FrameLayout layoutBomb = ViewBindings.findChildViewById(rootView, id);
      if (layoutBomb == null) {
        break missingId;
      }

      id = R.id.layout_bucket;
      FrameLayout layoutBucket = ViewBindings.findChildViewById(rootView, id);
      if (layoutBucket == null) {
        break missingId;
      }

      id = R.id.tv_bomb_count;
      TextView tvBombCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBombCount == null) {
        break missingId;
      }

      id = R.id.tv_bucket_count;
      TextView tvBucketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBucketCount == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type (three TextViews, two FrameLayouts, two RotateImageViews), so a swapped pair would
      // still compile.
      return new FragmentColorToolRewardBinding((LinearLayout) rootView, achvExtra, ivBomb,
          ivRotateBomb, ivRotateBucket, layoutBomb, layoutBucket, tvBombCount, tvBucketCount,
          tvCollect);
    }
    // Control reaches here only through a break, with id holding the first of the ten checked ids
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
