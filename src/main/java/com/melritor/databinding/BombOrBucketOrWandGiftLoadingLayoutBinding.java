/*
 * Holds typed references to the bomb_or_bucket_or_wand_gift_loading_layout views: three custom
 * text views, a LoadView, a close image and a RelativeLayout under a LinearLayout root. inflate
 * builds the tree unattached, optionally adds it to a parent and passes it to bind, which resolves
 * all six views by ID in a fixed order and throws NullPointerException naming the first one
 * absent.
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
import com.gardebex.ad_common.view.CustomTextView;

public final class BombOrBucketOrWandGiftLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView centerCount;

  /**
   * Typed as LoadView rather than ImageView, so the layout must declare that class for
   * item_loading or bind fails with ClassCastException.
   */
  @NonNull
  public final LoadView itemLoading;

  @NonNull
  public final ImageView jigsawClose;

  @NonNull
  public final RelativeLayout jigsawLoading;

  @NonNull
  public final CustomTextView jigsawSure;

  @NonNull
  public final CustomTextView premiumTag;

  /**
   * Argument order matches the field order; three of the six views share the CustomTextView type,
   * so swapping them compiles but binds the wrong views.
   */
  public BombOrBucketOrWandGiftLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView centerCount, @NonNull LoadView itemLoading,
      @NonNull ImageView jigsawClose, @NonNull RelativeLayout jigsawLoading,
      @NonNull CustomTextView jigsawSure, @NonNull CustomTextView premiumTag) {
    this.rootView = rootView;
    this.centerCount = centerCount;
    this.itemLoading = itemLoading;
    this.jigsawClose = jigsawClose;
    this.jigsawLoading = jigsawLoading;
    this.jigsawSure = jigsawSure;
    this.premiumTag = premiumTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BombOrBucketOrWandGiftLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BombOrBucketOrWandGiftLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to the parent by hand after unattached inflation so bind gets this layout's root; a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.bomb_or_bucket_or_wand_gift_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BombOrBucketOrWandGiftLoadingLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned just before each lookup; for example, if only premium_tag is absent,
    // five checks pass and the message ends in premiumTag.
    missingId: {
      missingId = "centerCount";
      CustomTextView centerCount = rootView.findViewById(R.id.center_count);
      if (centerCount == null) {
        break missingId;
      }

      missingId = "itemLoading";
      LoadView itemLoading = rootView.findViewById(R.id.item_loading);
      if (itemLoading == null) {
        break missingId;
      }

      missingId = "jigsawClose";
      ImageView jigsawClose = rootView.findViewById(R.id.jigsaw_close);
      if (jigsawClose == null) {
        break missingId;
      }

      missingId = "jigsawLoading";
      RelativeLayout jigsawLoading = rootView.findViewById(R.id.jigsaw_loading);
      if (jigsawLoading == null) {
        break missingId;
      }

      missingId = "jigsawSure";
      CustomTextView jigsawSure = rootView.findViewById(R.id.jigsaw_sure);
      if (jigsawSure == null) {
        break missingId;
      }

      missingId = "premiumTag";
      CustomTextView premiumTag = rootView.findViewById(R.id.premium_tag);
      if (premiumTag == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new BombOrBucketOrWandGiftLoadingLayoutBinding((LinearLayout) rootView, centerCount,
          itemLoading, jigsawClose, jigsawLoading, jigsawSure, premiumTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
