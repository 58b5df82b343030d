/*
 * Binds the FAQ detail layout: inflate builds the tree and hands it to bind, which finds the
 * question, the answer, the solved and unsolved views and an included head layout, then stores
 * them in final fields. The included head view is wrapped in its own FaqHeadLayoutBinding, so
 * callers reach its children through faqHeadLayout rather than directly. If any view is missing,
 * binding stops with a NullPointerException naming that view's id.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class ActivityFaqDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView answer;

  /**
   * Holds the nested binding built from the view found under faq_head_layout, not that view
   * itself.
   */
  @NonNull
  public final FaqHeadLayoutBinding faqHeadLayout;

  @NonNull
  public final CustomTextView faqSolvedBg;

  @NonNull
  public final CustomTextView faqUnSolvedBg;

  @NonNull
  public final CustomTextView question;

  public ActivityFaqDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView answer, @NonNull FaqHeadLayoutBinding faqHeadLayout,
      @NonNull CustomTextView faqSolvedBg, @NonNull CustomTextView faqUnSolvedBg,
      @NonNull CustomTextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.faqHeadLayout = faqHeadLayout;
    this.faqSolvedBg = faqSolvedBg;
    this.faqUnSolvedBg = faqUnSolvedBg;
    this.question = question;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq_detail_layout, parent, false);
    // parent must be non-null when attachToParent is true. The root is attached before bind runs,
    // so if bind fails, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answer;
      CustomTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.faq_head_layout;
      View faqHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqHeadLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside
      // FaqHeadLayoutBinding.bind leaves this method at once, and this class produces no
      // missing-id message for the views checked after it.
      FaqHeadLayoutBinding binding_faqHeadLayout = FaqHeadLayoutBinding.bind(faqHeadLayout);

      id = R.id.faq_solved_bg;
      CustomTextView faqSolvedBg = ViewBindings.findChildViewById(rootView, id);
      if (faqSolvedBg == null) {
        break missingId;
      }

      id = R.id.faq_un_solved_bg;
      CustomTextView faqUnSolvedBg = ViewBindings.findChildViewById(rootView, id);
      if (faqUnSolvedBg == null) {
        break missingId;
      }

      id = R.id.question;
      CustomTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class fails here with
      // ClassCastException after all lookups have passed.
      return new ActivityFaqDetailLayoutBinding((LinearLayout) rootView, answer,
          binding_faqHeadLayout, faqSolvedBg, faqUnSolvedBg, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
