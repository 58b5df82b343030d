/*
 * Wraps the ConstraintLayout root of home_vip_remind_layout, exposing only that root even though
 * bind requires a vip_ok child to exist.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class HomeVipRemindLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root, so callers must look up any child themselves.
   */
  public HomeVipRemindLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVipRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVipRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_vip_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVipRemindLayoutBinding bind(@NonNull View rootView) {
    // vip_ok is the only id checked; a missing one throws a NullPointerException naming it.
    int id = R.id.vip_ok;
    CustomTextView vipOk = ViewBindings.findChildViewById(rootView, id);
    if (vipOk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout; the vip_ok reference is not
    // kept.
    return new HomeVipRemindLayoutBinding((ConstraintLayout) rootView);
  }
}
