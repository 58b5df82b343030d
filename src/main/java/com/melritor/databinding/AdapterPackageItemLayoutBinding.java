package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.adapter_package_item_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class AdapterPackageItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ImageView packageThumb;

  @NonNull
  public final TextView packageName;

  public AdapterPackageItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout loadingView,
      @NonNull ImageView packageThumb, @NonNull TextView packageName) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.packageThumb = packageThumb;
    this.packageName = packageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_package_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPackageItemLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.packageThumb;
      ImageView packageThumb = ViewBindings.findChildViewById(rootView, id);
      if (packageThumb == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      return new AdapterPackageItemLayoutBinding((ConstraintLayout) rootView, loadingView, packageThumb, packageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
