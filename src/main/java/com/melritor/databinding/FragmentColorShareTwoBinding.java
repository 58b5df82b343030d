/*
 * Binds the fragment_color_share_two layout, the smallest of the three share layouts shown, to
 * eleven final fields. inflate produces the tree and passes its root to bind, which walks the
 * required ids in order and builds the binding only if every one is found. The first missing id
 * becomes a NullPointerException naming that resource.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.gl.ShareGlSceneView;
import com.gardebex.ad_common.view.CustomTextView;

public final class FragmentColorShareTwoBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group groupSignAndLogin;

  @NonNull
  public final ImageView ivCnWaterMark;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ShareGlSceneView newColorVideoView;

  @NonNull
  public final CustomTextView tvFinishedPic;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final View viewPicLocation;

  /**
   * Fields are filled by argument position, so callers must keep this exact order; same-typed
   * views swapped by mistake would still compile.
   */
  public FragmentColorShareTwoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group groupSignAndLogin, @NonNull ImageView ivCnWaterMark, @NonNull ImageView ivHead,
      @NonNull ImageView ivPlayBtn, @NonNull ImageView ivSlogan, @NonNull ImageView ivSnapshot,
      @NonNull ShareGlSceneView newColorVideoView, @NonNull CustomTextView tvFinishedPic,
      @NonNull CustomTextView tvName, @NonNull View viewPicLocation) {
    this.rootLayout = rootLayout;
    this.groupSignAndLogin = groupSignAndLogin;
    this.ivCnWaterMark = ivCnWaterMark;
    this.ivHead = ivHead;
    this.ivPlayBtn = ivPlayBtn;
    this.ivSlogan = ivSlogan;
    this.ivSnapshot = ivSnapshot;
    this.newColorVideoView = newColorVideoView;
    this.tvFinishedPic = tvFinishedPic;
    this.tvName = tvName;
    this.viewPicLocation = viewPicLocation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Parentless inflation: no layout params come from a container, and the root is left detached.
   */
  @NonNull
  public static FragmentColorShareTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorShareTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the tree is attached, if at all, only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_color_share_two, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent id, or ClassCastException if the root is not
   * a ConstraintLayout.
   */
  @NonNull
  public static FragmentColorShareTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the error path after this block, skipping all remaining lookups.
    missingId: {
      // clHead, ivSeal and the three Space views are required to exist but are not kept in fields.
      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.groupSignAndLogin;
      Group groupSignAndLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupSignAndLogin == null) {
        break missingId;
      }

      id = R.id.ivCnWaterMark;
      ImageView ivCnWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCnWaterMark == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPlayBtn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.ivSeal;
      ImageView ivSeal = ViewBindings.findChildViewById(rootView, id);
      if (ivSeal == null) {
        break missingId;
      }

      id = R.id.ivSlogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ivSnapshot;
      ImageView ivSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.newColorVideoView;
      ShareGlSceneView newColorVideoView = ViewBindings.findChildViewById(rootView, id);
      if (newColorVideoView == null) {
        break missingId;
      }

      id = R.id.spacePicLocationBottom;
      Space spacePicLocationBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacePicLocationBottom == null) {
        break missingId;
      }

      id = R.id.spaceShareModeTwoBottom;
      Space spaceShareModeTwoBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceShareModeTwoBottom == null) {
        break missingId;
      }

      id = R.id.spaceShareModeTwoLeft;
      Space spaceShareModeTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceShareModeTwoLeft == null) {
        break missingId;
      }

      id = R.id.tvFinishedPic;
      CustomTextView tvFinishedPic = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPicLocation;
      View viewPicLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewPicLocation == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups succeeded.
      return new FragmentColorShareTwoBinding((ConstraintLayout) rootView, groupSignAndLogin,
          ivCnWaterMark, ivHead, ivPlayBtn, ivSlogan, ivSnapshot, newColorVideoView, tvFinishedPic,
          tvName, viewPicLocation);
    }
    // id is the first missing view in check order. For example, with ivSeal and tvName both
    // absent, ivSeal is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
