package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.no.color.R;

/**
 * Binds R.layout.activity_package_detail_layout: back button, title, coin count, the picture
 * list and the unlock-all button.
 */
public final class ActivityPackageDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView packageBack;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final TextView packageCoinCount;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final TextView packageUnlockAll;

  public ActivityPackageDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView packageBack, @NonNull TextView packageTitle,
      @NonNull TextView packageCoinCount, @NonNull RecyclerView packageList,
      @NonNull TextView packageUnlockAll) {
    this.rootView = rootView;
    this.packageBack = packageBack;
    this.packageTitle = packageTitle;
    this.packageCoinCount = packageCoinCount;
    this.packageList = packageList;
    this.packageUnlockAll = packageUnlockAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_package_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageDetailLayoutBinding bind(@NonNull View rootView) {
    ImageView packageBack = rootView.findViewById(R.id.package_back);
    TextView packageTitle = rootView.findViewById(R.id.package_title);
    TextView packageCoinCount = rootView.findViewById(R.id.package_coin_count);
    RecyclerView packageList = rootView.findViewById(R.id.package_list);
    TextView packageUnlockAll = rootView.findViewById(R.id.package_unlock_all);
    if (packageBack == null || packageTitle == null || packageCoinCount == null
        || packageList == null || packageUnlockAll == null) {
      throw new NullPointerException("Missing required view in activity_package_detail_layout");
    }
    return new ActivityPackageDetailLayoutBinding((LinearLayout) rootView, packageBack,
        packageTitle, packageCoinCount, packageList, packageUnlockAll);
  }
}
