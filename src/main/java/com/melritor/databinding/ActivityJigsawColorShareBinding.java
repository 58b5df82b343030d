/*
 * Holds typed references to the activity_jigsaw_color_share layout: a back button, a rotating
 * background image, four thumbnail images, a hashtag text, two containers, a top view and an
 * included activity_color_share layout bound through ActivityColorShareBinding. inflate builds the
 * tree unattached, optionally adds it to a parent and calls bind, which looks up every view by ID
 * in a fixed order and throws NullPointerException naming the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.melritor.ui.view.RotateImageView;
import com.gardebex.ad_common.view.CustomTextView;

public final class ActivityJigsawColorShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its save and share image views are reached through it.
   */
  @NonNull
  public final ActivityColorShareBinding colorShare;

  @NonNull
  public final RelativeLayout centerContainer;

  @NonNull
  public final LinearLayout colorShareContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RotateImageView, so the layout must declare that class for this ID or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RotateImageView jigsawShareBg;

  /**
   * The four thumbnails map to IDs jigsaw_thumb_1 to jigsaw_thumb_4 in the same numbering.
   */
  @NonNull
  public final ImageView jigsawThumb1;

  @NonNull
  public final ImageView jigsawThumb2;

  @NonNull
  public final ImageView jigsawThumb3;

  @NonNull
  public final ImageView jigsawThumb4;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View top;

  @NonNull
  public final CustomTextView tvHashTag;

  /**
   * Arguments follow the same order as the fields, with the nested share binding second.
   */
  public ActivityJigsawColorShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityColorShareBinding colorShare, @NonNull RelativeLayout centerContainer,
      @NonNull LinearLayout colorShareContainer, @NonNull ImageView ivBack,
      @NonNull RotateImageView jigsawShareBg, @NonNull ImageView jigsawThumb1,
      @NonNull ImageView jigsawThumb2, @NonNull ImageView jigsawThumb3,
      @NonNull ImageView jigsawThumb4, @NonNull View top, @NonNull CustomTextView tvHashTag) {
    this.rootView = rootView;
    this.colorShare = colorShare;
    this.centerContainer = centerContainer;
    this.colorShareContainer = colorShareContainer;
    this.ivBack = ivBack;
    this.jigsawShareBg = jigsawShareBg;
    this.jigsawThumb1 = jigsawThumb1;
    this.jigsawThumb2 = jigsawThumb2;
    this.jigsawThumb3 = jigsawThumb3;
    this.jigsawThumb4 = jigsawThumb4;
    this.top = top;
    this.tvHashTag = tvHashTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJigsawColorShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJigsawColorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind always receives this layout's root; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_jigsaw_color_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJigsawColorShareBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the ID name before its lookup and a null result breaks to the throw with
    // that name. Example: if only jigsaw_thumb_3 is absent, the first seven checks pass and the
    // message ends in jigsawThumb3.
    missingId: {
      missingId = "activityColorShare";
      View activityColorShare = rootView.findViewById(R.id.activity_color_share);
      if (activityColorShare == null) {
        break missingId;
      }
      // The nested bind can itself throw if the included layout lacks ivSaveToAlbum or
      // ivShareToMore, before any later view here is checked.
      ActivityColorShareBinding binding_colorShare = ActivityColorShareBinding.bind(activityColorShare);

      missingId = "centerContainer";
      RelativeLayout centerContainer = rootView.findViewById(R.id.centerContainer);
      if (centerContainer == null) {
        break missingId;
      }

      missingId = "colorShareContainer";
      LinearLayout colorShareContainer = rootView.findViewById(R.id.colorShareContainer);
      if (colorShareContainer == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "jigsawShareBg";
      RotateImageView jigsawShareBg = rootView.findViewById(R.id.jigsaw_share_bg);
      if (jigsawShareBg == null) {
        break missingId;
      }

      missingId = "jigsawThumb1";
      ImageView jigsawThumb1 = rootView.findViewById(R.id.jigsaw_thumb_1);
      if (jigsawThumb1 == null) {
        break missingId;
      }

      missingId = "jigsawThumb2";
      ImageView jigsawThumb2 = rootView.findViewById(R.id.jigsaw_thumb_2);
      if (jigsawThumb2 == null) {
        break missingId;
      }

      missingId = "jigsawThumb3";
      ImageView jigsawThumb3 = rootView.findViewById(R.id.jigsaw_thumb_3);
      if (jigsawThumb3 == null) {
        break missingId;
      }

      missingId = "jigsawThumb4";
      ImageView jigsawThumb4 = rootView.findViewById(R.id.jigsaw_thumb_4);
      if (jigsawThumb4 == null) {
        break missingId;
      }

      missingId = "top";
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      missingId = "tvHashTag";
      CustomTextView tvHashTag = rootView.findViewById(R.id.tvHashTag);
      if (tvHashTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new ActivityJigsawColorShareBinding((ConstraintLayout) rootView, binding_colorShare,
          centerContainer, colorShareContainer, ivBack, jigsawShareBg, jigsawThumb1, jigsawThumb2,
          jigsawThumb3, jigsawThumb4, top, tvHashTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
