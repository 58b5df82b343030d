package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.no.color.R;

/**
 * Binds R.layout.activity_challenge_detail_new_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityChallengeDetailNewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final View progressFinished;

  @NonNull
  public final View progressRemaining;

  public ActivityChallengeDetailNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull View toolbar,
      @NonNull View toolbarBackground,
      @NonNull TextView toolbarTitle,
      @NonNull FrameLayout headerLayout,
      @NonNull TextView backButton,
      @NonNull TextView actionButton,
      @NonNull View progressFinished,
      @NonNull View progressRemaining) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.toolbarTitle = toolbarTitle;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.progressFinished = progressFinished;
    this.progressRemaining = progressRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_challenge_detail_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeDetailNewLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.progress_finished;
      View progressFinished = ViewBindings.findChildViewById(rootView, id);
      if (progressFinished == null) {
        break missingId;
      }

      id = R.id.progress_remaining;
      View progressRemaining = ViewBindings.findChildViewById(rootView, id);
      if (progressRemaining == null) {
        break missingId;
      }

      return new ActivityChallengeDetailNewLayoutBinding((ConstraintLayout) rootView, recyclerView, appBarLayout, toolbar, toolbarBackground, toolbarTitle, headerLayout, backButton, actionButton, progressFinished, progressRemaining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
