package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.explore_challenge_recycle_more_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ExploreChallengeRecycleMoreLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView moreCard;

  @NonNull
  public final CardView arrowCard;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final TextView moreText;

  public ExploreChallengeRecycleMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView moreCard,
      @NonNull CardView arrowCard,
      @NonNull ImageView moreArrow,
      @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreCard = moreCard;
    this.arrowCard = arrowCard;
    this.moreArrow = moreArrow;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreChallengeRecycleMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreChallengeRecycleMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_challenge_recycle_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreChallengeRecycleMoreLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.more_card;
      CardView moreCard = ViewBindings.findChildViewById(rootView, id);
      if (moreCard == null) {
        break missingId;
      }

      id = R.id.arrow_card;
      CardView arrowCard = ViewBindings.findChildViewById(rootView, id);
      if (arrowCard == null) {
        break missingId;
      }

      id = R.id.more_arrow;
      ImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      return new ExploreChallengeRecycleMoreLayoutBinding((ConstraintLayout) rootView, moreCard, arrowCard, moreArrow, moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
