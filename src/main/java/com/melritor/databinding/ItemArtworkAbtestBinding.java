/*
 * Checks that an item_artwork_abtest view tree holds five required children and wraps its
 * SquareCardView root. bind looks the children up in order but keeps only the root, so getRoot is
 * the binding's sole view. A missing child ends bind with a NullPointerException naming its ID.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;

public final class ItemArtworkAbtestBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  public ItemArtworkAbtestBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtworkAbtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtworkAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. The manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_artwork_abtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtworkAbtestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The found children are only tested for null and are not stored. Their presence is a
      // precondition of bind.
      id = R.id.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = R.id.community_remove;
      LinearLayout communityRemove = ViewBindings.findChildViewById(rootView, id);
      if (communityRemove == null) {
        break missingId;
      }

      // The cast sits between lookups. If collect_love or community_remove is missing, the
      // NullPointerException comes first. If both exist and the root is not a SquareCardView,
      // ClassCastException comes before item_tag_new is checked.
      SquareCardView cardRoot = (SquareCardView) rootView;

      id = R.id.item_tag_new;
      CustomTextView itemTagNew = ViewBindings.findChildViewById(rootView, id);
      if (itemTagNew == null) {
        break missingId;
      }

      id = R.id.ivAiWatermark;
      ImageView ivAiWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivAiWatermark == null) {
        break missingId;
      }

      id = R.id.vip_artwork_logo;
      ImageView vipArtworkLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipArtworkLogo == null) {
        break missingId;
      }

      // Only the root survives. The children must be found again from it by ID.
      return new ItemArtworkAbtestBinding(cardRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
