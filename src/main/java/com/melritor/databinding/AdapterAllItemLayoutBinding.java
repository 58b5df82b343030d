/*
 * Binds the adapter_all_item_layout layout, whose root is a SquareCardView, and exposes that root
 * plus the package_progress_layout frame. bind requires eight child ids. The collect, hot,
 * invited, new-tag, mystery, thumbnail and VIP views among them are checked but not kept. A
 * missing id ends in a NullPointerException naming it, and inflate always routes the inflated root
 * through that check.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;

public final class AdapterAllItemLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  @NonNull
  public final FrameLayout packageProgressLayout;

  /**
   * Stores the two views without checks; only bind guarantees they were found.
   */
  public AdapterAllItemLayoutBinding(@NonNull SquareCardView rootView,
      @NonNull FrameLayout packageProgressLayout) {
    this.rootView = rootView;
    this.packageProgressLayout = packageProgressLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below so that bind receives the card
    // root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_all_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if both collect_love and vip_logo are absent, the first lookup breaks with id at
    // collect_love, and the message names that view alone.
    missingId: {
      id = R.id.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = R.id.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.invited_package_logo;
      ImageView invitedPackageLogo = ViewBindings.findChildViewById(rootView, id);
      if (invitedPackageLogo == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a SquareCardView throws a
      // ClassCastException only after the first three ids are found and before the remaining five
      // are searched. A missing earlier id still produces the NullPointerException instead.
      SquareCardView squareCardView = (SquareCardView) rootView;

      id = R.id.item_tag_new;
      CustomTextView itemTagNew = ViewBindings.findChildViewById(rootView, id);
      if (itemTagNew == null) {
        break missingId;
      }

      id = R.id.mystery_badge;
      ImageView mysteryBadge = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBadge == null) {
        break missingId;
      }

      id = R.id.package_progress_layout;
      FrameLayout packageProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageProgressLayout == null) {
        break missingId;
      }

      id = R.id.packageThumb;
      ImageView packageThumb = ViewBindings.findChildViewById(rootView, id);
      if (packageThumb == null) {
        break missingId;
      }

      id = R.id.vip_logo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded and the root cast has passed.
      return new AdapterAllItemLayoutBinding(squareCardView, packageProgressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
