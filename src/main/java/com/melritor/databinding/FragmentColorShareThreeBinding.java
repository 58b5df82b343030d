/*
 * Binds the fragment_color_share_three layout to final fields in the same way as the other share
 * bindings. inflate builds the tree from this layout, bind resolves every required id in order,
 * and the constructor stores the results. This layout demands more ids than the binding keeps,
 * including a StatusBarView, clSign and several spacers, so the fields cover only part of what
 * must be present. A missing id ends the lookup with a NullPointerException carrying that id's
 * resource name.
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
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;

public final class FragmentColorShareThreeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same object.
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

  /**
   * Kept as a plain View, while the neighbouring spacePicLocationBottom is looked up as a Space
   * and only checked.
   */
  @NonNull
  public final View spacePicLocation;

  @NonNull
  public final CustomTextView tvFinishedPic;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final View viewPicLocation;

  /**
   * Twelve views assigned by position; several share a type, so argument order is the only guard
   * against binding the wrong one.
   */
  public FragmentColorShareThreeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group groupSignAndLogin, @NonNull ImageView ivCnWaterMark, @NonNull ImageView ivHead,
      @NonNull ImageView ivPlayBtn, @NonNull ImageView ivSlogan, @NonNull ImageView ivSnapshot,
      @NonNull ShareGlSceneView newColorVideoView, @NonNull View spacePicLocation,
      @NonNull CustomTextView tvFinishedPic, @NonNull CustomTextView tvName,
      @NonNull View viewPicLocation) {
    this.rootLayout = rootLayout;
    this.groupSignAndLogin = groupSignAndLogin;
    this.ivCnWaterMark = ivCnWaterMark;
    this.ivHead = ivHead;
    this.ivPlayBtn = ivPlayBtn;
    this.ivSlogan = ivSlogan;
    this.ivSnapshot = ivSnapshot;
    this.newColorVideoView = newColorVideoView;
    this.spacePicLocation = spacePicLocation;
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
   * With no parent, the root's layout_* attributes produce no layout params and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentColorShareThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorShareThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it only uses parent, when given, to build layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_color_share_three, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every listed id under rootView. A missing one throws NullPointerException, and a root
   * that is not a ConstraintLayout throws ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentColorShareThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path below; the block itself only
    // exits through its return.
    missingId: {
      // Unlike the share-one binding, clContent is only checked here, not kept in a field.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.clSign;
      ConstraintLayout clSign = ViewBindings.findChildViewById(rootView, id);
      if (clSign == null) {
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

      id = R.id.spaceBottomToolBar;
      Space spaceBottomToolBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomToolBar == null) {
        break missingId;
      }

      id = R.id.spacePicLocation;
      View spacePicLocation = ViewBindings.findChildViewById(rootView, id);
      if (spacePicLocation == null) {
        break missingId;
      }

      id = R.id.spacePicLocationBottom;
      Space spacePicLocationBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacePicLocationBottom == null) {
        break missingId;
      }

      id = R.id.spaceShareModeTwoLeft;
      Space spaceShareModeTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceShareModeTwoLeft == null) {
        break missingId;
      }

      id = R.id.spaceTitleBar;
      Space spaceTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitleBar == null) {
        break missingId;
      }

      // The StatusBarView must exist for bind to succeed, though the binding keeps no reference to
      // it.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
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

      // Built only after all lookups passed. The views that were only checked, such as clHead,
      // clSign and the spacers, are dropped here.
      return new FragmentColorShareThreeBinding((ConstraintLayout) rootView, groupSignAndLogin,
          ivCnWaterMark, ivHead, ivPlayBtn, ivSlogan, ivSnapshot, newColorVideoView,
          spacePicLocation, tvFinishedPic, tvName, viewPicLocation);
    }
    // id names the first absent view in lookup order. For example, if ivSeal and statusBarView are
    // both missing, ivSeal is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
