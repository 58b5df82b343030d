/*
 * Gives typed access to the bonus_adapter_no_data_new layout, whose root is a ConstraintLayout,
 * keeping cl_more_btn, more_logo, more_title and a nested binding for the latest-activity block.
 * bind looks up eight descendants in order. It hands the clLastestActivity view to
 * BonusAdapterLatestActivityBinding.bind, so that block's own rule must also hold. Both inflate
 * overloads go through bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.kt_view.CustomBorderImageView;
import com.gardebex.ad_common.view.CustomTextView;

public final class BonusAdapterNoDataNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built from the view found under R.id.clLastestActivity, so its root is that view and not a
   * separately inflated layout.
   */
  @NonNull
  public final BonusAdapterLatestActivityBinding latestActivity;

  @NonNull
  public final ConstraintLayout clMoreBtn;

  @NonNull
  public final ImageView moreLogo;

  @NonNull
  public final TextView moreTitle;

  public BonusAdapterNoDataNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BonusAdapterLatestActivityBinding latestActivity, @NonNull ConstraintLayout clMoreBtn,
      @NonNull ImageView moreLogo, @NonNull TextView moreTitle) {
    this.rootView = rootView;
    this.latestActivity = latestActivity;
    this.clMoreBtn = clMoreBtn;
    this.moreLogo = moreLogo;
    this.moreTitle = moreTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusAdapterNoDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusAdapterNoDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, which bind needs; the optional
    // attach happens below.
    View root = inflater.inflate(R.layout.bonus_adapter_no_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusAdapterNoDataNewBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out with id set to the view that failed, and that view is named in
    // the exception after the block.
    missingId: {
      id = R.id.clGetMore;
      ConstraintLayout clGetMore = ViewBindings.findChildViewById(rootView, id);
      if (clGetMore == null) {
        break missingId;
      }

      id = R.id.clLastestActivity;
      View clLastestActivity = ViewBindings.findChildViewById(rootView, id);
      if (clLastestActivity == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there, naming ivLatestIcon, before any later
      // lookup here runs. It also requires clLastestActivity to be a ConstraintLayout.
      BonusAdapterLatestActivityBinding bindLatestActivity = BonusAdapterLatestActivityBinding.bind(clLastestActivity);

      id = R.id.cl_more_btn;
      ConstraintLayout clMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (clMoreBtn == null) {
        break missingId;
      }

      id = R.id.iv_center_bg;
      CustomBorderImageView ivCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.more_logo;
      ImageView moreLogo = ViewBindings.findChildViewById(rootView, id);
      if (moreLogo == null) {
        break missingId;
      }

      id = R.id.more_pics;
      CustomTextView morePics = ViewBindings.findChildViewById(rootView, id);
      if (morePics == null) {
        break missingId;
      }

      id = R.id.more_title;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      // Only four of the views found are kept. clGetMore, iv_center_bg, ivTitle and more_pics were
      // only checked.
      return new BonusAdapterNoDataNewBinding((ConstraintLayout) rootView,
          bindLatestActivity, clMoreBtn, moreLogo, moreTitle);
    }
    // Reached only by a break. A failure from the nested binding never gets here because it throws
    // inside that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
