/*
 * Gives typed access to the dialog_unlock_package_layout tree: eight child views, among them an
 * AutoFitImageView and a SquareCardView, under a ConstraintLayout root. inflate creates the tree
 * and calls bind. bind resolves each ID in order and either throws on the first one that is absent
 * or hands every view to the constructor. The resulting public final fields replace repeated
 * lookups, and getRoot returns the root view.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogUnlockPackageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AutoFitImageView itemLoading;

  @NonNull
  public final CustomTextView packageCoin;

  @NonNull
  public final CustomTextView packageInvited;

  @NonNull
  public final CustomTextView packageMoney;

  @NonNull
  public final ImageView packageThumb;

  @NonNull
  public final SquareCardView packageThumbContainer;

  @NonNull
  public final CustomTextView title;

  /**
   * Parameters are in the same order as the lookups in bind. packageCoin, packageInvited,
   * packageMoney and title are all CustomTextView, so reordering them would still compile but mix
   * up the views.
   */
  public DialogUnlockPackageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull AutoFitImageView itemLoading,
      @NonNull CustomTextView packageCoin, @NonNull CustomTextView packageInvited,
      @NonNull CustomTextView packageMoney, @NonNull ImageView packageThumb,
      @NonNull SquareCardView packageThumbContainer, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.itemLoading = itemLoading;
    this.packageCoin = packageCoin;
    this.packageInvited = packageInvited;
    this.packageMoney = packageMoney;
    this.packageThumb = packageThumb;
    this.packageThumbContainer = packageThumbContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-based layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root for bind to search. The parent, if any, only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.dialog_unlock_package_layout, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockPackageLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Missing views are handled by breaking out of this labeled block with missingId set, which
    // bypasses the return.
    missingId: {
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        missingId = "close";
        break missingId;
      }

      AutoFitImageView itemLoading = rootView.findViewById(R.id.item_loading);
      if (itemLoading == null) {
        missingId = "itemLoading";
        break missingId;
      }

      // The package_coin ID is typed as a CustomTextView here. Lookups are confined to this root,
      // so another layout using the same ID with a different view type does not affect this one.
      CustomTextView packageCoin = rootView.findViewById(R.id.package_coin);
      if (packageCoin == null) {
        missingId = "packageCoin";
        break missingId;
      }

      CustomTextView packageInvited = rootView.findViewById(R.id.package_invited);
      if (packageInvited == null) {
        missingId = "packageInvited";
        break missingId;
      }

      CustomTextView packageMoney = rootView.findViewById(R.id.package_money);
      if (packageMoney == null) {
        missingId = "packageMoney";
        break missingId;
      }

      ImageView packageThumb = rootView.findViewById(R.id.package_thumb);
      if (packageThumb == null) {
        missingId = "packageThumb";
        break missingId;
      }

      // The view under package_thumb_container must be a SquareCardView or a subclass, or the
      // assignment throws ClassCastException.
      SquareCardView packageThumbContainer = rootView.findViewById(R.id.package_thumb_container);
      if (packageThumbContainer == null) {
        missingId = "packageThumbContainer";
        break missingId;
      }

      CustomTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root cast to ConstraintLayout must
      // also succeed.
      return new DialogUnlockPackageLayoutBinding((ConstraintLayout) rootView, close, itemLoading,
          packageCoin, packageInvited, packageMoney, packageThumb, packageThumbContainer, title);
    }
    // Names the first absent view in lookup order. For example, a tree missing both close and
    // title reports "close".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
