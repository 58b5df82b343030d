package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.no.color.R;

/**
 * Binds R.layout.achieve_reward_item_tool_layout: the views its callers use, rooted at a LinearLayout.
 */
public final class AchieveRewardItemToolLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AchieveRewardItemToolLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveRewardItemToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveRewardItemToolLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.achieve_reward_item_tool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveRewardItemToolLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AchieveRewardItemToolLayoutBinding((LinearLayout) rootView);
  }
}
