package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.adapter_package_detail_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class AdapterPackageDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lockContainer;

  @NonNull
  public final ImageView packagePic;

  @NonNull
  public final TextView packagePicCoin;

  public AdapterPackageDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lockContainer, @NonNull ImageView packagePic, @NonNull TextView packagePicCoin) {
    this.rootView = rootView;
    this.lockContainer = lockContainer;
    this.packagePic = packagePic;
    this.packagePicCoin = packagePicCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPackageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPackageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_package_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPackageDetailLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.lock_container;
      LinearLayout lockContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = R.id.package_pic;
      ImageView packagePic = ViewBindings.findChildViewById(rootView, id);
      if (packagePic == null) {
        break missingId;
      }
      id = R.id.package_pic_coin;
      TextView packagePicCoin = ViewBindings.findChildViewById(rootView, id);
      if (packagePicCoin == null) {
        break missingId;
      }

      return new AdapterPackageDetailLayoutBinding((ConstraintLayout) rootView, lockContainer, packagePic, packagePicCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
