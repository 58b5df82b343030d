/*
 * Binds the home_challenge_badge_layout view tree, whose root must be a SquareFrameLayout, to
 * fields for two badge images and a year text. inflate builds the tree and hands its root to bind,
 * which finds the three children in order and builds the binding. If a child is missing, bind
 * throws a NullPointerException naming that child's ID.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class HomeChallengeBadgeLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final ImageView challengeBadgeImage;

  @NonNull
  public final ImageView challengeBadgeMonthImage;

  @NonNull
  public final CustomTextView challengeBadgeYearText;

  public HomeChallengeBadgeLayoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView challengeBadgeImage, @NonNull ImageView challengeBadgeMonthImage,
      @NonNull CustomTextView challengeBadgeYearText) {
    this.rootView = rootView;
    this.challengeBadgeImage = challengeBadgeImage;
    this.challengeBadgeMonthImage = challengeBadgeMonthImage;
    this.challengeBadgeYearText = challengeBadgeYearText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChallengeBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChallengeBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_challenge_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChallengeBadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout IDs and field names differ here: explore_challenge_badge fills challengeBadgeImage,
      // and the month and year IDs fill the matching fields.
      id = R.id.explore_challenge_badge;
      ImageView challengeBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeBadgeImage == null) {
        break missingId;
      }

      id = R.id.explore_challenge_badge_month;
      ImageView challengeBadgeMonthImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeBadgeMonthImage == null) {
        break missingId;
      }

      id = R.id.explore_challenge_badge_year;
      // The lookup is generic, so the result takes the declared CustomTextView type. A view of
      // another class under this ID throws ClassCastException here, not a missing-view error.
      CustomTextView challengeBadgeYearText = ViewBindings.findChildViewById(rootView, id);
      if (challengeBadgeYearText == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before a wrong root type.
      return new HomeChallengeBadgeLayoutBinding((SquareFrameLayout) rootView,
          challengeBadgeImage, challengeBadgeMonthImage, challengeBadgeYearText);
    }
    // id still holds the last ID tried, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
