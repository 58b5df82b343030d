/*
 * Binds the FAQ list layout: inflate builds the tree, and bind finds the edit tool icon, the
 * answer list, the search field, its container and the included head layout, then stores them in
 * final fields. The head view is wrapped in a FaqHeadLayoutBinding as soon as it is found, so it
 * is checked between the answer list and the search field. If any view is missing, binding ends
 * with a NullPointerException naming that view's id.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityFaqLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView editTool;

  @NonNull
  public final RecyclerView faqAnswerList;

  /**
   * Holds the nested binding built from the view found under faq_head_layout, so the head's own
   * children are reached through it.
   */
  @NonNull
  public final FaqHeadLayoutBinding faqHeadLayout;

  @NonNull
  public final EditText faqSearch;

  @NonNull
  public final LinearLayout faqSearchContainer;

  public ActivityFaqLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView editTool,
      @NonNull RecyclerView faqAnswerList, @NonNull FaqHeadLayoutBinding faqHeadLayout,
      @NonNull EditText faqSearch, @NonNull LinearLayout faqSearchContainer) {
    this.rootView = rootView;
    this.editTool = editTool;
    this.faqAnswerList = faqAnswerList;
    this.faqHeadLayout = faqHeadLayout;
    this.faqSearch = faqSearch;
    this.faqSearchContainer = faqSearchContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq_layout, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind, so if
    // bind fails, the root is left attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_tool;
      ImageView editTool = ViewBindings.findChildViewById(rootView, id);
      if (editTool == null) {
        break missingId;
      }

      id = R.id.faq_answer_list;
      RecyclerView faqAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswerList == null) {
        break missingId;
      }

      id = R.id.faq_head_layout;
      View faqHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqHeadLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out unchanged, before faq_search or its
      // container is even looked up.
      FaqHeadLayoutBinding binding_faqHeadLayout = FaqHeadLayoutBinding.bind(faqHeadLayout);

      id = R.id.faq_search;
      EditText faqSearch = ViewBindings.findChildViewById(rootView, id);
      if (faqSearch == null) {
        break missingId;
      }

      id = R.id.faq_search_container;
      LinearLayout faqSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqSearchContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so a root of another class fails here with
      // ClassCastException.
      return new ActivityFaqLayoutBinding((LinearLayout) rootView, editTool, faqAnswerList,
          binding_faqHeadLayout, faqSearch, faqSearchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
