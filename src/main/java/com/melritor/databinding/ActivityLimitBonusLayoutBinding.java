package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.no.color.R;

/**
 * Binds R.layout.activity_limit_bonus_layout: the banner's content image and the close button.
 */
public final class ActivityLimitBonusLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView limitBonusClose;

  @NonNull
  public final ImageView limitBonusContent;

  public ActivityLimitBonusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView limitBonusClose, @NonNull ImageView limitBonusContent) {
    this.rootView = rootView;
    this.limitBonusClose = limitBonusClose;
    this.limitBonusContent = limitBonusContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitBonusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitBonusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_limit_bonus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitBonusLayoutBinding bind(@NonNull View rootView) {
    ImageView limitBonusClose = rootView.findViewById(R.id.limit_bonus_close);
    ImageView limitBonusContent = rootView.findViewById(R.id.limit_bonus_content);
    if (limitBonusClose == null || limitBonusContent == null) {
      throw new NullPointerException("Missing required view in activity_limit_bonus_layout");
    }
    return new ActivityLimitBonusLayoutBinding((ConstraintLayout) rootView, limitBonusClose,
        limitBonusContent);
  }
}
