/*
 * Holds direct references to the views of the fragment_color_share_one layout, so callers reach
 * them without searching by id again. Either inflate overload builds the view tree and hands its
 * root to bind. bind can also take a tree inflated elsewhere. It looks up each required id in a
 * fixed order and, once all are found, passes the kept views to the constructor. The first id that
 * cannot be found ends the lookup with a NullPointerException naming that id. Every field is final
 * and set once, so a binding stays tied to the tree it was built from.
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

public final class FragmentColorShareOneBinding implements ViewBinding {
  /**
   * Root of the bound tree: the very view given to bind, cast to ConstraintLayout, and the value
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView cardSkip;

  @NonNull
  public final ConstraintLayout clBooth;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Group groupSignAndLogin;

  @NonNull
  public final ImageView ivCnWaterMark;

  @NonNull
  public final ImageView ivFrameImmersionShadow;

  @NonNull
  public final ImageView ivFrameShadow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivStripe;

  @NonNull
  public final ShareGlSceneView newColorVideoView;

  /**
   * Typed as a plain View, unlike the Space-typed booth spacers that bind only checks, so any view
   * class the layout uses for this id fits.
   */
  @NonNull
  public final View spaceBoothTop;

  @NonNull
  public final CustomTextView tvFinishedPic;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final View viewPicLocation;

  @NonNull
  public final View animationView;

  public FragmentColorShareOneBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomTextView cardSkip, @NonNull ConstraintLayout clBooth,
      @NonNull ConstraintLayout clContent, @NonNull Group groupSignAndLogin,
      @NonNull ImageView ivCnWaterMark, @NonNull ImageView ivFrameImmersionShadow,
      @NonNull ImageView ivFrameShadow, @NonNull ImageView ivHead, @NonNull ImageView ivLight,
      @NonNull ImageView ivPlayBtn, @NonNull ImageView ivSlogan, @NonNull ImageView ivSnapshot,
      @NonNull ImageView ivStripe, @NonNull ShareGlSceneView newColorVideoView,
      @NonNull View spaceBoothTop, @NonNull CustomTextView tvFinishedPic,
      @NonNull CustomTextView tvName, @NonNull View viewPicLocation, @NonNull View animationView) {
    this.rootLayout = rootLayout;
    this.cardSkip = cardSkip;
    this.clBooth = clBooth;
    this.clContent = clContent;
    this.groupSignAndLogin = groupSignAndLogin;
    this.ivCnWaterMark = ivCnWaterMark;
    this.ivFrameImmersionShadow = ivFrameImmersionShadow;
    this.ivFrameShadow = ivFrameShadow;
    this.ivHead = ivHead;
    this.ivLight = ivLight;
    this.ivPlayBtn = ivPlayBtn;
    this.ivSlogan = ivSlogan;
    this.ivSnapshot = ivSnapshot;
    this.ivStripe = ivStripe;
    this.newColorVideoView = newColorVideoView;
    this.spaceBoothTop = spaceBoothTop;
    this.tvFinishedPic = tvFinishedPic;
    this.tvName = tvName;
    this.viewPicLocation = viewPicLocation;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into layout params
   * and the root stays detached.
   */
  @NonNull
  public static FragmentColorShareOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorShareOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below; passing parent still
    // lets the inflater build the root's layout params for that parent's type.
    View root = inflater.inflate(R.layout.fragment_color_share_one, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required id is absent. It throws ClassCastException if
   * rootView is not a ConstraintLayout or a found view is not of the type its local variable
   * declares.
   */
  @NonNull
  public static FragmentColorShareOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path after it; the
    // success path leaves through the return at its end, so the two paths never mix.
    missingId: {
      id = R.id.cardSkip;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // matches.
      CustomTextView cardSkip = ViewBindings.findChildViewById(rootView, id);
      if (cardSkip == null) {
        break missingId;
      }

      id = R.id.clBooth;
      ConstraintLayout clBooth = ViewBindings.findChildViewById(rootView, id);
      if (clBooth == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // clHead is required even though no field keeps it: its absence throws just as a bound
      // view's would. The same holds for ivFrame and ivSeal below.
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

      id = R.id.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivFrameImmersionShadow;
      ImageView ivFrameImmersionShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivFrameImmersionShadow == null) {
        break missingId;
      }

      id = R.id.ivFrameShadow;
      ImageView ivFrameShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivFrameShadow == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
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

      id = R.id.ivStripe;
      ImageView ivStripe = ViewBindings.findChildViewById(rootView, id);
      if (ivStripe == null) {
        break missingId;
      }

      id = R.id.newColorVideoView;
      ShareGlSceneView newColorVideoView = ViewBindings.findChildViewById(rootView, id);
      if (newColorVideoView == null) {
        break missingId;
      }

      // The Space spacers from here through spaceTop are checked for presence only; of the booth
      // spacers, spaceBoothTop alone is passed to the constructor.
      id = R.id.spaceBoothBottom;
      Space spaceBoothBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBoothBottom == null) {
        break missingId;
      }

      id = R.id.spaceBoothLeft;
      Space spaceBoothLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceBoothLeft == null) {
        break missingId;
      }

      id = R.id.spaceBoothRight;
      Space spaceBoothRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceBoothRight == null) {
        break missingId;
      }

      id = R.id.spaceBoothTop;
      View spaceBoothTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceBoothTop == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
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

      id = R.id.animationView;
      View animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter list exactly.
      return new FragmentColorShareOneBinding((ConstraintLayout) rootView, cardSkip, clBooth,
          clContent, groupSignAndLogin, ivCnWaterMark, ivFrameImmersionShadow, ivFrameShadow,
          ivHead, ivLight, ivPlayBtn, ivSlogan, ivSnapshot, ivStripe, newColorVideoView,
          spaceBoothTop, tvFinishedPic, tvName, viewPicLocation, animationView);
    }
    // id still holds the last value assigned, which is the first missing view in lookup order. For
    // example, if both clHead and ivFrame are absent, clHead is reported because it is checked
    // earlier. getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
