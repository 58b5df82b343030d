/*
 * Inflates explore_feedback_enter_item_layout, whose root is a SquareCardView, and wraps that
 * root. bind requires an explore_tell_us child: it checks the view by id and then drops it,
 * throwing a NullPointerException naming the id if the view is absent.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;

public final class ExploreFeedbackEnterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  public ExploreFeedbackEnterItemLayoutBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreFeedbackEnterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreFeedbackEnterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_feedback_enter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFeedbackEnterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, so the root itself carrying this id
      // would not satisfy the check.
      id = R.id.explore_tell_us;
      CustomTextView exploreTellUs = ViewBindings.findChildViewById(rootView, id);
      if (exploreTellUs == null) {
        break missingId;
      }

      // Built only after the lookup succeeds; a root that is not a SquareCardView throws
      // ClassCastException here.
      return new ExploreFeedbackEnterItemLayoutBinding((SquareCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
