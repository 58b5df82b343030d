/*
 * Binds the adapter_achieve_detail_item_a_layout layout, exposing only its LinearLayout root and
 * the achieve_container frame. bind requires seven child ids to be present, checked in order, and
 * throws a NullPointerException naming the first one missing. The badge images, the achieve_box
 * Lottie view, the level title and the select image are checked but not kept. inflate always goes
 * through bind, so every inflated instance passes the same check.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;

public final class AdapterAchieveDetailItemALayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout achieveContainer;

  /**
   * Stores the two views without any checks; only bind ensures they came from a complete tree.
   */
  public AdapterAchieveDetailItemALayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout achieveContainer) {
    this.rootView = rootView;
    this.achieveContainer = achieveContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAchieveDetailItemALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAchieveDetailItemALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching is done by hand so that bind receives
    // the item root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_achieve_detail_item_a_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAchieveDetailItemALayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so id names exactly that view. For example, a missing
    // achieve_box leaves id at that constant even if achieve_container, checked later, exists.
    missingId: {
      id = R.id.achieve_badges_bg;
      ImageView achieveBadgesBg = ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesBg == null) {
        break missingId;
      }

      id = R.id.achieve_badges_inset;
      ImageView achieveBadgesInset = ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesInset == null) {
        break missingId;
      }

      id = R.id.achieve_badges_level;
      ImageView achieveBadgesLevel = ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesLevel == null) {
        break missingId;
      }

      id = R.id.achieve_box;
      LottieAnimationView achieveBox = ViewBindings.findChildViewById(rootView, id);
      if (achieveBox == null) {
        break missingId;
      }

      id = R.id.achieve_container;
      FrameLayout achieveContainer = ViewBindings.findChildViewById(rootView, id);
      if (achieveContainer == null) {
        break missingId;
      }

      id = R.id.achieve_detail_level_title;
      CustomTextView achieveDetailLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (achieveDetailLevelTitle == null) {
        break missingId;
      }

      id = R.id.achieve_detail_select;
      ImageView achieveDetailSelect = ViewBindings.findChildViewById(rootView, id);
      if (achieveDetailSelect == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the layout root is of another
      // type.
      return new AdapterAchieveDetailItemALayoutBinding((LinearLayout) rootView, achieveContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
