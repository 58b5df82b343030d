/*
 * Gives typed access to the adapter_all_item_layout_abtest layout, whose root is a SquareCardView,
 * keeping the root and its package progress FrameLayout. Both inflate overloads end in bind, which
 * checks that eight required descendants exist before it builds the object, so a returned binding
 * means all of them were present. Six of the checked views are only tested for presence and are
 * not stored.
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

public final class AdapterAllItemLayoutAbtestBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  /**
   * The view that bind found under R.id.package_progress_layout; it is the only checked child that
   * is kept.
   */
  @NonNull
  public final FrameLayout packageProgressLayout;

  public AdapterAllItemLayoutAbtestBinding(@NonNull SquareCardView rootView,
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
  public static AdapterAllItemLayoutAbtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllItemLayoutAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, and bind
    // always runs on that root; attaching happens separately below.
    View root = inflater.inflate(R.layout.adapter_all_item_layout_abtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllItemLayoutAbtestBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any failed lookup breaks out of this block with id still set to the id that failed. If
    // collect_love and hot are found but invited_package_logo is not, the message names
    // invited_package_logo.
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

      // The cast runs after three lookups. A root missing collect_love reports that id, while a
      // root that passes those checks but is not a SquareCardView throws ClassCastException here.
      SquareCardView root = (SquareCardView) rootView;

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

      return new AdapterAllItemLayoutAbtestBinding(root, packageProgressLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
