package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.challenge_badge_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ChallengeBadgeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View badgeMonth;

  @NonNull
  public final TextView badgeYear;

  @NonNull
  public final ImageView badgeBg;

  public ChallengeBadgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View badgeMonth,
      @NonNull TextView badgeYear,
      @NonNull ImageView badgeBg) {
    this.rootView = rootView;
    this.badgeMonth = badgeMonth;
    this.badgeYear = badgeYear;
    this.badgeBg = badgeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeBadgeLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.badge_month;
      View badgeMonth = ViewBindings.findChildViewById(rootView, id);
      if (badgeMonth == null) {
        break missingId;
      }

      id = R.id.badge_year;
      TextView badgeYear = ViewBindings.findChildViewById(rootView, id);
      if (badgeYear == null) {
        break missingId;
      }

      id = R.id.badge_bg;
      ImageView badgeBg = ViewBindings.findChildViewById(rootView, id);
      if (badgeBg == null) {
        break missingId;
      }

      return new ChallengeBadgeLayoutBinding((ConstraintLayout) rootView, badgeMonth, badgeYear, badgeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
