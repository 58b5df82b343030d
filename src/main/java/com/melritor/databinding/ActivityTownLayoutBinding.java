/*
 * Binds the activity_town_layout layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child id in a fixed order. It either returns
 * a binding holding the root and nineteen child views or throws a NullPointerException naming the
 * first id it could not find. Seven of the looked-up views (the progress container, two head
 * spacers, the status bar, the coin icon, the coin background and its left spacer) are only
 * checked for presence and are not kept. The binding has no mutable state, and every field is
 * final and set once by the constructor.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.view.ClipImageView;
import com.melritor.ui.view.StatusBarView;
import com.melritor.ui.view.TownAboveView;
import com.melritor.ui.view.TownScrollView;
import com.melritor.ui.view.TownSmallView;
import com.gardebex.ad_common.view.CustomTextView;

public final class ActivityTownLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the passed view to ConstraintLayout
   * only after all lookups succeed, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgressContainer;

  @NonNull
  public final TownAboveView townAboveView;

  @NonNull
  public final ImageView townBack;

  @NonNull
  public final ImageView townBg;

  @NonNull
  public final ImageView townCoinAdd;

  @NonNull
  public final CustomTextView townCoinTotal;

  @NonNull
  public final ImageView townLogo;

  @NonNull
  public final ImageView townMusic;

  @NonNull
  public final ImageView townProgressBg1;

  @NonNull
  public final ClipImageView townProgressBg2;

  @NonNull
  public final CustomTextView townProgressText;

  @NonNull
  public final ImageView townShare;

  @NonNull
  public final TownSmallView townSmallView;

  @NonNull
  public final ImageView townStarPercent100;

  @NonNull
  public final ImageView townStarPercent30;

  @NonNull
  public final ImageView townStarPercent60;

  @NonNull
  public final ImageView townTip;

  @NonNull
  public final ImageView townUserHeadImg;

  @NonNull
  public final TownScrollView townViewContainer;

  /**
   * Stores the given views as they are, with no lookup or null check. Only the bind path
   * guarantees that each view was actually found in the tree.
   */
  public ActivityTownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProgressContainer, @NonNull TownAboveView townAboveView,
      @NonNull ImageView townBack, @NonNull ImageView townBg, @NonNull ImageView townCoinAdd,
      @NonNull CustomTextView townCoinTotal, @NonNull ImageView townLogo,
      @NonNull ImageView townMusic, @NonNull ImageView townProgressBg1,
      @NonNull ClipImageView townProgressBg2, @NonNull CustomTextView townProgressText,
      @NonNull ImageView townShare, @NonNull TownSmallView townSmallView,
      @NonNull ImageView townStarPercent100, @NonNull ImageView townStarPercent30,
      @NonNull ImageView townStarPercent60, @NonNull ImageView townTip,
      @NonNull ImageView townUserHeadImg, @NonNull TownScrollView townViewContainer) {
    this.rootView = rootView;
    this.flProgressContainer = flProgressContainer;
    this.townAboveView = townAboveView;
    this.townBack = townBack;
    this.townBg = townBg;
    this.townCoinAdd = townCoinAdd;
    this.townCoinTotal = townCoinTotal;
    this.townLogo = townLogo;
    this.townMusic = townMusic;
    this.townProgressBg1 = townProgressBg1;
    this.townProgressBg2 = townProgressBg2;
    this.townProgressText = townProgressText;
    this.townShare = townShare;
    this.townSmallView = townSmallView;
    this.townStarPercent100 = townStarPercent100;
    this.townStarPercent30 = townStarPercent30;
    this.townStarPercent60 = townStarPercent60;
    this.townTip = townTip;
    this.townUserHeadImg = townUserHeadImg;
    this.townViewContainer = townViewContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root. Attaching is done
    // separately below so that bind always receives the layout's own root and not the parent,
    // which is what the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.activity_town_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; by this point it already carries the params
      // made from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTownLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a null result breaks out with id still holding that
    // view's constant. Lookups stop at the first miss, so only one absent id is ever reported even
    // when several are missing.
    missingId: {
      id = R.id.flProgressContainer;
      FrameLayout flProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (flProgressContainer == null) {
        break missingId;
      }

      // progressContainer, the two head spacers and the status bar must exist but are not handed
      // to the binding.
      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.spaceHeadBottom;
      Space spaceHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeadBottom == null) {
        break missingId;
      }

      id = R.id.spaceHeadLeft;
      Space spaceHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeadLeft == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.town_above_view;
      TownAboveView townAboveView = ViewBindings.findChildViewById(rootView, id);
      if (townAboveView == null) {
        break missingId;
      }

      id = R.id.town_back;
      ImageView townBack = ViewBindings.findChildViewById(rootView, id);
      if (townBack == null) {
        break missingId;
      }

      id = R.id.townBg;
      ImageView townBg = ViewBindings.findChildViewById(rootView, id);
      if (townBg == null) {
        break missingId;
      }

      // town_coin, town_coin_bg_new and its left spacer are likewise presence checks only.
      id = R.id.town_coin;
      ImageView townCoin = ViewBindings.findChildViewById(rootView, id);
      if (townCoin == null) {
        break missingId;
      }

      id = R.id.town_coin_add;
      ImageView townCoinAdd = ViewBindings.findChildViewById(rootView, id);
      if (townCoinAdd == null) {
        break missingId;
      }

      id = R.id.town_coin_bg_new;
      ImageView townCoinBgNew = ViewBindings.findChildViewById(rootView, id);
      if (townCoinBgNew == null) {
        break missingId;
      }

      id = R.id.town_coin_bg_new_left;
      Space townCoinBgNewLeft = ViewBindings.findChildViewById(rootView, id);
      if (townCoinBgNewLeft == null) {
        break missingId;
      }

      id = R.id.town_coin_total;
      CustomTextView townCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (townCoinTotal == null) {
        break missingId;
      }

      id = R.id.town_logo;
      ImageView townLogo = ViewBindings.findChildViewById(rootView, id);
      if (townLogo == null) {
        break missingId;
      }

      id = R.id.town_music;
      ImageView townMusic = ViewBindings.findChildViewById(rootView, id);
      if (townMusic == null) {
        break missingId;
      }

      id = R.id.town_progress_bg_1;
      ImageView townProgressBg1 = ViewBindings.findChildViewById(rootView, id);
      if (townProgressBg1 == null) {
        break missingId;
      }

      id = R.id.town_progress_bg_2;
      ClipImageView townProgressBg2 = ViewBindings.findChildViewById(rootView, id);
      if (townProgressBg2 == null) {
        break missingId;
      }

      id = R.id.town_progress_text;
      CustomTextView townProgressText = ViewBindings.findChildViewById(rootView, id);
      if (townProgressText == null) {
        break missingId;
      }

      id = R.id.town_share;
      ImageView townShare = ViewBindings.findChildViewById(rootView, id);
      if (townShare == null) {
        break missingId;
      }

      id = R.id.town_small_view;
      TownSmallView townSmallView = ViewBindings.findChildViewById(rootView, id);
      if (townSmallView == null) {
        break missingId;
      }

      id = R.id.town_star_percent_100;
      ImageView townStarPercent100 = ViewBindings.findChildViewById(rootView, id);
      if (townStarPercent100 == null) {
        break missingId;
      }

      id = R.id.town_star_percent_30;
      ImageView townStarPercent30 = ViewBindings.findChildViewById(rootView, id);
      if (townStarPercent30 == null) {
        break missingId;
      }

      id = R.id.town_star_percent_60;
      ImageView townStarPercent60 = ViewBindings.findChildViewById(rootView, id);
      if (townStarPercent60 == null) {
        break missingId;
      }

      id = R.id.town_tip;
      ImageView townTip = ViewBindings.findChildViewById(rootView, id);
      if (townTip == null) {
        break missingId;
      }

      id = R.id.town_user_head_img;
      ImageView townUserHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (townUserHeadImg == null) {
        break missingId;
      }

      id = R.id.town_view_container;
      TownScrollView townViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (townViewContainer == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have returned a view. Nineteen of them become fields and
      // the other seven are discarded.
      return new ActivityTownLayoutBinding((ConstraintLayout) rootView, flProgressContainer,
          townAboveView, townBack, townBg, townCoinAdd, townCoinTotal, townLogo, townMusic,
          townProgressBg1, townProgressBg2, townProgressText, townShare, townSmallView,
          townStarPercent100, townStarPercent30, townStarPercent60, townTip, townUserHeadImg,
          townViewContainer);
    }
    // Example: if town_back is absent, the six earlier lookups pass and id holds the town_back
    // constant at the break. getResourceName then turns it into the package:type/entry form ending
    // in id/town_back, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
