/*
 * Binds the adapter_achieve_detail_item_b_layout layout and exposes only its LinearLayout root.
 * bind still requires achieve_detail_level_title to be found under the root and throws a
 * NullPointerException naming it when it is absent, though the title view itself is not kept.
 * inflate builds the tree and always passes it through that check.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class AdapterAchieveDetailItemBLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AdapterAchieveDetailItemBLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAchieveDetailItemBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAchieveDetailItemBLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached afterwards so that bind sees the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_achieve_detail_item_b_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAchieveDetailItemBLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.achieve_detail_level_title;
      CustomTextView achieveDetailLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (achieveDetailLevelTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException for a root of any other type.
      return new AdapterAchieveDetailItemBLayoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
